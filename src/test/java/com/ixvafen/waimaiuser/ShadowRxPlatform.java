package com.ixvafen.waimaiuser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 reads android.os.Build$VERSION through the system class loader. Under Robolectric that
 * loader holds the plain android-all jar, whose Build cannot initialise off a device (native
 * SystemProperties), and RxJava's schedulers then fail to load. Registered for every test in
 * robolectric.properties: RxJava sees a plain JVM, as it does in a unit test.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatform {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return 0;
    }
}
