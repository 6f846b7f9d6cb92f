/*
 * Binds recipe items into list rows, filling in the name, cover, duration and calories, and opens
 * RecipeDetailActivity for a tapped recipe. DataBoundListAdapter creates each row through
 * createBinding and fills it through bindItem.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.pulse.heartrate.R;

public class RecipeAdapter extends DataBoundListAdapter<RecipeModel, ItemRecipeViewBinding> {


    @Override
    protected boolean areItemsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemRecipeViewBinding binding, RecipeModel item) {
        // A null item leaves the row untouched: no text changes and no new click listener.
        if (item == null) {
            return;
        }

        // Any exception thrown while binding is printed, and the remaining fields of that row stay
        // unset instead of failing the whole list.
        try {
            binding.tvName.setText(item.getName());
            binding.ivCover.setImageResource(item.getCoverId());

            // The duration number and the localized "min" string go to the same format pattern,
            // and calories use the "kcal" string the same way.
            binding.tvDuration.setText(String.format(StringDecryptor.decrypt("", ""), item.getDuration(),
                    binding.getRoot().getContext().getResources().getString(R.string.min)));


            binding.tvCalories.setText(String.format(StringDecryptor.decrypt("", ""), item.getkCalories(),
                    binding.getRoot().getContext().getResources().getString(R.string.kcal)));

            // The listener captures this row's item, so a tap opens the recipe last bound here.
            binding.getRoot().setOnClickListener((v) -> openRecipe(item, v) );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openRecipe(RecipeModel recipe, View view) {
        RecipeDetailActivity.launch(view.getContext(), recipe);
    }

    @NonNull
    @Override
    protected ItemRecipeViewBinding createBinding(ViewGroup parent) {
        // attachToParent is false because the list adds the row view itself.
        return ItemRecipeViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
