/*
 * Dagger module binding AddLockContract.Model to AddLockModel, so injecting the contract yields
 * that implementation.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.AddLockContract;
import com.lanvotor.aheadoanew.mvp.model.AddLockModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddLockModule {

    @Binds
    abstract AddLockContract.Model bindAddLockModel(AddLockModel model);
}
