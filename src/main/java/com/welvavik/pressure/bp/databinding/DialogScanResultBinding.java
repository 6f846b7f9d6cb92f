/*
 * Binds the dialog_scan_result layout, the largest of these holders, with 31 child views: a close
 * image, four CardView panels, eight LinearLayout rows and eighteen CustomTextView fields. inflate
 * creates the tree under a LinearLayout root and delegates to bind, which resolves every child by
 * id in alphabetical id order and only then calls the private constructor, so a caller never sees
 * a partly filled instance. Showing, hiding or filling these views is left to the code that holds
 * the binding; this class only stores final references to them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The four cards are fetched by id only, and their appearance stays as the layout defines it
   * until a caller changes it.
   */
  @NonNull
  public final CardView cardFat;

  @NonNull
  public final CardView cardSalt;

  @NonNull
  public final CardView cardSaturatedFat;

  @NonNull
  public final CardView cardSugar;

  /**
   * Each layout* row and the tv* field of the matching name are looked up independently. The
   * binding records no parent-child link between them, so whether a tv* view sits inside its
   * matching row depends only on the layout file.
   */
  @NonNull
  public final LinearLayout layoutBarcode;

  @NonNull
  public final LinearLayout layoutBrands;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final LinearLayout layoutCountries;

  /**
   * layoutHiddenRow is required like every other field, whatever visibility the layout gives it,
   * because lookup by id does not skip hidden views.
   */
  @NonNull
  public final LinearLayout layoutHiddenRow;

  @NonNull
  public final LinearLayout layoutPackaging;

  @NonNull
  public final LinearLayout layoutProductName;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvBrands;

  @NonNull
  public final CustomTextView tvCategories;

  @NonNull
  public final CustomTextView tvCountries;

  @NonNull
  public final CustomTextView tvEnergyLevel;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvFatLevel;

  @NonNull
  public final CustomTextView tvIngredients;

  @NonNull
  public final CustomTextView tvIngredientsTitle;

  @NonNull
  public final CustomTextView tvNutriScore;

  @NonNull
  public final CustomTextView tvNutriScoreDesc;

  @NonNull
  public final CustomTextView tvPackaging;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvProductTitle;

  @NonNull
  public final CustomTextView tvQuantity;

  @NonNull
  public final CustomTextView tvSaltLevel;

  @NonNull
  public final CustomTextView tvSaturatedFatLevel;

  @NonNull
  public final CustomTextView tvSugarLevel;

  /**
   * Private, so instances come only from bind after all 31 lookups succeed. Many parameters share
   * a type, so a swapped argument here or in the call from bind would still compile and silently
   * bind the wrong view.
   */
  private DialogScanResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cardFat, @NonNull CardView cardSalt, @NonNull CardView cardSaturatedFat,
      @NonNull CardView cardSugar, @NonNull LinearLayout layoutBarcode,
      @NonNull LinearLayout layoutBrands, @NonNull LinearLayout layoutCategories,
      @NonNull LinearLayout layoutCountries, @NonNull LinearLayout layoutHiddenRow,
      @NonNull LinearLayout layoutPackaging, @NonNull LinearLayout layoutProductName,
      @NonNull LinearLayout layoutQuantity, @NonNull CustomTextView tvBarcode,
      @NonNull CustomTextView tvBrands, @NonNull CustomTextView tvCategories,
      @NonNull CustomTextView tvCountries, @NonNull CustomTextView tvEnergyLevel,
      @NonNull CustomTextView tvEnergyValue, @NonNull CustomTextView tvFatLevel,
      @NonNull CustomTextView tvIngredients, @NonNull CustomTextView tvIngredientsTitle,
      @NonNull CustomTextView tvNutriScore, @NonNull CustomTextView tvNutriScoreDesc,
      @NonNull CustomTextView tvPackaging, @NonNull CustomTextView tvProductName,
      @NonNull CustomTextView tvProductTitle, @NonNull CustomTextView tvQuantity,
      @NonNull CustomTextView tvSaltLevel, @NonNull CustomTextView tvSaturatedFatLevel,
      @NonNull CustomTextView tvSugarLevel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardFat = cardFat;
    this.cardSalt = cardSalt;
    this.cardSaturatedFat = cardSaturatedFat;
    this.cardSugar = cardSugar;
    this.layoutBarcode = layoutBarcode;
    this.layoutBrands = layoutBrands;
    this.layoutCategories = layoutCategories;
    this.layoutCountries = layoutCountries;
    this.layoutHiddenRow = layoutHiddenRow;
    this.layoutPackaging = layoutPackaging;
    this.layoutProductName = layoutProductName;
    this.layoutQuantity = layoutQuantity;
    this.tvBarcode = tvBarcode;
    this.tvBrands = tvBrands;
    this.tvCategories = tvCategories;
    this.tvCountries = tvCountries;
    this.tvEnergyLevel = tvEnergyLevel;
    this.tvEnergyValue = tvEnergyValue;
    this.tvFatLevel = tvFatLevel;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvNutriScore = tvNutriScore;
    this.tvNutriScoreDesc = tvNutriScoreDesc;
    this.tvPackaging = tvPackaging;
    this.tvProductName = tvProductName;
    this.tvProductTitle = tvProductTitle;
    this.tvQuantity = tvQuantity;
    this.tvSaltLevel = tvSaltLevel;
    this.tvSaturatedFatLevel = tvSaturatedFatLevel;
    this.tvSugarLevel = tvSugarLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself, narrowing ViewBinding's View return type so callers can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root comes back unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching stay separate steps: the inflater never attaches, and addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and the first null jumps past the constructor with id still
    // set. For example, if card_fat and card_salt exist but card_saturated_fat does not, the
    // exception names card_saturated_fat and the 27 later lookups never run.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the children of rootView, not rootView itself, so none of these
      // ids may sit on the root LinearLayout.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card_fat;
      // The generic lookup is cast to the declared type at the assignment, so a view of another
      // class under card_fat raises ClassCastException instead of taking the missing-id path.
      CardView cardFat = ViewBindings.findChildViewById(rootView, id);
      if (cardFat == null) {
        break missingId;
      }

      id = R.id.card_salt;
      CardView cardSalt = ViewBindings.findChildViewById(rootView, id);
      if (cardSalt == null) {
        break missingId;
      }

      id = R.id.card_saturated_fat;
      CardView cardSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (cardSaturatedFat == null) {
        break missingId;
      }

      id = R.id.card_sugar;
      CardView cardSugar = ViewBindings.findChildViewById(rootView, id);
      if (cardSugar == null) {
        break missingId;
      }

      id = R.id.layout_barcode;
      LinearLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.layout_brands;
      LinearLayout layoutBrands = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrands == null) {
        break missingId;
      }

      id = R.id.layout_categories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.layout_countries;
      LinearLayout layoutCountries = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountries == null) {
        break missingId;
      }

      id = R.id.layout_hidden_row;
      LinearLayout layoutHiddenRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHiddenRow == null) {
        break missingId;
      }

      id = R.id.layout_packaging;
      LinearLayout layoutPackaging = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackaging == null) {
        break missingId;
      }

      id = R.id.layout_product_name;
      LinearLayout layoutProductName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductName == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      // The eighteen CustomTextView lookups start here; a miss at tv_barcode means all thirteen
      // container views before it were found.
      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_brands;
      CustomTextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      CustomTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      CustomTextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      id = R.id.tv_energy_level;
      CustomTextView tvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      CustomTextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_fat_level;
      CustomTextView tvFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFatLevel == null) {
        break missingId;
      }

      id = R.id.tv_ingredients;
      CustomTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_title;
      CustomTextView tvIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nutri_score;
      CustomTextView tvNutriScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriScore == null) {
        break missingId;
      }

      id = R.id.tv_nutri_score_desc;
      CustomTextView tvNutriScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_packaging;
      CustomTextView tvPackaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPackaging == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      CustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      CustomTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      CustomTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_salt_level;
      CustomTextView tvSaltLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaltLevel == null) {
        break missingId;
      }

      id = R.id.tv_saturated_fat_level;
      CustomTextView tvSaturatedFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturatedFatLevel == null) {
        break missingId;
      }

      // tv_sugar_level is the last check, so reaching the return below means every one of the 31
      // lookups returned non-null.
      id = R.id.tv_sugar_level;
      CustomTextView tvSugarLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarLevel == null) {
        break missingId;
      }

      // Arguments are passed in field order. The rootView cast matches getRoot's narrowed return
      // type and fails with ClassCastException if the layout root is another type.
      return new DialogScanResultBinding((LinearLayout) rootView, btnClose, cardFat, cardSalt,
          cardSaturatedFat, cardSugar, layoutBarcode, layoutBrands, layoutCategories,
          layoutCountries, layoutHiddenRow, layoutPackaging, layoutProductName, layoutQuantity,
          tvBarcode, tvBrands, tvCategories, tvCountries, tvEnergyLevel, tvEnergyValue, tvFatLevel,
          tvIngredients, tvIngredientsTitle, tvNutriScore, tvNutriScoreDesc, tvPackaging,
          tvProductName, tvProductTitle, tvQuantity, tvSaltLevel, tvSaturatedFatLevel,
          tvSugarLevel);
    }
    // This point is reached only through a break, so id is the first id whose lookup returned
    // null. The resource name turns that integer into readable package:id/entry text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
