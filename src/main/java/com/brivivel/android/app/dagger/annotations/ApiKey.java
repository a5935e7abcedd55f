package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the API key that every request to the platform carries. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiKey {
}
