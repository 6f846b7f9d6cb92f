/*
 * Fixed build values: app id, build type, flavor, version code and name, two feature flags and an
 * installer package name. All of them are compile-time constants, so code that reads them gets
 * them inlined.
 */
package com.welvavik.pressure.bp;

public final class BuildInfo {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.pulse.heartrate";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "google";

    public static final int VERSION_CODE = 36;

    public static final String VERSION_NAME = "1.3.6";

    public static final boolean FEATURE_FLAG_G = true;

    public static final boolean FEATURE_FLAG_H = false;

    public static final String INSTALLER_PACKAGE = "com.android.vending";
}
