/*
 * Dagger module aliasing ChannelContract.Model to ChannelModel for components that include it.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ChannelContract;
import com.lanvotor.aheadoanew.mvp.model.ChannelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChannelModule {

    @Binds
    abstract ChannelContract.Model bindChannelModel(ChannelModel model);
}
