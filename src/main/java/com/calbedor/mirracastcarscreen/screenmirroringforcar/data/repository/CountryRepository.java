/*
 * Passes country lookups straight through to a CountryService without caching. The no-argument
 * constructor leaves service null, so getCountryObservable then throws NullPointerException; use
 * getInstance or the service constructor.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data.repository;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.entity.Country;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote.service.CountryService;

import io.reactivex.Observable;

public class CountryRepository {
    private CountryService service;

    public CountryRepository() {
    }

    public CountryRepository(CountryService service) {
        this.service = service;
    }

    public static CountryRepository getInstance(CountryService service) {
        return new CountryRepository(service);
    }

    public Observable<Country> getCountryObservable() {
        return this.service.getCountryObservable();
    }
}
