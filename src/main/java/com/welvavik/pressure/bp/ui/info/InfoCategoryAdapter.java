/*
 * Binds a list of integer category codes 0 to 8 to cards, each showing a title, a cover image and
 * an article count. The count is the size of the matching InfoRepository article list, formatted
 * with the device locale. Tapping a card opens InfoDetailItemActivity for that code and logs an
 * analytics event with the code as the field value. createBinding inflates each row and bindItem
 * fills it, as the DataBoundListAdapter hooks.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Locale;

/**
 * The items are the category codes themselves, and the adapter holds no other state.
 */
public class InfoCategoryAdapter extends DataBoundListAdapter<Integer, ItemInsightCategoryBinding> {

    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    /**
     * Static, so the click listener captures only the item code; the clicked view supplies the
     * context for starting the detail screen.
     */
    private static void onItemClicked(Integer type, View view) {
        InfoDetailItemActivity.start(view.getContext(), type);
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), type);
        
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(type);
    }

    @Override
    protected void bindItem(ItemInsightCategoryBinding binding, Integer item) {
        // A null item returns before anything is set, so that row also gets no click listener.
        if (item == null) return;
        try {
            // Codes outside 0 to 8 match no case and leave the views as they were, but they still
            // get the click listener below. Example: code 4 shows the heart health title, cover 01
            // and the size of getHeartHealthArticles().
            switch (item) {
                case 0:
                    binding.tvTitle.setText(R.string.blood_pressure);
                    binding.ivCover.setImageResource(R.drawable.img_articles_06);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getBloodPressureArticles().size()));
                    break;
                case 1:
                    binding.tvTitle.setText(R.string.blood_suger);
                    binding.ivCover.setImageResource(R.drawable.img_articles_07);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getBloodSugarArticles().size()));
                    break;
                case 2:
                    binding.tvTitle.setText(R.string.body_weight);
                    binding.ivCover.setImageResource(R.drawable.img_articles_08);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getBodyWeightArticles().size()));
                    break;
                case 3:
                    binding.tvTitle.setText(R.string.healthy_diet);
                    binding.ivCover.setImageResource(R.drawable.img_articles_09);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getHealthyDietArticles().size()));
                    break;
                case 4:
                    binding.tvTitle.setText(R.string.heart_health);
                    binding.ivCover.setImageResource(R.drawable.img_articles_01);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getHeartHealthArticles().size()));
                    break;
                case 5:
                    binding.tvTitle.setText(R.string.stress);
                    binding.ivCover.setImageResource(R.drawable.img_articles_02);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getStressArticles().size()));
                    break;
                case 6:
                    binding.tvTitle.setText(R.string.depression);
                    binding.ivCover.setImageResource(R.drawable.img_articles_03);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getDepressionArticles().size()));
                    break;
                case 7:
                    binding.tvTitle.setText(R.string.anxiety);
                    binding.ivCover.setImageResource(R.drawable.img_articles_04);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getAnxietyArticles().size()));
                    break;
                case 8:
                    binding.tvTitle.setText(R.string.distraction_manage);
                    binding.ivCover.setImageResource(R.drawable.img_articles_05);
                    binding.tvCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getDistractionArticles().size()));
                    break;
            }
            // Set after the switch, so every non-null code, including an unmatched one, opens its
            // detail screen when tapped.
            binding.getRoot().setOnClickListener(view -> onItemClicked(item, view));
        } catch (Exception e) {
            // If an exception is thrown while binding, including one from a repository lookup, it
            // is printed, the row keeps whatever was already set, and no click listener is
            // attached.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemInsightCategoryBinding createBinding(ViewGroup parent) {
        // Inflated against the parent so the row gets its layout parameters, but not attached,
        // because the list attaches item views itself.
        return ItemInsightCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
