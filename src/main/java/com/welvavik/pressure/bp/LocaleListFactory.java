package com.welvavik.pressure.bp;

import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(24)
public final class LocaleListFactory {

    private LocaleListFactory() {
    }

    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }
}
