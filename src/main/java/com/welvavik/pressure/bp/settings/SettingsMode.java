/*
 * Annotation type that only groups three int mode constants, 0, 1 and 2.
 */
package com.welvavik.pressure.bp.settings;

public @interface SettingsMode {

    int MODE_DEFAULT = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
}
