/*
 * Dagger module mapping the AllNewsContract.Model interface to its AllNewsModel implementation for
 * injection.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.AllNewsContract;
import com.lanvotor.aheadoanew.mvp.model.AllNewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllNewsModule {

    @Binds
    abstract AllNewsContract.Model bindAllNewsModel(AllNewsModel model);
}
