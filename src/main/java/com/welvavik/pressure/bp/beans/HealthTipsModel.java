/*
 * Immutable description of one tips topic built from resource ids, each set once in the
 * constructor. The tips come from three separate sources: a plain int array of icon ids and two
 * array resources of titles and texts.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A health-tips topic: title, card/banner/background art, and its tips (icons, titles, texts).
 */
public class HealthTipsModel {
    @HealthTipsType
    private final int tipsType;
    @StringRes
    private final int tipsTitle;
    @DrawableRes
    private final int cardCover;
    @DrawableRes
    private final int bannerCover;
    @DrawableRes
    private final int coverBg;
    private final int[] subCoverArr;
    @ArrayRes
    private final int subTitleArr;
    @ArrayRes
    private final int subDescArr;

    public HealthTipsModel(@HealthTipsType int tipsType, @StringRes int tipsTitle, @DrawableRes int cardCover,
                           @DrawableRes int bannerCover, @DrawableRes int coverBg, int[] subCoverArr,
                           @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.tipsType = tipsType;
        this.tipsTitle = tipsTitle;
        this.cardCover = cardCover;
        this.bannerCover = bannerCover;
        this.coverBg = coverBg;
        this.subCoverArr = subCoverArr;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    @HealthTipsType
    public int getTipsType() {
        return tipsType;
    }

    /**
     * From here on the getters drop the resource annotations, so lint cannot check how callers use
     * the returned ids.
     */
    public int getTipsTitle() {
        return tipsTitle;
    }

    public int getCardCover() {
        return cardCover;
    }

    public int getBannerCover() {
        return bannerCover;
    }

    public int getCoverBg() {
        return coverBg;
    }

    public int[] getSubCoverArr() {
        return subCoverArr;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    public int getSubDescArr() {
        return subDescArr;
    }
}
