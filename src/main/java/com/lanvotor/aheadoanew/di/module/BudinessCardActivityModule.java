/*
 * Binds BudinessCardActivityContract.Model to BudinessCardActivityModel, so a component including
 * this module can inject the contract type.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.BudinessCardActivityContract;
import com.lanvotor.aheadoanew.mvp.model.BudinessCardActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BudinessCardActivityModule {

    @Binds
    abstract BudinessCardActivityContract.Model bindBudinessCardActivityModel(BudinessCardActivityModel model);
}
