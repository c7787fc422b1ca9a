/*
 * Binds VideoPlayContract.Model to VideoPlayModel for VideoPlayComponent's activity graph.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.VideoPlayContract;
import com.lanvotor.aheadoanew.mvp.model.VideoPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoPlayModule {

    @Binds
    abstract VideoPlayContract.Model bindVideoPlayModel(VideoPlayModel model);
}
