/*
 * Binds ClockInContract.Model to ClockInModel, so components listing this module can inject the
 * contract interface.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ClockInContract;
import com.lanvotor.aheadoanew.mvp.model.ClockInModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClockInActivityModule {

    @Binds
    abstract ClockInContract.Model bindClockInModel(ClockInModel model);
}
