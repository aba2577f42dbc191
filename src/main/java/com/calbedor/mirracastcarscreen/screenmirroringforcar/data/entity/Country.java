/*
 * Has no setter and no constructor argument. getCountryCode returns whatever was placed in the
 * field, or null if nothing was.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data.entity;

/**
 * The part of ip-api.com's "/json" answer the app reads: the ISO country code of the caller.
 */
public class Country {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
