/*
 * Immutable bundle of resource ids describing one rating level; every field is final and set once
 * in the constructor.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

/**
 * How a measured value rates: level name, level colour, a description and the advice lines (titles
 * and texts) for that level.
 */
public class HealthLevelModel {
    @StringRes
    private final int levelText;
    /**
     * A colour resource id, not a packed ARGB value, so it must be resolved before it is drawn.
     */
    @ColorRes
    private final int levelColor;
    @StringRes
    private final int descText;
    @ArrayRes
    private final int adviceTitleArr;
    @ArrayRes
    private final int adviceDescArr;

    /**
     * Only ids are stored and callers resolve them through Resources. Nothing here checks that the
     * ids exist or that the title and text arrays have the same number of items.
     */
    public HealthLevelModel(@StringRes int levelText, @ColorRes int levelColor, @StringRes int descText,
                            @ArrayRes int adviceTitleArr, @ArrayRes int adviceDescArr) {
        this.levelText = levelText;
        this.levelColor = levelColor;
        this.descText = descText;
        this.adviceTitleArr = adviceTitleArr;
        this.adviceDescArr = adviceDescArr;
    }

    @StringRes
    public int getLevelText() {
        return levelText;
    }

    @ColorRes
    public int getLevelColor() {
        return levelColor;
    }

    @StringRes
    public int getDescText() {
        return descText;
    }

    @ArrayRes
    public int getAdviceTitleArr() {
        return adviceTitleArr;
    }

    @ArrayRes
    public int getAdviceDescArr() {
        return adviceDescArr;
    }
}
