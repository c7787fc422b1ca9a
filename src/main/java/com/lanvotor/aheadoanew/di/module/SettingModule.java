/*
 * Dagger module, included by SettingComponent, binding SettingContract.Model to SettingModel.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.SettingContract;
import com.lanvotor.aheadoanew.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
