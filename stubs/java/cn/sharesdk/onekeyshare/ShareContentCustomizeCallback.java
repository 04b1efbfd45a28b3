// Stand-in for ShareSDK's OnekeyShare module, written for this project: the callback that would
// fill the share content per platform (never called here, as the share sheet does nothing).
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
