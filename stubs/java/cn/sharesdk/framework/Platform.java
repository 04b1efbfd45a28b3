// Stand-in for ShareSDK (cn.sharesdk.framework), written for this project. A platform (WeChat,
// QQ, ...) whose sign-in is not available: showUser answers the listener with onCancel on the main
// thread, unless a test set a profile through ShareSDK.signInForTest, in which case that one call
// fills the PlatformDb and answers onComplete. ShareParams only holds what the app sets.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private volatile PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether to skip the installed client's single sign-on; there is no client here. */
    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        final String[] profile = ShareSDK.takeTestProfile(name);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                if (profile == null) {
                    l.onCancel(Platform.this, ACTION_USER_INFOR);
                    return;
                }
                db.set(profile[0], profile[1], profile[2]);
                HashMap<String, Object> res = new HashMap<String, Object>();
                res.put("openid", profile[0]);
                res.put("nickname", profile[1]);
                res.put("headimgurl", profile[2]);
                l.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }

    /** What to share on one platform; the share sheet never sends it here. */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String titleUrl;
        private String url;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
