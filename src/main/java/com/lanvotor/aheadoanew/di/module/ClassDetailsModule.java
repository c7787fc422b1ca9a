/*
 * Tells Dagger to supply ClassDetailsModel whenever ClassDetailsContract.Model is needed, without
 * a hand-written provider method.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ClassDetailsContract;
import com.lanvotor.aheadoanew.mvp.model.ClassDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassDetailsModule {

    @Binds
    abstract ClassDetailsContract.Model bindClassDetailsModel(ClassDetailsModel model);
}
