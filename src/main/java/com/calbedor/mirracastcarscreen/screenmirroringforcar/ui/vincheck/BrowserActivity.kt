/*
 * Shows the web page whose address arrives in the "url" extra, in a WebView with JavaScript, DOM
 * storage and database storage turned on. onCreate inflates the layout, then initialize configures
 * the WebView and starts loading, and then handleButton wires the back button. The custom
 * WebViewClient shows the progress bar when a page starts loading and hides it when the page
 * finishes.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.vincheck

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityBrowserBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity
import analytics.InternAdEvent

class BrowserActivity : BaseActivity() {

    lateinit var binding: ActivityBrowserBinding

    private fun handleButton() {
        binding.backButton.setOnClickListener {
            // The back button only passes the BROWER_TO_BACK event value to handInternFis; it does
            // not call finish here itself.
            this.handInternFis(InternAdEvent.BROWER_TO_BACK.getValue())
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initialize() {
        // Get the URL from the Intent
        val url = intent.getStringExtra("url")

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.safeBrowsingEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setDatabaseEnabled(true)
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Setting any WebViewClient also keeps link navigation inside this WebView rather than
        // handing it to an external browser.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }
        }

        // Without a "url" extra the WebView is still configured, but nothing is loaded.
        if (url != null) {
            binding.webView.loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
        handleButton()
    }
}
