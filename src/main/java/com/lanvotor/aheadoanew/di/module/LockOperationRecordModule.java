/*
 * Dagger module binding LockOperationRecordContract.Model to LockOperationRecordModel; Dagger
 * emits the wiring, so no provider code is written.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.LockOperationRecordContract;
import com.lanvotor.aheadoanew.mvp.model.LockOperationRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LockOperationRecordModule {

    @Binds
    abstract LockOperationRecordContract.Model bindLockOperationRecordModel(LockOperationRecordModel model);
}
