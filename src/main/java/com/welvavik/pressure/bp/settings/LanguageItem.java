/*
 * Immutable pair of a language code and its display name.
 */
package com.welvavik.pressure.bp.settings;

public class LanguageItem {
    private final String code;
    private final String name;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
