// Stand-in for the ad SDK com.litetools.ad.manager.UnlockCallback (not served): told when a watched ad unlocks content.
// No ad is ever shown, so it is never called.
package com.litetools.ad.manager;

public interface UnlockCallback {
    void onUnlocked();
}
