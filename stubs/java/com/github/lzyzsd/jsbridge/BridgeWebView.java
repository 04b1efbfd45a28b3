// Stand-in for com.github.lzyzsd:jsbridge's BridgeWebView, written for this project: only
// setDefaultHandler, which the app calls (registerHandler/callHandler/send are not called and
// not kept).
// A plain bridge: BridgeWebViewClient injects window.WebViewJavascriptBridge into each loaded
// page (send(data, callback), init(handler) which is a no-op here, and the
// WebViewJavascriptBridgeReady event). send() reaches a JavaScript interface, which hands the data
// to the default handler on the main thread; the handler's CallBackFunction answers the page's
// callback through loadUrl("javascript:...").
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){},"
            + "send:function(data,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "WVJBAndroid.send(typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_handleResponse:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new JsInterface(), "WVJBAndroid");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Called by BridgeWebViewClient when a page has loaded. */
    void injectBridge() {
        loadUrl("javascript:" + BRIDGE_JS);
    }

    /** Delivers one message from the page to the default handler, on the main thread. */
    private void deliver(final String data, final String callbackId) {
        final BridgeHandler handler = defaultHandler;
        if (handler == null) return;
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(final String response) {
                if (callbackId == null || callbackId.length() == 0) return;
                final String js = "javascript:WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ");";
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadUrl(js);
                    }
                });
            }
        });
    }

    class JsInterface {
        @JavascriptInterface
        public void send(final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(data, callbackId);
                }
            });
        }
    }
}
