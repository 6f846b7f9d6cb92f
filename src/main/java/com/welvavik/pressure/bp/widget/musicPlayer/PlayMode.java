/*
 * Integer constants for the play modes MusicService branches on in playNext and playPrevious, plus
 * helpers mapping any int to a known mode or its display name.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecryptor;

public class PlayMode {

    // 播放模式
    public static final int MODE_ORDER = 0;         // 列表循环
    public static final int MODE_SINGLE_LOOP = 1;   // 单曲循环
    public static final int MODE_SHUFFLE = 2;      // 随机播放

    /**
     * Unknown values such as -1 or 7 become MODE_ORDER, matching how MusicService treats them.
     */
    public static int normalizeMode(int curMode){
        switch (curMode){
            case MODE_SINGLE_LOOP:
            case MODE_SHUFFLE:
                return curMode;
            default:
                return MODE_ORDER;
        }
    }

    public static String getModeName(int mode){
        switch (mode){
            case MODE_SINGLE_LOOP:
                return StringDecryptor.decrypt("", "");
            case MODE_SHUFFLE:
                return StringDecryptor.decrypt("", "");
            default:
                return StringDecryptor.decrypt("", "");
        }
    }
}
