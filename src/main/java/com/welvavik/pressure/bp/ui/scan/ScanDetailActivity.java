/*
 * Shows the nutrition details of a FoodBean passed as a parcelable intent extra, either right
 * after a scan or from saved history. The two launch methods differ only in the from-scan flag,
 * which decides whether a Done button or a Delete button is shown. onCreate closes the screen when
 * there is no food, counts the view toward a daily counter that may bring up the rate dialog, asks
 * for an ad and then binds every field. Delete asks for confirmation, runs the DAO delete by the
 * food's id on a background thread and closes the screen without waiting for the delete to finish.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBinding;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.bumptech.glide.Glide;
import com.pulse.heartrate.R;

import java.util.Locale;

public class ScanDetailActivity extends BaseActivity {

    /**
     * 食物信息
     */
    public static final String EXTRA_FOOD = StringDecryptor.decrypt("", "");

    /**
     * 是否来自刚完成的扫描
     */
    public static final String EXTRA_FROM_SCAN = StringDecryptor.decrypt("", "");

    private ActivityScanResultBinding binding;
    // 是否来自刚完成的扫描
    private boolean fromScan = false;
    private FoodBean food;

    /**
     * History entry point: the from-scan flag is false, so the Delete button shows and Done is
     * hidden.
     */
    public static void launch(Context context, FoodBean food) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD, food);
        intent.putExtra(EXTRA_FROM_SCAN, false);
        context.startActivity(intent);
    }

    /**
     * Post-scan entry point: the from-scan flag is true, so Done shows and Delete is hidden.
     */
    public static void launchFromScan(Context context, FoodBean foodBean) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD, foodBean);
        intent.putExtra(EXTRA_FROM_SCAN, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        try {
            fromScan = getIntent().getBooleanExtra(ScanDetailActivity.EXTRA_FROM_SCAN, false);
            food = getIntent().getParcelableExtra(ScanDetailActivity.EXTRA_FOOD);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A missing or unreadable extra closes the screen before any counter, dialog or ad work
        // runs.
        if (food == null) {
            finish();
            return;
        }

        // The counter is increased before it is read, so this opening is included in the check
        // below.
        SettingsPrefs.incrementDailyCounter(this);

        int dailyCounter = SettingsPrefs.getDailyCounter(this);
        // && binds tighter than ||, so the dialog shows when the rate prompt was never shown and
        // the count is at least 2, or when the user has neither rated nor sent feedback and the
        // count is a multiple of 10. For example, a count of 20 with no rating and no feedback
        // shows it even after an earlier prompt.
        if (!SettingsPrefs.ChancePrefs.isRatePromptShown(this) && (dailyCounter >= 2)
                || (!SettingsPrefs.ChancePrefs.isRated(this) && !SettingsPrefs.ChancePrefs.isFeedbackSent(this))
                && dailyCounter % 10 == 0) {
            FiveRateTipDialogFragment.showDialog(getSupportFragmentManager());
        }

        // 尝试展示广告
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));

        bindScanResult();
    }

    private void bindScanResult() {
        binding.nativeAdView.setPredicate(this::isActivityResumed);
        binding.backButton.setOnClickListener(this::onBackClick);
        // Done and Delete are exclusive: from a scan only Done shows; from history only Delete
        // shows.
        binding.doneButton.setVisibility(fromScan ? View.VISIBLE : View.GONE);
        binding.doneButton.setOnClickListener(this::onCloseClick);
        binding.deleteButton.setVisibility(fromScan ? View.GONE : View.VISIBLE);
        binding.deleteButton.setOnClickListener(this::showDeleteDialog);
        // A single try covers all fields, so an exception, such as a null nutriments object,
        // leaves the later fields at their layout defaults.
        try {
            // The image loads only when the front image and its display URL all exist; otherwise
            // the image view is hidden.
            if (food.getImages() != null && food.getImages().getFront() != null
                    && !TextUtils.isEmpty(food.getImages().getFront().getDisplayUrl())) {
                Glide.with(binding.foodImage)
                        .load(food.getImages().getFront().getDisplayUrl())
                        .into(binding.foodImage);
            } else {
                binding.foodImage.setVisibility(View.GONE);
            }

            // 设置能量信息
            Pair<Double, String> energyInfo = NutritionUtils.getEnergyInfo(food);
            binding.energyValueText.setText(String.format(Locale.getDefault(), StringDecryptor.
                    decrypt("", ""), energyInfo.first));
            binding.energyUnitText.setText(energyInfo.second);

            // food_name
            StringBuilder foodName = new StringBuilder();
            // The title falls back to the food's id when there is no product name. Brand and
            // quantity are appended after it, each preceded by its own separator, only when they
            // are present.
            if (!TextUtils.isEmpty(food.getProductName())) {
                foodName.append(food.getProductName());
            } else {
                foodName.append(food.get_id());
            }
            if (!TextUtils.isEmpty(food.getBrands())) {
                foodName.append(StringDecryptor.decrypt("", ""));
                foodName.append(food.getBrands());
            }
            if (!TextUtils.isEmpty(food.getQuantity())) {
                foodName.append(StringDecryptor.decrypt("", ""));
                foodName.append(food.getQuantity());
            }
            binding.foodTitleText.setText(foodName);

            // 设置营养等级
            if (food.getNutriScoreData() != null) {
                // The grade is upper-cased for display. NutritionUtils maps the raw grade to a
                // color resource and a level label.
                binding.nutriScoreText.setText(String.format(Locale.getDefault(),
                        StringDecryptor.decrypt("", ""), food.getNutriScoreData().getGrade().toUpperCase()));
                Pair<Integer, String> nutriScoreInfo = NutritionUtils.getNutriScoreInfo(this, food.getNutriScoreData().getGrade());
                binding.nutriScoreText.setTextColor(getResources().getColor(nutriScoreInfo.first));
                binding.nutriLevelText.setText(nutriScoreInfo.second);
            } else {
                // Without nutri-score data, a fixed placeholder is shown in the light text color
                // with the "unknown quality" label.
                binding.nutriScoreText.setText(String.format(Locale.getDefault(),
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                binding.nutriScoreText.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.nutriLevelText.setText(R.string.nutritional_quality_unknown);
            }

            // 设置脂肪等级
            Pair<Integer, String> fatLevelInfo = NutritionUtils.getFatLevelInfo(this, food.getNutriments().getFat100g());
            binding.fatLevelCard.setCardBackgroundColor(getResources().getColor(fatLevelInfo.first));
            binding.fatText.setText(fatLevelInfo.second);

            // 设置饱和脂肪等级
            Pair<Integer, String> saturatedFatLevelInfo = NutritionUtils.getSaturatedFatLevelInfo(this,
                    food.getNutriments().getSaturatedFat100g());
            binding.saturatedFatLevelCard.setCardBackgroundColor(getResources().getColor(saturatedFatLevelInfo.first));
            binding.saturatedFatText.setText(saturatedFatLevelInfo.second);

            // 设置糖等级
            Pair<Integer, String> sugarLevelInfo = NutritionUtils.getSugarLevelInfo(this, food.getNutriments().getSugars100g());
            binding.sugarsLevelCard.setCardBackgroundColor(getResources().getColor(sugarLevelInfo.first));
            binding.sugarsText.setText(sugarLevelInfo.second);

            // 设置盐等级
            Pair<Integer, String> saltLevelInfo = NutritionUtils.getSaltLevelInfo(this, food.getNutriments().getSalt100g());
            binding.saltLevelCard.setCardBackgroundColor(getResources().getColor(saltLevelInfo.first));
            binding.saltText.setText(saltLevelInfo.second);

            // Each optional detail row below hides its whole layout when its value is empty,
            // rather than showing an empty row.
            if (!TextUtils.isEmpty(food.getCode())) {
                binding.barcodeText.setText(food.getCode());
            } else {
                binding.barcodeLayout.setVisibility(View.GONE);
            }

            // 设置商品名称
            if (!TextUtils.isEmpty(food.getProductName())) {
                binding.commonNameText.setText(food.getProductName());
            } else {
                binding.commonNameLayout.setVisibility(View.GONE);
            }

            // 设置数量
            if (!TextUtils.isEmpty(food.getQuantity())) {
                binding.quantityText.setText(food.getQuantity());
            } else {
                binding.quantityLayout.setVisibility(View.GONE);
            }

            // 设置包装信息
            if (food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                StringBuilder packageInfo = new StringBuilder();
                // Only the first packaging entry is shown.
                FoodBean.PackageBean packageBean = food.getPackagings().get(0);
                String material = packageBean.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    packageInfo.append(material.replace(StringDecryptor.decrypt("", ""), ""));
                }
                String shape = packageBean.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    // The separator goes in only when both material and shape are present, so a
                    // single value has no leading separator.
                    if (packageInfo.length() > 0) {
                        packageInfo.append(StringDecryptor.decrypt("", ""));
                    }
                    packageInfo.append(shape.replace(StringDecryptor.decrypt("", ""), ""));
                }
                binding.packagingText.setText(packageInfo.toString());
            } else {
                binding.packagingLayout.setVisibility(View.GONE);
            }

            // 设置品牌
            if (!TextUtils.isEmpty(food.getBrands())) {
                // A fixed substring is removed from brands before display; categories and
                // countries below do the same.
                String brands = food.getBrands().replace(StringDecryptor.decrypt("", ""), "");
                binding.brandsText.setText(brands);
            } else {
                binding.brandsLayout.setVisibility(View.GONE);
            }

            // 设置类别
            if (!TextUtils.isEmpty(food.getCategories())) {
                String categories = food.getCategories().replace(StringDecryptor.decrypt("", ""), "");
                binding.categoriesText.setText(categories);
            } else {
                binding.categoriesLayout.setVisibility(View.GONE);
            }

            // 隐藏购买商店
            binding.storesLayout.setVisibility(View.GONE);

            // 设置销售国家/地区
            if (!TextUtils.isEmpty(food.getCountries())) {
                String countries = food.getCountries().replace(StringDecryptor.decrypt("", ""), "");
                binding.countriesText.setText(countries);
            } else {
                binding.countriesLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.ingredientsText.setText(food.getIngredientsText());
            } else {
                // Both the ingredients text and its title are hidden, so no heading is left
                // without content.
                binding.ingredientsText.setVisibility(View.GONE);
                binding.ingredientsTitleText.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean isActivityResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int resultType) {
        // Only result type 1 deletes; any other result keeps the item and the screen.
        if (resultType == 1) {
            // The delete runs off the main thread, and finish() runs right away without waiting
            // for it, so the caller's list may be refreshed before the row is gone.
            ThreadUtils.runOnBackground(this::deleteFood);
            finish();
        }
    }

    private void deleteFood() {
        try {
            // Deletes by the same _id that the title falls back to. Any failure is only logged,
            // and the screen is already closing.
            ScanHistoryRepository.getInstance().getScanDao().deleteById(food.get_id());
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void resumeAdView() {
        // Guards the delayed call posted from onResume.
        if (binding == null) {
            return;
        }
        binding.nativeAdView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Non-VIP users get a native ad refresh 300 ms after each resume; VIP users get none.
            if (binding != null && !SettingsPrefs.isVip(this)) {
                ThreadUtils.postDelayed(this::resumeAdView, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
