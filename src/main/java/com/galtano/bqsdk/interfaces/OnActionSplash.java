/*
 * Callbacks naming each screen the splash may lead to next.
 */
package com.galtano.bqsdk.interfaces;

/**
 * Where the splash flow of BQBaseActivity goes next.
 */
public interface OnActionSplash {
    void showLanguageChoose();

    void showOnboarding();

    void onNextScreen();

    void onBilling();
}
