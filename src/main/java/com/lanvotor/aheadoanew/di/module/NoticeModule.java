/*
 * Binds NoticeContract.Model to NoticeModel, so the contract type can be injected.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.NoticeContract;
import com.lanvotor.aheadoanew.mvp.model.NoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeModule {

    @Binds
    abstract NoticeContract.Model bindNoticeModel(NoticeModel model);
}
