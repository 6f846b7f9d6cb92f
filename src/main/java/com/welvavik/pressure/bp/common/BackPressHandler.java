package com.welvavik.pressure.bp.common;

/**
 * A fragment that handles the back key itself; returns true when it used the press.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
