package com.welvavik.pressure.bp;

import java.util.Locale;

/**
 * Keeps the system locale seen before the app replaces the default locale list with the saved
 * language, so that screens can fall back to it when no language is saved.
 */
public final class LocaleCompat {
    private static Locale systemLocale;

    private LocaleCompat() {
    }

    public static synchronized void init() {
        if (systemLocale == null) {
            systemLocale = Locale.getDefault();
        }
    }

    public static synchronized Locale getSystemLocale() {
        return systemLocale != null ? systemLocale : Locale.getDefault();
    }
}
