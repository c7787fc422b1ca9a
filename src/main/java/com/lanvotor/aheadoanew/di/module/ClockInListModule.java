/*
 * Dagger module supplying ClockInListModel for ClockInListContract.Model through a @Binds alias.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ClockInListContract;
import com.lanvotor.aheadoanew.mvp.model.ClockInListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClockInListModule {

    @Binds
    abstract ClockInListContract.Model bindClockInListModel(ClockInListModel model);
}
