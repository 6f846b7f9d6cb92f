/*
 * Holds direct references to the views of the BMI level layout: a root ConstraintLayout, a flag
 * image, a title row, three text views and eight level views. inflate creates the view tree and
 * passes it to bind, which finds each child by id and builds the holder in one step. A holder
 * therefore exists only when every view was found. Callers then read the public fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public final class ViewWeightBmiLevelBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView levelFlagImage;

  @NonNull
  public final LinearLayout levelTitleLayout;

  @NonNull
  public final CustomTextView levelTextView;

  @NonNull
  public final CustomTextView levelDescView;

  @NonNull
  public final CustomTextView levelRangeView;

  @NonNull
  public final View bmiLevelView0;

  @NonNull
  public final View bmiLevelView1;

  @NonNull
  public final View bmiLevelView2;

  @NonNull
  public final View bmiLevelView3;

  @NonNull
  public final View bmiLevelView4;

  @NonNull
  public final View bmiLevelView5;

  @NonNull
  public final View bmiLevelView6;

  @NonNull
  public final View bmiLevelView7;

  /**
   * Private, so instances come only from bind. The arguments arrive in the same order bind looks
   * the views up, and they are stored as given.
   */
  private ViewWeightBmiLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewBmiLevel0,
      @NonNull View viewBmiLevel1, @NonNull View viewBmiLevel2, @NonNull View viewBmiLevel3,
      @NonNull View viewBmiLevel4, @NonNull View viewBmiLevel5, @NonNull View viewBmiLevel6,
      @NonNull View viewBmiLevel7) {
    this.root = rootView;
    this.levelFlagImage = ivLevelFlag;
    this.levelTitleLayout = lyLevelTitle;
    this.levelTextView = tvLevel;
    this.levelDescView = tvLevelDesc;
    this.levelRangeView = tvLevelRange;
    this.bmiLevelView0 = viewBmiLevel0;
    this.bmiLevelView1 = viewBmiLevel1;
    this.bmiLevelView2 = viewBmiLevel2;
    this.bmiLevelView3 = viewBmiLevel3;
    this.bmiLevelView4 = viewBmiLevel4;
    this.bmiLevelView5 = viewBmiLevel5;
    this.bmiLevelView6 = viewBmiLevel6;
    this.bmiLevelView7 = viewBmiLevel7;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates with no parent and does not attach.
   */
  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, because inflating with true would return the parent
   * instead of the layout root that bind needs. The view is added by hand afterwards, and parent
   * still supplies layout parameters for the root. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_weight_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirteen child views in a fixed order. The first missing one ends the labeled block,
   * with id still holding that view's resource id.
   */
  @NonNull
  public static ViewWeightBmiLevelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_0;
      View viewBmiLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_1;
      View viewBmiLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_2;
      View viewBmiLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_3;
      View viewBmiLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel3 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_4;
      View viewBmiLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel4 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_5;
      View viewBmiLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel5 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_6;
      View viewBmiLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel6 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_7;
      View viewBmiLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel7 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewWeightBmiLevelBinding((ConstraintLayout) rootView, ivLevelFlag, lyLevelTitle,
          tvLevel, tvLevelDesc, tvLevelRange, viewBmiLevel0, viewBmiLevel1, viewBmiLevel2,
          viewBmiLevel3, viewBmiLevel4, viewBmiLevel5, viewBmiLevel6, viewBmiLevel7);
    }
    // id holds the lookup that failed. If tv_level_desc is absent, for example, the checks stop
    // there and its full resource name is resolved. The name is appended to a fixed message prefix
    // and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
