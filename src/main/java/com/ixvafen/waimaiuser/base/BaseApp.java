/*
 * Sets up process-wide state at startup: a SharedPreferences-backed record of the logged-in user,
 * reached through the static getModel, the screen size stored in ToolsUtils, and a receiver for
 * the OffLine broadcast that clears the login and opens LoginActivity on a fresh task.
 */
package com.ixvafen.waimaiuser.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.ixvafen.waimaiuser.activity.LoginActivity;
import com.ixvafen.waimaiuser.utils.ToolsUtils;

public class BaseApp extends Application {
    /**
     * Null until onCreate runs, and set only there.
     */
    private static Model model;

    public static Model getModel() {
        return model;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The private preference file named user holds every Model key.
        model = new Model(getSharedPreferences("user", Context.MODE_PRIVATE));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Taken once here at startup; nothing in this class updates these values later.
        ToolsUtils.M_SCREEN_WIDTH = dm.widthPixels;
        ToolsUtils.M_SCREEN_HEIGHT = dm.heightPixels;
        // A request answered 401 broadcasts "OffLine": the stored login is forgotten and the user logs in again.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only id and utoken are cleared; phone, nickname and the other keys stay stored.
                model.setId(null);
                model.setUtoken(null);
                // NEW_TASK is required to start an activity from the Application context, and
                // CLEAR_TASK removes the screens beneath, so Back cannot return to them.
                startActivity(new Intent(BaseApp.this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }, new IntentFilter("OffLine"));
    }

    /**
     * The logged-in user, kept in SharedPreferences so it survives restarts.
     */
    public static class Model {
        private final SharedPreferences sp;

        Model(SharedPreferences sp) {
            this.sp = sp;
        }

        private String get(String key) {
            // Returns null when the key was never written or has been removed.
            return sp.getString(key, null);
        }

        private void put(String key, String value) {
            // apply updates the in-memory value at once and writes to disk in the background;
            // putting null removes the key, so the getter then returns null.
            sp.edit().putString(key, value).apply();
        }

        public String getId() { return get("id"); }

        public void setId(String id) { put("id", id); }

        public String getUserPhone() { return get("phone"); }

        public void setUserPhone(String phone) { put("phone", phone); }

        public String getUtoken() { return get("utoken"); }

        public void setUtoken(String utoken) { put("utoken", utoken); }

        /**
         * Gives 0 when no login type has been saved.
         */
        public int getLogintype() { return sp.getInt("logintype", 0); }

        public void setLogintype(int logintype) { sp.edit().putInt("logintype", logintype).apply(); }

        public String getOpenid() { return get("openid"); }

        public void setOpenid(String openid) { put("openid", openid); }

        public String getNickname() { return get("nickname"); }

        public void setNickname(String nickname) { put("nickname", nickname); }

        public String getHeadurl() { return get("headurl"); }

        public void setHeadurl(String headurl) { put("headurl", headurl); }

        public void setUsername(String username) { put("username", username); }

        public String getIsIntro() { return get("intro"); }

        public void setIsIntro(String isIntro) { put("intro", isIntro); }
    }
}
