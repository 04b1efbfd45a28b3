// Stand-in for com.github.lzyzsd:jsbridge's CallBackFunction, written for this project.
// onCallBack(data) sends data back to the page's send callback.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
