/*
 * Binds LockListContract.Model to LockListModel, so components including this module can inject
 * the interface.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.LockListContract;
import com.lanvotor.aheadoanew.mvp.model.LockListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LockListModule {

    @Binds
    abstract LockListContract.Model bindLockListModel(LockListModel model);
}
