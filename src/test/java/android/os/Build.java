package android.os;

/**
 * Seen only by the JVM's own class loader, never by Robolectric's (which reads android.* from
 * its android-all jar first). RxJava 1 asks the system class loader for
 * android.os.Build$VERSION; there the plain android-all copy's static init needs a native method
 * and fails with an Error that stops every network call. This copy answers "not Android".
 */
public final class Build {
    private Build() {
    }

    public static final class VERSION {
        /** Read by reflection only; not a compile-time constant, so no test code inlines it. */
        public static final int SDK_INT = Integer.valueOf(0);

        private VERSION() {
        }
    }
}
