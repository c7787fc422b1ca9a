/*
 * Dagger module mapping ProjectContract.Model to ProjectModel for injection.
 */
package com.lanvotor.aheadoanew.di.module;

import com.lanvotor.aheadoanew.mvp.contract.ProjectContract;
import com.lanvotor.aheadoanew.mvp.model.ProjectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectModule {

    @Binds
    abstract ProjectContract.Model bindProjectModel(ProjectModel model);
}
