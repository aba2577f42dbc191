/*
 * Builds the Retrofit CountryService that fetches a Country record from the lookup at baseUrl.
 * Each getCountryService call builds a new Retrofit. That Retrofit uses a Gson which sends Country
 * and List<Country> through the custom deserializers, an RxJava2 call adapter so service methods
 * return Observables, and an OkHttp client that logs traffic. getInstance returns a new object
 * each time, so only the static baseUrl is shared, and it is read when the Retrofit is built.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.entity.Country;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote.service.CountryService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteClient {

    /** Base URL of the country lookup; tests point it at the local stand-in server. */
    public static String baseUrl = "http://ip-api.com/";


    private Retrofit createCountryRetrofit() {
        // baseUrl is read here, so changing it affects only services created afterwards; Retrofit
        // rejects a base URL whose path does not end in '/'.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gsonCountryDeserializer()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build();
    }

    public static RemoteClient getInstance() {
        return new RemoteClient();
    }

    private Gson gsonCountryDeserializer() {
        // The adapters match only the exact Country and List<Country> types; setLenient lets Gson
        // accept JSON that strict parsing would refuse.
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Country>() {
                }.getType(), new RemoteDeserializer<Country>())
                .registerTypeAdapter(new TypeToken<List<Country>>() {
                }.getType(), new RemoteListDeserializer<List<Country>>())
                .setLenient().create();
    }

    private OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
    }

    public CountryService getCountryService() {
        return createCountryRetrofit().create(CountryService.class);
    }
}
