// Stand-in for ShareSDK (cn.sharesdk.framework), written for this project. Third-party sign-in is
// not available here: getPlatform hands out a Platform whose showUser answers onCancel. Only a
// test's own call to signInForTest makes the next showUser of one platform answer with a profile.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<String, Platform>();
    private static final Map<String, String[]> testProfiles = new HashMap<String, String[]>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String platformName) {
        Platform platform = platforms.get(platformName);
        if (platform == null) {
            platform = new Platform(platformName);
            platforms.put(platformName, platform);
        }
        return platform;
    }

    /**
     * For tests only: the next showUser of the platform named platformName (e.g. Wechat.NAME)
     * answers onComplete with a PlatformDb holding these values, instead of onCancel. It is used
     * once. A null openId clears what was set for that platform.
     */
    public static synchronized void signInForTest(String platformName, String openId,
                                                  String nickname, String iconUrl) {
        if (openId == null) {
            testProfiles.remove(platformName);
        } else {
            testProfiles.put(platformName, new String[]{openId, nickname, iconUrl});
        }
    }

    /** Takes (and forgets) the profile a test set for this platform, or null. */
    static synchronized String[] takeTestProfile(String platformName) {
        return testProfiles.remove(platformName);
    }
}
