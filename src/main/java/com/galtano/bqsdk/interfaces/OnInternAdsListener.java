/*
 * Single callback for going on to the next screen.
 */
package com.galtano.bqsdk.interfaces;

public interface OnInternAdsListener {
    void onNextScreen();
}
