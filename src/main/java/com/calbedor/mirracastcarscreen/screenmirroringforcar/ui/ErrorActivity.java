package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ErrorActivityBinding;

/**
 * Displays an error screen with retry and support buttons.
 */

public class ErrorActivity extends AppCompatActivity {

    public ErrorActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout using ViewBinding
        binding = ErrorActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupListeners();
    }

    /**
     * Sets click listeners for retry and support buttons.
     */
    private void setupListeners() {
        // Retry button click
        binding.retryButton.setOnClickListener(ErrorActivity::onRetryClick);

        // Support button click
        binding.supportButton.setOnClickListener(ErrorActivity::onSupportClick);

    }

    /**
     * Called when retry button is clicked.
     */
    private static void onRetryClick(View view) {

    }

    /**
     * Called when support button is clicked.
     */
    private static void onSupportClick(View view) {

    }
}
