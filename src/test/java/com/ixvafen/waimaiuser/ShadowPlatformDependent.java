package com.ixvafen.waimaiuser;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 asks for the Android version through the JVM's system class loader, where android-all's
 * android.os.Build is not Robolectric's and cannot initialise; here it gets the sandbox's version,
 * as it would on a device. Set for every test in robolectric.properties.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
