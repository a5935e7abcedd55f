package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the application-wide instance of a type (context, preferences) against a per-stage one. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
