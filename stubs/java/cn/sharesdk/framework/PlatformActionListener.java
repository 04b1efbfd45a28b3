// Stand-in for ShareSDK (cn.sharesdk.framework), written for this project: the listener a
// Platform answers (here always on the main thread).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
