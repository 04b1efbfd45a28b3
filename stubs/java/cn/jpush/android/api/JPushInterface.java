// Stand-in for the JPush SDK (cn.jpush.android.api), written for this project. There is no push
// service here: setAliasAndTags records the alias and answers the callback with success (0),
// later, on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static volatile String alias;

    private JPushInterface() {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always answers 0 here; the real SDK can report failure codes.
                callback.gotResult(0, alias, tags);
            }
        });
    }

    /** The alias last set through setAliasAndTags (null if none); read-only, for tests. */
    public static String getAliasForTest() {
        return alias;
    }
}
