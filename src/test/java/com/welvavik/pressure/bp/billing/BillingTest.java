/*
 * Checks what happens when the store reports no purchase. A VIP type recorded earlier is cleared,
 * a restore reports no purchase, and launching tier one leaves VIP off. The billing singleton is
 * released and set up again against a fresh activity. The main looper is drained after each step,
 * so posted work and LiveData updates are delivered before the assertions read them.
 */
package com.welvavik.pressure.bp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.settings.SettingsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void anUnpaidStoreClearsVipAndReportsNoPurchase() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsPrefs.getInstance().setVipType(2); // as if a purchase had been recorded before
        ShadowLooper.idleMainLooper();
        BillingManager billing = BillingManager.getInstance();
        // Drops any client left from earlier use, so the next call sets one up for this activity.
        billing.releaseBillingClient();
        billing.initBillingClient(activity);
        ShadowLooper.idleMainLooper();
        // The VIP type 2 set above must be back at 0 once initialisation has been handled.
        assertEquals(0, (int) SettingsPrefs.getInstance().liveData.getVipTypeData().getValue());
        assertFalse(SettingsPrefs.isVip(activity));

        List<String> heard = new ArrayList<>();
        billing.restorePurchases(new BillingManager.PurchaseListener() {
            @Override
            public void onPurchaseVerified() {
                heard.add("paid");
            }

            @Override
            public void onNoPurchase() {
                heard.add("unpaid");
            }
        });
        ShadowLooper.idleMainLooper();
        // Exactly one callback is expected, and it must be onNoPurchase. A second call, or a paid
        // report, would show up in the list and fail the comparison.
        assertEquals("[unpaid]", heard.toString());

        // Called with empty strings; the assertion checks only that launching does not turn VIP
        // on.
        billing.launchTier1(activity, "", "");
        ShadowLooper.idleMainLooper();
        assertEquals(0, (int) SettingsPrefs.getInstance().liveData.getVipTypeData().getValue());
    }
}
