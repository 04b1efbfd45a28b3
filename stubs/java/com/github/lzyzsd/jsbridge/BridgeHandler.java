// Stand-in for com.github.lzyzsd:jsbridge's BridgeHandler, written for this project.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
