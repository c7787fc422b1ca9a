/*
 * Binds SelectRoomContract.Model to SelectRoomModel, so components using this module can inject
 * it.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.SelectRoomContract;
import com.lanvotor.aheadoanew.mvp.model.SelectRoomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectRoomModule {

    @Binds
    abstract SelectRoomContract.Model bindSelectRoomModel(SelectRoomModel model);
}
