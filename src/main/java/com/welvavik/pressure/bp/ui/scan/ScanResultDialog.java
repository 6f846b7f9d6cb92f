/*
 * Shows one scanned food product in a bottom sheet: energy, a nutrition grade, fat, saturated fat,
 * sugar and salt levels, and product facts such as barcode, name, quantity, packaging, brands,
 * categories, countries and ingredients. Callers go through showDialog, which sets the food and
 * listener fields before show, so both are in place when onCreateView inflates the binding and
 * runs bindFood. Each fact row whose value is missing is hidden rather than left blank. On
 * dismissal the optional DismissListener is told.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.databinding.DialogScanResultBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.pulse.heartrate.R;

import java.util.Locale;

public class ScanResultDialog extends BaseBottomSheetDialogFragment {

    /**
     * Created in onCreateView; bindFood reads it, so binding may only run after inflation.
     */
    private DialogScanResultBinding binding;
    /**
     * May be null; onDismiss checks it before calling.
     */
    private DismissListener callback;
    /**
     * Assigned only by showDialog; bindFood dereferences it inside its try block, so a null food
     * ends binding there.
     */
    private FoodBean food;

    /**
     * Fills every view from food in one pass. The whole body sits in one try, so any exception,
     * such as null nutriments, stops binding at that point: views set earlier keep their values
     * and later ones stay as the layout defines them. The close listener is set before the try, so
     * the sheet can still be closed when binding fails.
     */
    private void bindFood() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        try {
            // The numeric energy comes back in first and its level label in second.
            Pair<Double, String> energyPair = NutritionUtils.getEnergyInfo(food);
            // Formatted with the default locale, so the decimal separator follows the device
            // setting.
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energyPair.first));
            binding.tvEnergyLevel.setText(energyPair.second);

            // The title is the product name, or the id when the name is empty, followed by brands
            // and quantity, each preceded by a separator only when present. For example, name "Oat
            // Bar", no brands and quantity "40 g" give the name, one separator, then "40 g".
            StringBuilder nameBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(food.getProductName()))
                nameBuilder.append(food.getProductName());
            else
                nameBuilder.append(food.get_id());
            if (!TextUtils.isEmpty(food.getBrands())) {
                nameBuilder.append(StringDecryptor.decrypt("", ""));
                nameBuilder.append(food.getBrands());
            }
            if (!TextUtils.isEmpty(food.getQuantity())) {
                nameBuilder.append(StringDecryptor.decrypt("", ""));
                nameBuilder.append(food.getQuantity());
            }
            binding.tvProductTitle.setText(nameBuilder);

            // The grade is shown upper-cased; getNutriScoreInfo maps it to a colour resource id in
            // first and a description in second.
            if (food.getNutriScoreData() != null) {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), food.getNutriScoreData().getGrade().toUpperCase()));
                Pair<Integer, String> pair = NutritionUtils.getNutriScoreInfo(getContext(), food.getNutriScoreData().getGrade());
                // pair.first is a colour resource id, so it is resolved through getResources().
                binding.tvNutriScore.setTextColor(getResources().getColor(pair.first));
                binding.tvNutriScoreDesc.setText(pair.second);
            } else {
                // With no grade data, fallback text, the light text colour and the "unknown
                // quality" string are shown.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriScoreDesc.setText(R.string.nutritional_quality_unknown);
            }

            // Each of the four nutrients uses its per-100 g value the same way: the level helper
            // returns a colour resource for the card and a label for its text.
            Pair<Integer, String> fat = NutritionUtils.getFatLevelInfo(getContext(), food.getNutriments().getFat100g());
            binding.cardFat.setCardBackgroundColor(getResources().getColor(fat.first));
            binding.tvFatLevel.setText(fat.second);

            Pair<Integer, String> saturatedFat = NutritionUtils.getSaturatedFatLevelInfo(getContext(), food.getNutriments().getSaturatedFat100g());
            binding.cardSaturatedFat.setCardBackgroundColor(getResources().getColor(saturatedFat.first));
            binding.tvSaturatedFatLevel.setText(saturatedFat.second);

            Pair<Integer, String> sugar = NutritionUtils.getSugarLevelInfo(getContext(), food.getNutriments().getSugars100g());
            binding.cardSugar.setCardBackgroundColor(getResources().getColor(sugar.first));
            binding.tvSugarLevel.setText(sugar.second);

            Pair<Integer, String> salt = NutritionUtils.getSaltLevelInfo(getContext(), food.getNutriments().getSalt100g());
            binding.cardSalt.setCardBackgroundColor(getResources().getColor(salt.first));
            binding.tvSaltLevel.setText(salt.second);

            // Rows with no value are set to GONE, so they take no space in the sheet.
            if (!TextUtils.isEmpty(food.getCode()))
                binding.tvBarcode.setText(food.getCode());
            else
                binding.layoutBarcode.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(food.getProductName()))
                binding.tvProductName.setText(food.getProductName());
            else
                binding.layoutProductName.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(food.getQuantity()))
                binding.tvQuantity.setText(food.getQuantity());
            else
                binding.layoutQuantity.setVisibility(View.GONE);

            // Only the first packaging entry is shown. Its material and shape each have a fixed
            // substring removed, and they are joined by a separator only when both are present.
            if (food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                StringBuilder packageBuilder = new StringBuilder();
                FoodBean.PackageBean packageBean = food.getPackagings().get(0);
                String material = packageBean.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    packageBuilder.append(material.replace(StringDecryptor.decrypt("", ""), ""));
                }
                String shape = packageBean.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    // The separator is added only if material text already went in, so shape alone
                    // has no leading separator.
                    if (packageBuilder.length() > 0)
                        packageBuilder.append(StringDecryptor.decrypt("", ""));
                    packageBuilder.append(shape.replace(StringDecryptor.decrypt("", ""), ""));
                }
                binding.tvPackaging.setText(packageBuilder.toString());
            } else
                binding.layoutPackaging.setVisibility(View.GONE);

            // Brands, categories and countries each have a fixed substring removed before display.
            if (!TextUtils.isEmpty(food.getBrands()))
                binding.tvBrands.setText(food.getBrands().replace(StringDecryptor.decrypt("", ""), ""));
            else
                binding.layoutBrands.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(food.getCategories()))
                binding.tvCategories.setText(food.getCategories().replace(StringDecryptor.decrypt("", ""), ""));
            else
                binding.layoutCategories.setVisibility(View.GONE);

            // This row is always hidden by this dialog.
            binding.layoutHiddenRow.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(food.getCountries()))
                binding.tvCountries.setText(food.getCountries().replace(StringDecryptor.decrypt("", ""), ""));
            else
                binding.layoutCountries.setVisibility(View.GONE);

            // The ingredients title is hidden together with the text, so no empty heading is left.
            if (!TextUtils.isEmpty(food.getIngredientsText()))
                binding.tvIngredients.setText(food.getIngredientsText());
            else {
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures are only printed; the dialog stays open with whatever was bound.
            e.printStackTrace();
        }

    }

    /**
     * Dismissing while allowing state loss avoids an exception when the host state is already
     * saved; onDismiss still runs and notifies the listener.
     */
    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Sets the food and listener directly on a new instance before show, adding it under a fixed
     * tag. Exceptions from show are caught and printed, so a failed show gives no dialog and no
     * callback.
     */
    public static void showDialog(FragmentManager fragmentManager, FoodBean food, DismissListener callback) {
        ScanResultDialog dialog = new ScanResultDialog();
        try {
            dialog.food = food;
            dialog.callback = callback;
            // The style must be set before show, so the dialog is built with the transparent
            // bottom-sheet theme.
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the dialog framework; bindFood runs before
        // the root is returned.
        binding = DialogScanResultBinding.inflate(inflater, container, false);
        bindFood();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for the close button and for any other dismissal; super is called first, then the
        // optional listener.
        super.onDismiss(dialog);
        if (callback != null)
            callback.onDismiss();
    }

    /**
     * Callback for the caller to react when the sheet goes away, for example to resume scanning.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
