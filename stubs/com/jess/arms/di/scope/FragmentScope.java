package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** Stand-in for MVPArms' FragmentScope (library not served): the Dagger scope of one fragment's component. */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
