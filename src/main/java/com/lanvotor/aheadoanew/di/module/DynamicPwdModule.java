/*
 * Binds DynamicPwdContract.Model to DynamicPwdModel; requests for the interface receive that
 * model.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.DynamicPwdContract;
import com.lanvotor.aheadoanew.mvp.model.DynamicPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DynamicPwdModule {

    @Binds
    abstract DynamicPwdContract.Model bindDynamicPwdModel(DynamicPwdModel model);
}
