package com.galtano.bqsdk.settingsdk;

import android.os.Bundle;

import h.b_2;

/**
 * Creating this screen always ends with an exception once the superclass setup has run.
 */
public class BGSettingsActivity extends b_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}
