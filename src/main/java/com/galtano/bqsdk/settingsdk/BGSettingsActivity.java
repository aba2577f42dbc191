/*
 * Declares an activity extending AppCompatActivity whose onCreate first runs the superclass
 * creation step.
 */
package com.galtano.bqsdk.settingsdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BGSettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}
