/*
 * Retrofit interface: a GET to "json" relative to the base URL, emitted as an Observable of one
 * decoded Country.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote.service;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.entity.Country;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CountryService {
    @GET("json")
    Observable<Country> getCountryObservable();
}
