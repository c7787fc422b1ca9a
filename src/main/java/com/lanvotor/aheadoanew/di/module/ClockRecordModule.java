/*
 * Dagger module binding ClockRecordContract.Model to ClockRecordModel for any component that
 * includes it.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ClockRecordContract;
import com.lanvotor.aheadoanew.mvp.model.ClockRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClockRecordModule {

    @Binds
    abstract ClockRecordContract.Model bindClockRecordModel(ClockRecordModel model);
}
