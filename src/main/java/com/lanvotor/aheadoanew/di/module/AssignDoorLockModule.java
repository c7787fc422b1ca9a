/*
 * Dagger module that satisfies AssignDoorLockContract.Model with AssignDoorLockModel; the bound
 * method is abstract and is never called directly.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.AssignDoorLockContract;
import com.lanvotor.aheadoanew.mvp.model.AssignDoorLockModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssignDoorLockModule {

    @Binds
    abstract AssignDoorLockContract.Model bindAssignDoorLockModel(AssignDoorLockModel model);
}
