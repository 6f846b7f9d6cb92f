/*
 * Loads Android typefaces from the app's assets and keeps each one in a static map keyed by asset
 * path, so later requests for the same path reuse the first Typeface. Each public getter resolves
 * a path through StringDecryptor and passes it to the shared loader.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    private static final Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static Typeface getDefaultTypeface() {
        return loadTypeface(StringDecryptor.decrypt("", ""));
    }

    private static Typeface loadTypeface(String fontPath) {
        try {
            // Holding the map's lock across check, create and put means two threads asking for the
            // same path create it only once.
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(fontPath)) {
                    Typeface typeface = Typeface.createFromAsset(App.context().getAssets(), fontPath);
                    typefaceCache.put(fontPath, typeface);
                }
                return typefaceCache.get(fontPath);
            }
        } catch (Exception e) {
        }
        // Reached when any step throws; the caller gets null and nothing is cached for that path,
        // so the next call tries again.
        return null;
    }

    public static Typeface getMediumTypeface() {
        return loadTypeface(StringDecryptor.decrypt("", ""));
    }

    public static Typeface getBoldTypeface() {
        return loadTypeface(StringDecryptor.decrypt("", ""));
    }
}
