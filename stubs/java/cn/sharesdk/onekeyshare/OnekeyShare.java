// Stand-in for ShareSDK's OnekeyShare module, written for this project. Sharing to WeChat/QQ is
// not available here: the share sheet does nothing, and show() returns without effect.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    private ShareContentCustomizeCallback customizeCallback;

    public OnekeyShare() {
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /** Would open the platform grid; there are no platforms to share to here. */
    public void show(Context context) {
    }
}
