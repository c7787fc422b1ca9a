/*
 * Maps ClockInNewContract.Model to ClockInNewModel for Dagger, so the contract type can be
 * injected.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ClockInNewContract;
import com.lanvotor.aheadoanew.mvp.model.ClockInNewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClockInNewModule {

    @Binds
    abstract ClockInNewContract.Model bindClockInNewModel(ClockInNewModel model);
}
