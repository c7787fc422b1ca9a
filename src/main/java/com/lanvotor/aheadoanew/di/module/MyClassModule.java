/*
 * Dagger module aliasing MyClassContract.Model to MyClassModel in the component graph.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.MyClassContract;
import com.lanvotor.aheadoanew.mvp.model.MyClassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyClassModule {

    @Binds
    abstract MyClassContract.Model bindMyClassModel(MyClassModel model);
}
