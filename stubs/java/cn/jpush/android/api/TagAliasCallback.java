// Stand-in for the JPush SDK (cn.jpush.android.api), written for this project: the callback that
// JPushInterface.setAliasAndTags answers with a result code (0 = success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
