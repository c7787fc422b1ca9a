/*
 * Binds TaskContract.Model to TaskModel; TaskComponent lists this module.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.TaskContract;
import com.lanvotor.aheadoanew.mvp.model.TaskModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TaskModule {

    @Binds
    abstract TaskContract.Model bindTaskModel(TaskModel model);
}
