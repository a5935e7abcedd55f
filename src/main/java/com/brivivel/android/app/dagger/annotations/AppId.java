package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the id of the app that this build shows. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppId {
}
