/*
 * Dagger module that lets components inject FeatureSearchContract.Model, backed by
 * FeatureSearchModel through a @Binds alias.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.FeatureSearchContract;
import com.lanvotor.aheadoanew.mvp.model.FeatureSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeatureSearchModule {

    @Binds
    abstract FeatureSearchContract.Model bindFeatureSearchModel(FeatureSearchModel model);
}
