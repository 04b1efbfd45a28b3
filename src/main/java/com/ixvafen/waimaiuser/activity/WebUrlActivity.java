/*
 * Web page screen whose title comes from the "title" extra and whose content depends on the int
 * "type" extra. A type of 0, which is also the default when the extra is absent, loads the "path"
 * extra; 1 loads a fixed address; any other value loads nothing. The BridgeWebView has JavaScript
 * enabled and gets a default bridge handler and a bridge web view client. The back key steps back
 * through web history before it leaves the activity.
 */
package com.ixvafen.waimaiuser.activity;

import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.beans.BridgeBean;
import com.ixvafen.waimaiuser.presenter.WebUrlPresenter;

public class WebUrlActivity extends ToolBarActivity<WebUrlPresenter> {

    @Bind(R.id.wv_recharge)
    BridgeWebView wv_recharge;
    public String url;
    private AlertDialog dialog;

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_webview;
    }

    @Override
    public WebUrlPresenter createPresenter() {
        return new WebUrlPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        wv_recharge.getSettings().setJavaScriptEnabled(true);
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));
        String path = getIntent().getStringExtra("path");
        Log.e("TAG","进入H5加载页");
        if (getIntent().getIntExtra("type",0) == 0){
            wv_recharge.loadUrl(path);
        }else if (getIntent().getIntExtra("type",0) == 1){
            url = "http://www.takeout-app.example/xy/user.html";
            wv_recharge.loadUrl(url);
        }
    }

    // 监听返回键 返回H5上一页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the web view has history; otherwise the activity handles it
        // as usual and closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_recharge.canGoBack()) {
            wv_recharge.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            // Adds nothing to BridgeWebViewClient, so the bridge's own page handling applies to
            // wv_recharge.
            super(webView);
        }

    }

    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            // Set as the bridge's default handler; a message that comes without a callback
            // function is skipped.
            if (function != null) {
                BridgeBean bridgeBean = new Gson().fromJson(data, BridgeBean.class);

            }
        }
    }

}
