/*
 * Makes AllVideoModel the object Dagger supplies wherever AllVideoContract.Model is requested in a
 * component using this module.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.AllVideoContract;
import com.lanvotor.aheadoanew.mvp.model.AllVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllVideoModule {

    @Binds
    abstract AllVideoContract.Model bindAllVideoModel(AllVideoModel model);
}
