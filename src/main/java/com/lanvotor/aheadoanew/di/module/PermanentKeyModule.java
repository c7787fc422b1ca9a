/*
 * Dagger module that supplies PermanentKeyModel for PermanentKeyContract.Model through an abstract
 * @Binds method.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.PermanentKeyContract;
import com.lanvotor.aheadoanew.mvp.model.PermanentKeyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PermanentKeyModule {

    @Binds
    abstract PermanentKeyContract.Model bindPermanentKeyModel(PermanentKeyModel model);
}
