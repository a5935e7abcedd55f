package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the flag that tells whether this app shows one event only. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSingle {
}
