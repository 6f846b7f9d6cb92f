// Stand-in for the ad SDK com.litetools.ad.manager.AdCallbackAdapter (not served): an AdCallback that ignores every event.
package com.litetools.ad.manager;

public class AdCallbackAdapter implements AdCallback {
}
