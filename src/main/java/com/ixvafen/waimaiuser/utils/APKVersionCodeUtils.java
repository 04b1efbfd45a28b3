/*
 * Returns this app's versionName from the package manager, or an empty string when its own package
 * cannot be found.
 */
package com.ixvafen.waimaiuser.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
