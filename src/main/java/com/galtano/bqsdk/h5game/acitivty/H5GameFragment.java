/*
 * Fragment that loads one URL into a WebView. newInstance puts the URL into the arguments, and
 * onCreateView reads it back, sets up the view and wires the back button.
 */
package com.galtano.bqsdk.h5game.acitivty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galtano.bqsdk.databinding.BgsdkActivityGamePlayBinding;

/**
 * The H5 games page at the given address, played in a WebView. The back card steps back in the
 * page's history, and on its first page leaves as the system back does.
 */
public class H5GameFragment extends Fragment {
    private static final String ARG_URL = "url";

    private BgsdkActivityGamePlayBinding binding;

    /**
     * Arguments survive the fragment being re-created, so the URL is not lost on rotation or
     * process restore.
     */
    public static Fragment newInstance(String url) {
        H5GameFragment fragment = new H5GameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BgsdkActivityGamePlayBinding.inflate(inflater, container, false);
        WebSettings settings = binding.webView.getSettings();
        // Scripts and DOM storage (localStorage) are off by default in WebView, so pages that rely
        // on them would not run without these two settings.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links and game pages open inside the view, not in the browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.backButton.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                // Hands the press to the activity's dispatcher, which runs any other enabled
                // callback or the activity's default back action.
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.webView.loadUrl(requireArguments().getString(ARG_URL));
        return binding.getRoot();
    }
}
