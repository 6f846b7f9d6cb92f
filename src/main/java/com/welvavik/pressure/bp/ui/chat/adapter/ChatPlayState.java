package com.welvavik.pressure.bp.ui.chat.adapter;

/**
 * Type-writer state of the AI reply being played in the chat list.
 */
public enum ChatPlayState {
    IDLE, TYPING, PAUSED, RESUMED
}
