/*
 * Aliases GestureSetContract.Model to GestureSetModel in the Dagger graph of components using this
 * module.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.GestureSetContract;
import com.lanvotor.aheadoanew.mvp.model.GestureSetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GestureSetModule {

    @Binds
    abstract GestureSetContract.Model bindGestureSetModel(GestureSetModel model);
}
