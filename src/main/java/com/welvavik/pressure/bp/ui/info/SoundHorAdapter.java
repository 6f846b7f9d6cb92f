/*
 * Binds each sound entry to a horizontal row that shows its title, its icon and a background
 * tinted from the entry's color string, and opens the player when the row is tapped. A tap looks
 * up the tapped entry in the full list from SoundsRepository and hands the list and the position
 * to MusicPlayActivity.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundsRepository;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundHorAdapter extends DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> {



    @Override
    protected boolean areItemsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemSoundHorViewBinding binding, SoundsModel item) {
        if (item == null)
            return ;
        try {
            binding.tvTitle.setText( item.getTitle());
            binding.ivIcon.setImageResource(item.getIconId());

            // Color.parseColor throws on a malformed string, and the catch below then skips the
            // click listener, so that row still shows but does not react to taps.
            binding.layoutBg.setBackgroundColor(Color.parseColor(item.getColor()));

            binding.getRoot().setOnClickListener(v -> openPlayer(item, binding, v) );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSoundHorViewBinding createBinding(ViewGroup parent) {
        return ItemSoundHorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }



    private static void openPlayer(SoundsModel item, ItemSoundHorViewBinding binding, View v) {

        ArrayList<SoundsModel> list = SoundsRepository.getSounds();

        // indexOf matches by equals, so an entry missing from the repository list gives -1, which
        // is passed on unchanged.
        int index = list.indexOf(item);

        MusicPlayActivity.launch(binding.getRoot().getContext(), list, index);
    }
}
