/*
 * Binds WorkContract.Model to WorkModel; WorkComponent includes this module.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.WorkContract;
import com.lanvotor.aheadoanew.mvp.model.WorkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkModule {

    @Binds
    abstract WorkContract.Model bindWorkModel(WorkModel model);
}
