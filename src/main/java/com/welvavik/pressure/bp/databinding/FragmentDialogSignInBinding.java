/*
 * Declares the data-binding type for the sign-in dialog layout, exposing eleven child views. These
 * are a collect button, a LinearLayoutCompat named btnCollectCountdown, six countdown
 * CustomTextViews in Start and End pairs for H, M and S, a close image, a LinearLayout named
 * layoutContent and a credit count text. A concrete subclass passes the views through the
 * protected constructor. The static factories inflate or bind the layout through ViewDataBinding
 * with DataBindingUtil's default component unless one is supplied.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class FragmentDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCollect;

  @NonNull
  public final LinearLayoutCompat btnCollectCountdown;

  /**
   * The countdown fields come in End and Start pairs per letter, and the constructor takes each
   * pair End first (HEnd before HStart). A subclass must pass them in that order.
   */
  @NonNull
  public final CustomTextView countdownHEnd;

  @NonNull
  public final CustomTextView countdownHStart;

  @NonNull
  public final CustomTextView countdownMEnd;

  @NonNull
  public final CustomTextView countdownMStart;

  @NonNull
  public final CustomTextView countdownSEnd;

  @NonNull
  public final CustomTextView countdownSStart;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CustomTextView signInCreditCount;

  /**
   * Arguments after _localFieldCount map one to one onto the fields in declaration order. Swapping
   * two of the same type, such as two CustomTextViews, still compiles but wires the wrong view to
   * the field.
   */
  protected FragmentDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCollect, LinearLayoutCompat btnCollectCountdown,
      CustomTextView countdownHEnd, CustomTextView countdownHStart, CustomTextView countdownMEnd,
      CustomTextView countdownMStart, CustomTextView countdownSEnd, CustomTextView countdownSStart,
      AppCompatImageView dialogClose, LinearLayout layoutContent,
      CustomTextView signInCreditCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnCollectCountdown = btnCollectCountdown;
    this.countdownHEnd = countdownHEnd;
    this.countdownHStart = countdownHStart;
    this.countdownMEnd = countdownMEnd;
    this.countdownMStart = countdownMStart;
    this.countdownSEnd = countdownSEnd;
    this.countdownSStart = countdownSStart;
    this.dialogClose = dialogClose;
    this.layoutContent = layoutContent;
    this.signInCreditCount = signInCreditCount;
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, giving a root with no
    // parent that the caller must add itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, null, false, component);
  }

  public static FragmentDialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class by fragment_dialog_sign_in, so the cast holds only for
    // a view inflated from that layout.
    return (FragmentDialogSignInBinding)bind(component, view, R.layout.fragment_dialog_sign_in);
  }
}
