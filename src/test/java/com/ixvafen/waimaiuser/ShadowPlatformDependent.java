package com.ixvafen.waimaiuser;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 reads the Android version through the system class loader, where android-all's
 * uninstrumented android.os.Build cannot be initialized under Robolectric, and the error stops
 * every scheduler. This shadow (named with rx.internal.util in robolectric.properties) answers
 * with the version of the device Robolectric runs.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
