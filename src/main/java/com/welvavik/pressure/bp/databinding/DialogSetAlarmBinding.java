/*
 * Binds the dialog_set_alarm layout to 17 typed child references under a LinearLayout root: three
 * action CustomTextViews, seven weekday CustomTextViews, three NumberPickerView wheels, a title,
 * an ImageView, and a FrameLayout together with a NativeViewMulti. inflate builds the tree and
 * calls bind, which resolves the children by id in alphabetical id order and constructs the
 * instance only when every one is present. The binding holds no picker values, selected days or
 * listeners; any such state lives in the view objects the caller configures through these fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class DialogSetAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adContainer and nativeAdView are bound as two independent ids, and bind does not check whether
   * one is nested in the other.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnSave;

  /**
   * The seven day fields are stored in the order fri, mon, sat, sun, thu, tue, wed. That order is
   * alphabetical by id, not weekday order, so code that walks them as a week must arrange its own
   * sequence.
   */
  @NonNull
  public final CustomTextView dayFri;

  @NonNull
  public final CustomTextView dayMon;

  @NonNull
  public final CustomTextView daySat;

  @NonNull
  public final CustomTextView daySun;

  @NonNull
  public final CustomTextView dayThu;

  @NonNull
  public final CustomTextView dayTue;

  @NonNull
  public final CustomTextView dayWed;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final NativeViewMulti nativeAdView;

  /**
   * The three pickers are separate NumberPickerView instances; their ranges and displayed values
   * come from the layout or the caller, not from this class.
   */
  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final NumberPickerView pickerMinute;

  @NonNull
  public final NumberPickerView pickerPeriod;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Several runs of parameters share CustomTextView, so swapping two day arguments here or in the
   * call from bind would still compile and bind the wrong view.
   */
  private DialogSetAlarmBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull CustomTextView btnCancel, @NonNull CustomTextView btnDelete,
      @NonNull CustomTextView btnSave, @NonNull CustomTextView dayFri,
      @NonNull CustomTextView dayMon, @NonNull CustomTextView daySat,
      @NonNull CustomTextView daySun, @NonNull CustomTextView dayThu,
      @NonNull CustomTextView dayTue, @NonNull CustomTextView dayWed, @NonNull ImageView ivFinger,
      @NonNull NativeViewMulti nativeAdView, @NonNull NumberPickerView pickerHour,
      @NonNull NumberPickerView pickerMinute, @NonNull NumberPickerView pickerPeriod,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayThu = dayThu;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
    this.ivFinger = ivFinger;
    this.nativeAdView = nativeAdView;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerPeriod = pickerPeriod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from parent without attaching it; attaching happens only below.
    View root = inflater.inflate(R.layout.dialog_set_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a check breaks out, id names exactly
    // that view. For example, a layout without picker_period fails after fifteen successful
    // lookups and reports picker_period.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.day_fri;
      CustomTextView dayFri = ViewBindings.findChildViewById(rootView, id);
      if (dayFri == null) {
        break missingId;
      }

      id = R.id.day_mon;
      CustomTextView dayMon = ViewBindings.findChildViewById(rootView, id);
      if (dayMon == null) {
        break missingId;
      }

      id = R.id.day_sat;
      CustomTextView daySat = ViewBindings.findChildViewById(rootView, id);
      if (daySat == null) {
        break missingId;
      }

      id = R.id.day_sun;
      CustomTextView daySun = ViewBindings.findChildViewById(rootView, id);
      if (daySun == null) {
        break missingId;
      }

      id = R.id.day_thu;
      CustomTextView dayThu = ViewBindings.findChildViewById(rootView, id);
      if (dayThu == null) {
        break missingId;
      }

      id = R.id.day_tue;
      CustomTextView dayTue = ViewBindings.findChildViewById(rootView, id);
      if (dayTue == null) {
        break missingId;
      }

      id = R.id.day_wed;
      CustomTextView dayWed = ViewBindings.findChildViewById(rootView, id);
      if (dayWed == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // The lookup result is cast to NativeViewMulti at assignment, so a different view class
      // under native_ad_view throws ClassCastException instead of reaching the missing-id path.
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      NumberPickerView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      NumberPickerView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.picker_period;
      NumberPickerView pickerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pickerPeriod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All 17 lookups have succeeded at this point; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogSetAlarmBinding((LinearLayout) rootView, adContainer, btnCancel, btnDelete,
          btnSave, dayFri, dayMon, daySat, daySun, dayThu, dayTue, dayWed, ivFinger, nativeAdView,
          pickerHour, pickerMinute, pickerPeriod, tvTitle);
    }
    // The resource name becomes the exception message, so the failing id appears in the crash
    // without any further lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
