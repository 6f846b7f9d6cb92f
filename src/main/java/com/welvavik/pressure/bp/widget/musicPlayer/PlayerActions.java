/*
 * Broadcast action strings for player controls and events, held as public constants, each computed
 * by StringDecryptor.decrypt once when the class initializes.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecryptor;

public class PlayerActions {

    // 常量定义
    public static final String ACTION_NEXT = StringDecryptor.decrypt("", "");
    public static final String ACTION_PREVIOUS = StringDecryptor.decrypt("", "");
    public static final String ACTION_PLAY_PAUSE = StringDecryptor.decrypt("", "");
    public static final String ACTION_CLOSE = StringDecryptor.decrypt("", "");
    public static final String ACTION_OPEN_PLAYER = StringDecryptor.decrypt("", "");
    public static final String ACTION_FINISHED = StringDecryptor.decrypt("", "");
    public static final String ACTION_UPDATE = StringDecryptor.decrypt("", "");
}
