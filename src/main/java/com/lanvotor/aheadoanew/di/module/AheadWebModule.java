/*
 * Binds AheadWebContract.Model to AheadWebModel; @Binds adds no provider code, only an alias in
 * the graph.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.AheadWebContract;
import com.lanvotor.aheadoanew.mvp.model.AheadWebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AheadWebModule {

    @Binds
    abstract AheadWebContract.Model bindAheadWebModel(AheadWebModel model);
}
