/*
 * Binds the fragment_scan layout, a FrameLayout root with sixteen named children, to typed fields.
 * The children include camera preview, flash, gallery, history and permission controls, a scan
 * frame, a progress bar and a status text. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child by id in a fixed order and either returns a binding where
 * every field is non-null or throws naming the first missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as a LinearLayout, not a button type, so callers can treat it only as a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final CustomTextView btnGalleryHint;

  @NonNull
  public final CustomTextView btnGrantPermission;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final CardView cardScan;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final LinearLayout layoutScanActions;

  @NonNull
  public final FrameLayout layoutScanFrame;

  /**
   * A CameraX PreviewView from androidx.camera.view.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * ProgressBar stored as found; this binding sets no visibility or progress.
   */
  @NonNull
  public final ProgressBar progressRecognizing;

  @NonNull
  public final CustomTextView tvScanStatus;

  /**
   * Arguments are positional, and several share a type: six ImageViews, three CustomTextViews and
   * three LinearLayouts. Swapping two of the same type still compiles but binds the wrong views,
   * so bind's call must keep this order.
   */
  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnFlash, @NonNull ImageView btnGallery,
      @NonNull CustomTextView btnGalleryHint, @NonNull CustomTextView btnGrantPermission,
      @NonNull ImageView btnHistory, @NonNull CardView cardScan, @NonNull ImageView ivFlash,
      @NonNull ImageView ivScanLine, @NonNull LinearLayout layoutPermission,
      @NonNull LinearLayout layoutScanActions, @NonNull FrameLayout layoutScanFrame,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressRecognizing,
      @NonNull CustomTextView tvScanStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnGalleryHint = btnGalleryHint;
    this.btnGrantPermission = btnGrantPermission;
    this.btnHistory = btnHistory;
    this.cardScan = cardScan;
    this.ivFlash = ivFlash;
    this.ivScanLine = ivScanLine;
    this.layoutPermission = layoutPermission;
    this.layoutScanActions = layoutScanActions;
    this.layoutScanFrame = layoutScanFrame;
    this.previewView = previewView;
    this.progressRecognizing = progressRecognizing;
    this.tvScanStatus = tvScanStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so a given parent only supplies layout params; attaching follows
    // if requested.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in declaration order, and any null breaks out with id naming that
    // view. If btn_back and btn_close resolve but btn_flash is absent, id holds R.id.btn_flash and
    // no later lookup runs.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      LinearLayout btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_gallery_hint;
      CustomTextView btnGalleryHint = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryHint == null) {
        break missingId;
      }

      id = R.id.btn_grant_permission;
      CustomTextView btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermission == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.card_scan;
      CardView cardScan = ViewBindings.findChildViewById(rootView, id);
      if (cardScan == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.layout_scan_actions;
      LinearLayout layoutScanActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanActions == null) {
        break missingId;
      }

      id = R.id.layout_scan_frame;
      FrameLayout layoutScanFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanFrame == null) {
        break missingId;
      }

      // PreviewView is checked like any other child; if it is missing, no binding is built.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_recognizing;
      ProgressBar progressRecognizing = ViewBindings.findChildViewById(rootView, id);
      if (progressRecognizing == null) {
        break missingId;
      }

      id = R.id.tv_scan_status;
      CustomTextView tvScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The argument order here must match the
      // constructor, as the same-type parameters show.
      return new FragmentScanBinding((FrameLayout) rootView, btnBack, btnClose, btnFlash,
          btnGallery, btnGalleryHint, btnGrantPermission, btnHistory, cardScan, ivFlash, ivScanLine,
          layoutPermission, layoutScanActions, layoutScanFrame, previewView, progressRecognizing,
          tvScanStatus);
    }
    // Only a break reaches this point; the id left by the failed lookup becomes the exception's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
