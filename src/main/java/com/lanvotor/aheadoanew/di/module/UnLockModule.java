/*
 * Dagger module, used by UnLockComponent, binding UnLockContract.Model to UnLockModel.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.UnLockContract;
import com.lanvotor.aheadoanew.mvp.model.UnLockModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UnLockModule {

    @Binds
    abstract UnLockContract.Model bindUnLockModel(UnLockModel model);
}
