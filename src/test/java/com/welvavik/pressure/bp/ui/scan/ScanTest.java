/*
 * Robolectric tests of barcode scanning and nutrition levels, run with native graphics so the
 * bitmaps hold real pixels to decode. The scan test opens the scanner from the scan main screen
 * and checks that it keeps a single fragment across recreation. It then passes EAN-13 bitmaps
 * drawn with ZXing to the view model and queries the food repository over Retrofit. The second
 * test checks each nutrition threshold at the boundary and 0.01 above it.
 */
package com.welvavik.pressure.bp.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.repository.FoodRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @Before
    public void setUp() throws Exception {
        // Unless food.base.url is set, a local food server is started on port 0, which lets the
        // system pick a free port.
        if (System.getProperty("food.base.url") == null) {
            foodserver.LocalFoodServer.start(0);
        }
    }

    /**
     * Draws the code with ZXing's EAN13Writer at 400 by 160, copying each matrix cell to one
     * pixel: set cells become black and the rest white.
     */
    private static Bitmap ean13(String code) throws Exception {
        BitMatrix m = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, 400, 160);
        Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void scannedBarcodeIsDecodedAndLookedUp() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(ScanMainActivity.class).setup().get();
        main.findViewById(R.id.btn_scan).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        assertTrue(scan.get().getSupportFragmentManager().getFragments().get(0) instanceof ScanFragment);
        scan.recreate(); // a turn of the phone: the restored scanner stays the only one
        assertEquals(1, scan.get().getSupportFragmentManager().getFragments().size());
        // The view model is taken from the recreated activity, so it is the instance that the
        // restored screen uses.
        ScanViewModel vm = new ViewModelProvider(scan.get()).get(ScanViewModel.class);
        scan.pause().stop(); // the screen's own handling of a result saves it to the scan history (Room), not under test

        vm.scanBitmap(ean13("9780306406157"), 0, null); // a book's ISBN is no food product
        ShadowLooper.idleMainLooper();
        // For a code that is no food product, no result is published and no barcode counts as
        // found.
        assertNull(vm.getResult().getValue());
        assertFalse(vm.isBarcodeFound());
        vm.scanBitmap(ean13("2001234567893"), 0, null);
        ShadowLooper.idleMainLooper();
        // The result is a pair; its first element is the decoded code, whose raw digits must match
        // and which must be typed as a product.
        QRCodeModel code = vm.getResult().getValue().first;
        assertEquals("2001234567893", code.getRawValue());
        assertEquals(QRCodeType.TYPE_PRODUCT, code.getCodeType());
        assertTrue(vm.isBarcodeFound());

        // blockingFirst waits for the repository's first emission, so the test reads the product
        // synchronously.
        FoodBean food = FoodRepository.getInstance().fetchProduct("2001234567893").blockingFirst().getProduct();
        assertEquals("Oat biscuits", food.getProductName());
        assertEquals(936.0, NutritionUtils.getEnergyInfo(food).first, 0.01); // 468 kcal per 100 g, 200 g pack
        Context c = RuntimeEnvironment.getApplication();
        // At these per-100 g values, this product's fat rates at the high level and its salt at
        // the middle level.
        assertEquals(R.color.color_bmi_level_7, (int) NutritionUtils.getFatLevelInfo(c, food.getNutriments().getFat100g()).first);
        assertEquals(R.color.color_bmi_level_5, (int) NutritionUtils.getSaltLevelInfo(c, food.getNutriments().getSalt100g()).first);
        FoodBean yogurt = FoodRepository.getInstance().fetchProduct("2009876543213").blockingFirst().getProduct();
        assertEquals(280.0, NutritionUtils.getEnergyInfo(yogurt).first, 0.01); // no kcal: its kJ as given
        assertEquals("kJ", NutritionUtils.getEnergyInfo(yogurt).second);
        // For an unknown code the server answers 404, which surfaces as Retrofit's HttpException
        // from blockingFirst; reaching fail means the lookup succeeded when it should not have.
        try {
            FoodRepository.getInstance().fetchProduct("4006381333931").blockingFirst();
            fail("unknown barcode found");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void nutritionLevelBoundaries() {
        Context c = RuntimeEnvironment.getApplication();
        // Three of the BMI level colours stand for the low, middle and high nutrition levels.
        int low = R.color.color_bmi_level_3, mid = R.color.color_bmi_level_5, high = R.color.color_bmi_level_7;
        double[][] cases = { // {kind, value, level}: 0 fat, 1 saturated fat, 2 sugar, 3 salt
                {0, 3, low}, {0, 3.01, mid}, {0, 17.5, mid}, {0, 17.51, high},
                {1, 1.5, low}, {1, 1.51, mid}, {1, 5, mid}, {1, 5.01, high},
                {2, 5, low}, {2, 5.01, mid}, {2, 22.5, mid}, {2, 22.51, high},
                {3, 0.3, low}, {3, 0.31, mid}, {3, 1.5, mid}, {3, 1.51, high}};
        // Each boundary value stays in the lower level, and 0.01 above it moves up one level. For
        // example, fat at 3 is low and at 3.01 is middle, and it turns high only above 17.5.
        for (double[] t : cases) {
            int kind = (int) t[0];
            // The kind code selects which of the four level functions runs; only the colour in
            // each result's first element is compared.
            int level = (kind == 0 ? NutritionUtils.getFatLevelInfo(c, t[1]) : kind == 1 ? NutritionUtils.getSaturatedFatLevelInfo(c, t[1])
                    : kind == 2 ? NutritionUtils.getSugarLevelInfo(c, t[1]) : NutritionUtils.getSaltLevelInfo(c, t[1])).first;
            assertEquals("kind " + kind + " at " + t[1], (int) t[2], level);
        }
    }
}
