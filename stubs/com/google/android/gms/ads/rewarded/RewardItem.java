// Stand-in for Google Mobile Ads com.google.android.gms.ads.rewarded.RewardItem (not served). No ad is ever shown, so none is handed out.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
