/*
 * Unwraps the server's BaseEntityRes envelope so each request only has to supply onSuccess for the
 * data. onNext sends a non-OK code to completeDialog and to Snackbars on rootView. An OK code
 * first stores any returned UToken in the app model and then goes to onSuccess. Transport failures
 * go to onError.
 */
package com.ixvafen.waimaiuser.network;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.utils.StringUtil;

import rx.Subscriber;

public abstract class SubscriberRes<T> extends Subscriber<BaseEntityRes<T>> {
    protected View rootView; //用于创建Snackbar的根布局
    
    protected int recordCount = 0;
    private int ErrorCode;
    
    public SubscriberRes(View rootView) {
        this.rootView = rootView;
        
    }
    
    @Override
    public void onNext(BaseEntityRes<T> res) {
        // Any code other than Const.OK ends here, and onSuccess is not called. If both error and
        // message are empty, the failure is only logged and no Snackbar appears.
        if (res.code != Const.OK) {
            completeDialog();
            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            if (!StringUtil.isEmpty(res.error)){
                Log.e("%", res.error);
                Snackbar.make(rootView, res.error, Snackbar.LENGTH_SHORT).show();
            }
            if (!StringUtil.isEmpty(res.message)){
                Log.e("%", res.message);
                Snackbar.make(rootView, res.message, Snackbar.LENGTH_SHORT).show();
            }

            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        } else {
            // The token is stored before onSuccess runs. An empty token leaves the stored one
            // unchanged.
            if (!StringUtil.isEmpty(res.UToken)){
                BaseApp.getModel().setUtoken(res.UToken);
                Log.e("UToken", "updated");
            }
            onSuccess(res.data);
        }
    }
    
    @Override
    public void onError(Throwable e) {
        completeDialog();
        // Only this exact message text is treated as a lost session. It sends the "OffLine"
        // broadcast without a Snackbar, and any other wording falls through to the generic busy
        // notice.
        if("HTTP 401 Unauthorized".equals(e.getMessage())){
            rootView.getContext().sendBroadcast(new Intent("OffLine"));
        }else {
            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            Log.e("%", e.getMessage() + "");
            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            Snackbar.make(rootView, "网络繁忙,请稍后重试!", Snackbar.LENGTH_SHORT).show();

        }
        //得到异常信息在此处理
    }
    
    @Override
    public void onCompleted() {
        
    }
    
    public abstract void onSuccess(T t);
    
    // 出现接口调用异常后，是否登录框
    public void ErrorDialog() {

        rootView.getContext().sendBroadcast(new Intent("OffLine"));
    }

    public void completeDialog() {
    }
}
