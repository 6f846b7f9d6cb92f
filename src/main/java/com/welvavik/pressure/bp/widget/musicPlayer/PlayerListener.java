/*
 * Playback event callbacks; the index-based ones receive a playlist index and its SoundsModel,
 * which MusicService passes as null when the index lies outside the list.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.beans.SoundsModel;

public interface PlayerListener {

    void onPlay(int index, SoundsModel music);
    void onPause(int index, SoundsModel music);
    void onStop(int index, SoundsModel music);
    void onPrevious(int index, SoundsModel music);
    void onNext(int index, SoundsModel music);
    void onFinish();
    void onPrepared();
}
