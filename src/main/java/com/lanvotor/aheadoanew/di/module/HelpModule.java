/*
 * Dagger module binding HelpContract.Model to HelpModel for injection.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.HelpContract;
import com.lanvotor.aheadoanew.mvp.model.HelpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HelpModule {

    @Binds
    abstract HelpContract.Model bindHelpModel(HelpModel model);
}
