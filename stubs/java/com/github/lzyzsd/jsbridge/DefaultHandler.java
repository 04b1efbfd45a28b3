// Stand-in for com.github.lzyzsd:jsbridge's DefaultHandler, written for this project. The app
// subclasses it (WebUrlActivity.myHadlerCallBack), so it has no fields. Like the real one it
// answers every message with a fixed text.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
