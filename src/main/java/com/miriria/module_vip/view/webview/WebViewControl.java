/*
 * Sets up one WebView for a pay page and loads URLs into it. The two flags are read only inside
 * setWebView, so hasInterface and saveLocalStorage must be called before it, and loadUrl does
 * nothing until setWebView has run. With the bridge on, page script that calls
 * android.payResult(msg) has the message posted as a PayResultEvent.
 */
package com.miriria.module_vip.view.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.base.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up a WebView for a payment page: JavaScript on, links kept inside the view and, when asked,
 * a "payResult" bridge (window.android.payResult(msg)) that posts the page's result as a
 * PayResultEvent.
 */
public class WebViewControl {

    private final Activity activity;
    private boolean hasInterface;
    private boolean saveLocalStorage = true;
    private WebView webView;

    public WebViewControl(Activity activity) {
        this.activity = activity;
    }

    public void hasInterface(boolean hasInterface) {
        this.hasInterface = hasInterface;
    }

    public void saveLocalStorage(boolean saveLocalStorage) {
        this.saveLocalStorage = saveLocalStorage;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With saveLocalStorage false, DOM storage is off and every load skips the cache.
        settings.setDomStorageEnabled(saveLocalStorage);
        settings.setCacheMode(saveLocalStorage ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient());
        if (hasInterface) {
            webView.addJavascriptInterface(new PayBridge(), "android");
        }
    }

    public void loadUrl(String url) {
        // A null url, or a call made before setWebView, is ignored.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    public class PayBridge {
        @JavascriptInterface
        public void payResult(final String msg) {
            // JavaScript bridge calls arrive off the main thread, so the post moves to the UI
            // thread for subscribers.
            activity.runOnUiThread(() -> EventBus.getDefault().post(new PayResultEvent(msg)));
        }
    }
}
