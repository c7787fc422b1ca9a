/*
 * Binds MineContract.Model to MineModel for Dagger injection.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.MineContract;
import com.lanvotor.aheadoanew.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
