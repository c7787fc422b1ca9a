/*
 * Dagger module making SelectFunctionModel the injected implementation of
 * SelectFunctionContract.Model.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.SelectFunctionContract;
import com.lanvotor.aheadoanew.mvp.model.SelectFunctionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectFunctionModule {

    @Binds
    abstract SelectFunctionContract.Model bindSelectFunctionModel(SelectFunctionModel model);
}
