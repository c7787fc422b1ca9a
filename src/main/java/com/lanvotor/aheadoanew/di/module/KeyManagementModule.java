/*
 * Dagger module that makes KeyManagementModel the implementation injected for
 * KeyManagementContract.Model.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.KeyManagementContract;
import com.lanvotor.aheadoanew.mvp.model.KeyManagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class KeyManagementModule {

    @Binds
    abstract KeyManagementContract.Model bindKeyManagementModel(KeyManagementModel model);
}
