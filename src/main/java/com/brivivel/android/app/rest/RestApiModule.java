/*
 * Supplies the RestClient for each app stage. It builds a Retrofit adapter that sends its requests
 * through the given OkHttp client by way of the Ok3Client bridge and converts JSON with the given
 * Jackson mapper.
 */
package com.brivivel.android.app.rest;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.retrofit.Ok3Client;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit.RestAdapter;
import retrofit.converter.JacksonConverter;

@Module
public class RestApiModule {

    /** Every app stage talks to the same endpoint, the rest_base_url setting. */
    @Provides @AppStageScope
    RestClient provideClient(ObjectMapper objectMapper, @Named("appStageId") String appStageId,
                             OkHttpClient okHttpClient, @ForApplication Context context) {
        // The adapter is built and turned into a RestClient in one chain. Because the method is
        // stage-scoped, each stage scope gets one client, and the adapter is not kept anywhere
        // else.
        return new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.rest_base_url))
                .setClient(new Ok3Client(okHttpClient))
                .setConverter(new JacksonConverter(objectMapper))
                .build()
                .create(RestClient.class);
    }
}
