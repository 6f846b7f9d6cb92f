/*
 * Binds the fragment_aidoctor layout to typed fields: three lists, a coin count view, a sign-in
 * row, and several text and image views under a FitsSystemWindowFrameLayout root. inflate creates
 * the tree and delegates to bind. bind resolves the eleven children one by one and returns a
 * binding only when none is missing. The first id that cannot be found ends the search and is
 * reported as a NullPointerException named after that resource.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentAidoctorBinding implements ViewBinding {
  /**
   * Typed as FitsSystemWindowFrameLayout, so getRoot gives callers that subtype without a cast.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final CustomTextView btnChat;

  @NonNull
  public final CoinsNumView creditView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSignIn;

  /**
   * The three RecyclerView fields are bare references; no adapter or layout manager is set on them
   * here.
   */
  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final CustomTextView tvDoctorMore;

  @NonNull
  public final CustomTextView tvHistoryMore;

  @NonNull
  public final CustomTextView tvListTitle;

  @NonNull
  public final CustomTextView tvSignIn;

  /**
   * Stores the views found by bind; it is private, so bind is the only way to obtain an instance.
   */
  private FragmentAidoctorBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull CustomTextView btnChat, @NonNull CoinsNumView creditView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSignIn, @NonNull RecyclerView rvDoctors,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvQuestions,
      @NonNull CustomTextView tvDoctorMore, @NonNull CustomTextView tvHistoryMore,
      @NonNull CustomTextView tvListTitle, @NonNull CustomTextView tvSignIn) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.creditView = creditView;
    this.ivBack = ivBack;
    this.llSignIn = llSignIn;
    this.rvDoctors = rvDoctors;
    this.rvHistory = rvHistory;
    this.rvQuestions = rvQuestions;
    this.tvDoctorMore = tvDoctorMore;
    this.tvHistoryMore = tvHistoryMore;
    this.tvListTitle = tvListTitle;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning the concrete root class.
   */
  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching, when requested, happens through
    // addView on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aidoctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidoctorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the id of the failed view survives the break.
    int id;
    // Labelled block used as an early exit: a break skips straight to building the error, and
    // normal completion returns the binding.
    missingId: {
      id = R.id.btn_chat;
      CustomTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.credit_view;
      // creditView is requested as CoinsNumView; a view of another type under credit_view fails
      // with ClassCastException at this assignment.
      CoinsNumView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.rv_doctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_doctor_more;
      CustomTextView tvDoctorMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorMore == null) {
        break missingId;
      }

      id = R.id.tv_history_more;
      CustomTextView tvHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMore == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      CustomTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      CustomTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FitsSystemWindowFrameLayout.
      return new FragmentAidoctorBinding((FitsSystemWindowFrameLayout) rootView, btnChat,
          creditView, ivBack, llSignIn, rvDoctors, rvHistory, rvQuestions, tvDoctorMore,
          tvHistoryMore, tvListTitle, tvSignIn);
    }
    // getResourceName turns the last attempted id into its full resource name for the exception
    // message, for example the name of tv_sign_in if that is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
