/*
 * Exposes the ten named views of the permission notice dialog as final, non-null fields. These
 * cover the alarm notice block with its title, description and record button, and the grant block
 * with its title, description and next button. inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.dialog_notice_permission, and bind overloads call
 * ViewDataBinding.bind with that id. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). Whichever path is taken, a subclass constructor supplies
 * the views that fill the fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

public abstract class DialogNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnRecord;

  @NonNull
  public final LinearLayout lyGrantContainer;

  @NonNull
  public final FrameLayout lyNoticeAlarm;

  @NonNull
  public final RelativeLayout lyRecordContent;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvGrantDesc;

  @NonNull
  public final CustomTextView tvGrantTitle;

  @NonNull
  public final View viewBiasHolder;

  /**
   * Assigns each final field once from the parameter at the same position. The order here is the
   * contract any subclass must follow when passing found views.
   */
  protected DialogNoticePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnNext, CustomTextView btnRecord,
      LinearLayout lyGrantContainer, FrameLayout lyNoticeAlarm, RelativeLayout lyRecordContent,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvGrantDesc,
      CustomTextView tvGrantTitle, View viewBiasHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRecord = btnRecord;
    this.lyGrantContainer = lyGrantContainer;
    this.lyNoticeAlarm = lyNoticeAlarm;
    this.lyRecordContent = lyRecordContent;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvGrantDesc = tvGrantDesc;
    this.tvGrantTitle = tvGrantTitle;
    this.viewBiasHolder = viewBiasHolder;
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the layout is inflated with no parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters during inflation. The inflated layout joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, null, false, component);
  }

  public static DialogNoticePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view that already holds this layout, looked up by the
    // dialog_notice_permission id, and casts it to this type.
    return (DialogNoticePermissionBinding)bind(component, view, R.layout.dialog_notice_permission);
  }
}
