/*
 * Final class with no fields or methods, so it holds neither state nor behaviour.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

public final class MusicPlayerUtils {
}
