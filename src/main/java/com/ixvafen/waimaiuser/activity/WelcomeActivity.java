/*
 * Splash screen that asks for camera, storage, phone-state and coarse-location permissions on each
 * resume, then decides where to go once the permission flow finishes. into needs a network. With
 * one, it fades the splash view, waits TIME after the animation ends, and opens IntroActivity,
 * MainActivity or LoginActivity, closing itself. Without one, it shows a dialog that either opens
 * the wireless settings or finishes the activity.
 */
package com.ixvafen.waimaiuser.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.utils.ActivityUtil;
import com.ixvafen.waimaiuser.utils.NetManager;
import com.ixvafen.waimaiuser.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class WelcomeActivity extends Activity {
    /**
     * Delay in milliseconds between the end of the fade and the navigation; the whole splash lasts
     * the animation length plus 1500 ms.
     */
    private static int TIME = 1500;
    private View view;
    private Context context;
    private NetManager netManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(this, R.layout.ui_activity_welcome, null);
        ActivityUtil.addActivity(this);
        setContentView(view);
        context = this;
        // Created here so that into, which runs later from the permission callback, can check
        // connectivity.
        netManager = new NetManager(context);

    }
    @Override
    protected void onResume() {
        // Because this runs on every resume, coming back from the wireless settings screen repeats
        // the permission check and the network test.
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "照相机", R.drawable.permission_ic_camera));
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "手机", R.drawable.permission_ic_phone));
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位", R.drawable.permission_ic_location));
        // Only onFinish goes on to into; the other callbacks do nothing, so navigation happens
        // only when HiPermission calls onFinish.
        HiPermission.create(WelcomeActivity.this)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                        into();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });

        super.onResume();
    }
    private void into() {
        if (netManager.isOpenNetwork()) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
            view.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 停留时间设置
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The intro check comes first: an empty getIsIntro value leads to
                            // IntroActivity even when a user id is stored.
                            if (StringUtil.isEmpty(BaseApp.getModel().getIsIntro())) {
                                startActivityForAnim(IntroActivity.class);
                            }else {
                                // Any non-null id counts as logged in, even an empty string.
                                if (BaseApp.getModel().getId() != null) {
                                    // Unlike the other branches, this one does not apply the
                                    // slide transition.
                                    againLogin();
                                } else {
                                    startActivityForAnim(LoginActivity.class);
                                }
                            }
                        }
                    }, TIME);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // 设置显示的窗口名称
            builder.setTitle("没有可用的网络");
            // 设置需要显示的提示信息
            builder.setMessage("是否对网络进行设置?");
            // 设置button的名称(确定)
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Build.VERSION.SDK is the API level as a string. It is parsed so it can
                        // be compared with GINGERBREAD_MR1 (10), so API 11 and later open
                        // Settings.ACTION_WIRELESS_SETTINGS.
                        String sdkVersion = Build.VERSION.SDK;
                        Intent intent;
                        if (Integer.valueOf(sdkVersion) > Build.VERSION_CODES.GINGERBREAD_MR1) {
                            intent = new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            // On API 10 and below, the settings screen is named directly by its
                            // package and class.
                            intent = new Intent();
                            intent.setComponent(new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings"));
                            intent.setAction("android.intent.action.VIEW");
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // 设置button的名称(取消)
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling closes the splash without going to any other screen.
                    finish();
                }
            });

            // 生成窗口 并显示
            builder.show();
        }

    }
    /**
     * 已登录时直接进入主页
     */
    public void againLogin() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash, so pressing back from MainActivity does not return to it.
        finish();
    }

    private void startActivityForAnim(Class activityClass) {
        startActivity(new Intent(this, activityClass));
        // The transition override applies to the startActivity just made, so it must come right
        // after that call.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        this.finish();
    }

}
