/*
 * Shows a bottom-sheet prompt where the user picks one to five stars by touching or dragging
 * across a star row, then either rates the app or sends feedback. The touch listener records
 * selectedRate and calls updateStars, which swaps images and text and uses view visibility as
 * state: rateHint visible means five stars, feedbackHint visible means fewer. The close and action
 * buttons read that visibility to choose a RateCallback method. The single callback, built in
 * onViewCreated, logs an event, may launch email or a store link and update preferences, and then
 * dismisses the sheet.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.databinding.FiveRateTipDialogBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pulse.heartrate.R;

public class FiveRateTipDialogFragment extends BaseBottomSheetDialogFragment {


    /**
     * Created in onViewCreated before setupListeners runs, so the button handlers find it set.
     */
    private RateCallback rateListener;
    /**
     * Last x position seen by the star row's touch listener, in starLayout coordinates.
     */
    private float touchX;
    /**
     * Stays 0 until a touch lands inside a star, and is what onFeedback receives.
     */
    private int selectedRate = 0;
    /**
     * Set in onCreateView; every view access below depends on it.
     */
    private FiveRateTipDialogBinding binding;
    public FiveRateTipDialogFragment() {
    }


    /**
     * Consumes only the key-up of Back, so the sheet closes once per press; other keys return
     * false and get the dialog's default handling.
     */
    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dialog);
            return true; // Return true if the key event has been handled
        }
        return false; // Return false if the key event hasn't been handled
    }

    /**
     * Tap-outside or other cancels close the sheet; the state-loss variant avoids an exception if
     * state is already saved.
     */
    private void onDialogCancelled(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Star n and all before it show the on image, the rest show off, with matching text and top
     * image; the touch listener is the only caller and passes 1 to 5.
     */
    private void updateStars(int starNum){
        switch (starNum) {
            case 5: // 5 Stars
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_on);
                binding.starText.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image5);

                break;
            case 4: // 4 Stars
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starText.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image4);
                break;
            case 3: // 3 Stars
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starText.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image3);
                break;
            case 2: // 2 Stars
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starText.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image2);
                break;
            case 1: // 1 Star
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starText.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image1);
                break;
        }

        // Five stars lead to rating, fewer lead to feedback; the else branch also hides the title,
        // which the close button later reads to choose its callback.
        if (starNum == 5) {
            binding.actionButton.setText(R.string.ok);
            binding.feedbackHint.setVisibility(View.INVISIBLE);
            binding.rateHint.setVisibility(View.VISIBLE);

        } else {
            binding.actionButton.setText(R.string.feedback);
            binding.rateHint.setVisibility(View.INVISIBLE);
            binding.feedbackHint.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.starText.setVisibility(View.VISIBLE);
        }
        // The action button starts dimmed and disabled in setupListeners and is enabled by the
        // first star pick.
        binding.actionButton.setAlpha(1);
        binding.actionButton.setEnabled(true);
    }


    /**
     * setStyle must come before show so the theme reaches onCreateDialog through getTheme;
     * failures such as showing after state save are printed and ignored.
     */
    public static void showDialog(FragmentManager fragmentManager) {

        try {
            DialogFragment fiveRateTipDialogFragment = new FiveRateTipDialogFragment();
            fiveRateTipDialogFragment.setStyle(DialogFragment.STYLE_NORMAL,
                    R.style.TransparentBottomSheetDialog);
            fiveRateTipDialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public void setupListeners() {

        // The title string is parsed as HTML so markup in the resource renders.
        binding.titleText.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on a hidden or invisible button are ignored.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }

                // Disabled at once so a second tap cannot fire a second callback before the
                // dismiss.
                v.setEnabled(false);

                if (rateListener != null) {
                    // Trace: first pick is 5 stars, the title stays visible, onClose; first pick
                    // is 3, title hidden and feedbackHint shown, onFeedbackDismiss; 3 then 5,
                    // title hidden and rateHint shown, onRateDismiss. With no pick the title is as
                    // inflated.
                    if (binding.titleText.getVisibility() == View.VISIBLE) {

                        rateListener.onClose();
                    } else if (binding.feedbackHint.getVisibility() == View.VISIBLE) {

                        rateListener.onFeedbackDismiss();
                    } else {

                        rateListener.onRateDismiss();
                    }
                }
            }
        });


        binding.actionButton.setAlpha(0.6f);
        binding.actionButton.setEnabled(false);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }

                v.setEnabled(false);
                if (rateListener != null) {
                    // rateHint is visible only after a five-star pick, so that leads to the store,
                    // any lower pick to feedback with the chosen rate.
                    if (binding.rateHint.getVisibility() == View.VISIBLE) {

                        rateListener.onRate();
                    } else {

                        rateListener.onFeedback(selectedRate);
                    }
                }


            }
        });



        // Every event is consumed, so a finger dragging across the row keeps updating the rating.
        binding.starLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = event.getX();

                StringDecryptor.decrypt("", "");
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(touchX);
                // event.getX is relative to starLayout while getLeft and getRight are relative to
                // each star's parent, so the match holds when the stars sit directly in
                // starLayout. The bounds are strict: a touch on an edge or in a gap keeps the
                // previous rating.
                if (touchX > binding.star1.getLeft()  &&  touchX < binding.star1.getRight()){
                    updateStars(1);
                    selectedRate = 1;
                } else if (touchX > binding.star2.getLeft()  &&  touchX < binding.star2.getRight()){
                    updateStars(2);
                    selectedRate = 2;
                } else if (touchX > binding.star3.getLeft()  &&  touchX < binding.star3.getRight()){
                    updateStars(3);
                    selectedRate = 3;
                } else if (touchX > binding.star4.getLeft()  &&  touchX < binding.star4.getRight()){
                    updateStars(4);
                    selectedRate = 4;
                } else if (touchX > binding.star5.getLeft()  &&  touchX < binding.star5.getRight()){
                    updateStars(5);
                    selectedRate = 5;
                }
                return true;
            }
        });

    }

    /**
     * Builds an intent whose action, extras and MIME type come from StringDecryptor, appends the
     * app name to one extra, and opens a chooser; any exception is printed and the caller still
     * proceeds.
     */
    public void sendFeedbackEmail() {
        try {
            Intent intent = new Intent(StringDecryptor.decrypt("",""));
            intent.putExtra(StringDecryptor.decrypt("",""), new String[]{StringDecryptor.decrypt("","")});
            intent.putExtra(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","") + getString(R.string.app_name));
            intent.putExtra(StringDecryptor.decrypt("",""), "");
            intent.setType(StringDecryptor.decrypt("",""));
            getContext().startActivity(Intent.createChooser(intent, StringDecryptor.decrypt("","")));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded as soon as the fragment is created, before any interaction, and again whenever
        // it is recreated.
        SettingsPrefs.ChancePrefs.setRatePromptShown(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme returns the style passed to setStyle in showDialog.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());

        //for back key
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> handleKeyEvent(dialogInterface, keyCode, event));

        dialog.setOnCancelListener(dialogInterface -> onDialogCancelled(dialogInterface));

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FiveRateTipDialogBinding.inflate(inflater, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each method logs an analytics event and then dismisses; onFeedback also opens email and
        // records that feedback was sent, and onRate opens the store link and records the rating.
        rateListener = new RateCallback() {
            @Override
            public void onFeedback(int rate) {

                AnalyticsTracker.logEventField(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                sendFeedbackEmail();
                SettingsPrefs.ChancePrefs.setFeedbackSent(getContext());

                dismissAllowingStateLoss();

            }

            @Override
            public void onRateDismiss() {
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onFeedbackDismiss() {
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onRate() {

                AnalyticsTracker.logEventField(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                DeviceUtils.openStoreLink(getContext(), StringDecryptor.decrypt("",""));
                SettingsPrefs.ChancePrefs.setRated(getContext());

                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                dismissAllowingStateLoss();
            }

        };
        // Runs after binding and rateListener are both set, which the listeners need.
        setupListeners();
    }



    /**
     * Invoked from the close and action buttons; which method is called depends on the view
     * visibility left by updateStars.
     */
    public interface RateCallback {
        void onFeedback(int rate);

        void onRateDismiss();

        void onFeedbackDismiss();

        void onRate();

        void onClose();
    }


}
