// Stand-in for me.weyye.hipermission:library's PermissionActivity, written for this project.
// Its UI is built in code (no XML): a line naming the permissions being asked for. On create it
// calls requestPermissions for the missing permissions HiPermission passed it; in
// onRequestPermissionsResult it reports onGuarantee or onDeny for each one (position = index in
// the request), calls onClose if any was denied, and finishes. It does not call onFinish: the
// caller's next checkMutiPermission (from its onResume) does (see HiPermission).
// Needs a manifest entry: <activity android:name="me.weyye.hipermission.PermissionActivity" />
package me.weyye.hipermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class PermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_NAMES = "permission_names";
    private static final int REQUEST_CODE = 2;

    /** Set by HiPermission before it starts this activity. */
    static PermissionCallback callback;

    private PermissionCallback myCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myCallback = callback;
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        String[] names = getIntent().getStringArrayExtra(EXTRA_NAMES);
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setBackgroundColor(Color.WHITE);
        tv.setText("正在申请权限：" + (names == null ? "" : TextUtils.join("、", names)));
        setContentView(tv);
        if (permissions == null || permissions.length == 0) {
            finish();
        } else if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        boolean denied = false;
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted) denied = true;
            if (myCallback == null) continue;
            if (granted) {
                myCallback.onGuarantee(permissions[i], i);
            } else {
                myCallback.onDeny(permissions[i], i);
            }
        }
        if (denied && myCallback != null) myCallback.onClose();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback == myCallback) callback = null;
    }
}
