/*
 * Binds ToolContract.Model to ToolModel for ToolComponent, which injects JobFragment.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ToolContract;
import com.lanvotor.aheadoanew.mvp.model.ToolModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToolModule {

    @Binds
    abstract ToolContract.Model bindToolModel(ToolModel model);
}
