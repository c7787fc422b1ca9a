/*
 * Dagger module binding ClassifyContract.Model to ClassifyModel; Dagger generates the wiring from
 * this abstract method.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ClassifyContract;
import com.lanvotor.aheadoanew.mvp.model.ClassifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassifyModule {

    @Binds
    abstract ClassifyContract.Model bindClassifyModel(ClassifyModel model);
}
