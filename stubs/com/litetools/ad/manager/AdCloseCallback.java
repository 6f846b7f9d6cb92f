// Stand-in for the ad SDK com.litetools.ad.manager.AdCloseCallback (not served): told when a shown ad is closed.
// No ad is ever shown, so it is never called.
package com.litetools.ad.manager;

public interface AdCloseCallback {
    void onAdClosed();
}
