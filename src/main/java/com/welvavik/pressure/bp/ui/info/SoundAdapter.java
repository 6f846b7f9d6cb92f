/*
 * Shows sound tiles with a title, an icon and a background color. A tap opens MusicPlayActivity
 * with the whole SoundsRepository list and the tapped sound's place in it, so the player can move
 * to neighbouring tracks.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundsRepository;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundAdapter extends DataBoundListAdapter<SoundsModel, ItemSoundViewBinding> {
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected boolean areItemsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemSoundViewBinding binding, SoundsModel item) {
        if (item == null) {
            return;
        }

        try {
            binding.tvTitle.setText(item.getTitle());
            binding.ivIcon.setImageResource(item.getIconId());
            // Color.parseColor throws IllegalArgumentException for a string it cannot read. The
            // catch prints it, the tile keeps its earlier background, and no click listener is set
            // for that row.
            binding.bgLayout.setBackgroundColor(Color.parseColor(item.getColor()));
            binding.getRoot().setOnClickListener((v) -> openSound(item, binding, v) );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openSound(SoundsModel sound, ItemSoundViewBinding binding, View view) {
        // The list is fetched at tap time and the position is found with indexOf, which matches by
        // equals. The tapped item must therefore equal an entry of that list; otherwise the
        // position is -1.
        ArrayList<SoundsModel> sounds = SoundsRepository.getSounds();
        int position = sounds.indexOf(sound);
        MusicPlayActivity.launch(binding.getRoot().getContext(), sounds, position);
    }

    @NonNull
    @Override
    protected ItemSoundViewBinding createBinding(ViewGroup parent) {

        return ItemSoundViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
