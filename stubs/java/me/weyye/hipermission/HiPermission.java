// Stand-in for me.weyye.hipermission:library's HiPermission, written for this project: only
// create, permissions and checkMutiPermission, which the app calls.
//
// checkMutiPermission: if every listed permission is granted (or the SDK is below 23), it calls
// callback.onFinish() at once, on the calling thread. Otherwise it starts PermissionActivity for
// the missing ones; that activity asks for them, reports onGuarantee/onDeny per permission and
// onClose if any was denied, then finishes. It never calls onFinish itself: WelcomeActivity and
// LoginActivity call checkMutiPermission in every onResume, so when PermissionActivity finishes
// the caller's next onResume check finds everything granted and gets onFinish there. That way
// WelcomeActivity navigates exactly once. (If a permission was denied, that next check asks
// again, as the real library's callers do.)
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private List<PermissionItem> items = new ArrayList<PermissionItem>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items != null ? items : new ArrayList<PermissionItem>();
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<String>();
        ArrayList<String> names = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (PermissionItem item : items) {
                if (context.checkSelfPermission(item.Permission) != PackageManager.PERMISSION_GRANTED
                        && !missing.contains(item.Permission)) {
                    missing.add(item.Permission);
                    names.add(item.PermissionName);
                }
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onFinish();
            return;
        }
        PermissionActivity.callback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        intent.putExtra(PermissionActivity.EXTRA_NAMES, names.toArray(new String[0]));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
