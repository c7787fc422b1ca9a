/*
 * Binds ProjectDescContract.Model to ProjectDescModel for components that include this module.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ProjectDescContract;
import com.lanvotor.aheadoanew.mvp.model.ProjectDescModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectDescModule {

    @Binds
    abstract ProjectDescContract.Model bindProjectDescModel(ProjectDescModel model);
}
