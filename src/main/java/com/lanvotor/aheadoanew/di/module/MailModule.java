/*
 * Dagger module supplying MailModel wherever MailContract.Model is injected.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.MailContract;
import com.lanvotor.aheadoanew.mvp.model.MailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MailModule {

    @Binds
    abstract MailContract.Model bindMailModel(MailModel model);
}
