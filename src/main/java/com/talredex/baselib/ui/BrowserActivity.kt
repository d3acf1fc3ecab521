/*
 * Hosts one WebView built in code. start packs the url into the intent, and onCreate loads it with
 * JavaScript and DOM storage on. The plain WebViewClient keeps followed links inside this WebView.
 */
package com.talredex.baselib.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one address in a WebView; links open inside it and back walks its history first.
 */
class BrowserActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * A null context does nothing.
         */
        fun start(context: Context?, url: String) {
            context ?: return
            val intent = Intent(context, BrowserActivity::class.java).putExtra(EXTRA_URL, url)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var mWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(mWebView)
        mWebView?.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onBackPressed() {
        // Each back press steps one page back in the WebView's history; with none left, the
        // activity closes.
        if (mWebView?.canGoBack() == true) mWebView?.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        mWebView?.destroy()
        // destroy frees the WebView, and clearing the field keeps later calls from reaching it.
        mWebView = null
        super.onDestroy()
    }
}
