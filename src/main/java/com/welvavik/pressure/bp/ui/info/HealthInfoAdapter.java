/*
 * Shows the same nine health topics as cards, each item an integer code from 0 to 8. bindItem maps
 * the code to a title, a background image and that topic's article count from InfoRepository.
 * Tapping opens InfoDetailItemActivity with the code and logs an analytics event. It uses its own
 * item layout binding, but the code-to-topic mapping matches HealthHorizonAdapter, so a change to
 * one needs the same change in the other.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Locale;

public class HealthInfoAdapter extends DataBoundListAdapter<Integer, ItemHealthViewBinding> {
    /**
     * Returns false for every pair, so no two codes are ever treated as the same item.
     */
    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHealthViewBinding binding, Integer item) {
        // A null code is skipped; the recycled card keeps its previous content and listener.
        if(item == null){
            return;
        }
        try {
            // Unknown codes match no case and leave the old texts and image in place, while a
            // click listener for the unknown code is still set below.
            switch (item){
                case 0:
                    binding.tvInfoTitle.setText(R.string.blood_pressure);
                    // Codes 0 to 3 use img_articles_06 to 09, while codes 4 to 8 use
                    // img_articles_01 to 05.
                    binding.ivBg.setImageResource(R.drawable.img_articles_06);
                    // The count shown is the current size of the topic's list, formatted with the
                    // device's default locale.
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getBloodPressureArticles().size()));
                    break;
                case 1:
                    binding.tvInfoTitle.setText(R.string.blood_suger);
                    binding.ivBg.setImageResource(R.drawable.img_articles_07);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getBloodSugarArticles().size()));
                    break;
                case 2:
                    binding.tvInfoTitle.setText(R.string.body_weight);
                    binding.ivBg.setImageResource(R.drawable.img_articles_08);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getBodyWeightArticles().size()));
                    break;
                case 3:
                    binding.tvInfoTitle.setText(R.string.healthy_diet);
                    binding.ivBg.setImageResource(R.drawable.img_articles_09);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getHealthyDietArticles().size()));
                    break;
                case 4:
                    binding.tvInfoTitle.setText(R.string.heart_health);
                    binding.ivBg.setImageResource(R.drawable.img_articles_01);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getHeartHealthArticles().size()));
                    break;
                case 5:
                    binding.tvInfoTitle.setText(R.string.stress);
                    binding.ivBg.setImageResource(R.drawable.img_articles_02);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getStressArticles().size()));
                    break;
                case 6:
                    binding.tvInfoTitle.setText(R.string.depression);
                    binding.ivBg.setImageResource(R.drawable.img_articles_03);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getDepressionArticles().size()));
                    break;
                case 7:
                    binding.tvInfoTitle.setText(R.string.anxiety);
                    binding.ivBg.setImageResource(R.drawable.img_articles_04);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getAnxietyArticles().size()));
                    break;
                case 8:
                    binding.tvInfoTitle.setText(R.string.distraction_manage);
                    binding.ivBg.setImageResource(R.drawable.img_articles_05);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            InfoRepository.getDistractionArticles().size()));
                    break;
            }
            // Replaced on each bind so a recycled card opens the topic it now shows.
            binding.getRoot().setOnClickListener(view ->  onItemClick(item,view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs only the code and the clicked view's context to start the detail page.
     */
    private static void onItemClick(Integer type, View view){
        InfoDetailItemActivity.start(view.getContext(),type);
        // Logs the raw code, so event values are 0 to 8 for known topics.
        AnalyticsTracker.logEventField(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                type);
        String title = StringDecryptor.decrypt("", "");
        String content = StringDecryptor.decrypt("", "") + type;
    }

    @Override
    @NonNull
    protected ItemHealthViewBinding createBinding(ViewGroup parent) {
        // Inflated without attaching to the parent; the parent only supplies layout parameters.
        return ItemHealthViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
    }
}
