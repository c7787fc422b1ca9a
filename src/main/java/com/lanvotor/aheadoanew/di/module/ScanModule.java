/*
 * Binds ScanContract.Model to ScanModel for Dagger injection.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ScanContract;
import com.lanvotor.aheadoanew.mvp.model.ScanModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanModule {

    @Binds
    abstract ScanContract.Model bindScanModel(ScanModel model);
}
