package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecryptor;

public class PlayMode {

    // 播放模式
    public static final int MODE_ORDER = 0;         // 列表循环
    public static final int MODE_SINGLE_LOOP = 1;   // 单曲循环
    public static final int MODE_SHUFFLE = 2;      // 随机播放

    public static int normalizeMode(int curMode){
        switch (curMode){
            case 1:
            case 2:
                return curMode;
            default:
                return 0;
        }
    }

    public static String getModeName(int mode){
        switch (mode){
            case 1:
                return StringDecryptor.decrypt("", "");
            case 2:
                return StringDecryptor.decrypt("", "");
            default:
                return StringDecryptor.decrypt("", "");
        }
    }
}
