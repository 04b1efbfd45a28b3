// Stand-in for com.github.lzyzsd:jsbridge's BridgeWebViewClient, written for this project.
// A plain WebViewClient (navigation is left to the WebView) that injects the page side of the
// bridge when a page finishes loading. The app subclasses it, so its only field is private.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView bridgeWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.bridgeWebView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (bridgeWebView != null) bridgeWebView.injectBridge();
    }
}
