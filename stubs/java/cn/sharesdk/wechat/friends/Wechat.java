// Stand-in for ShareSDK's WeChat platform, written for this project: only its name, which the
// app passes to ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
