/*
 * Reports adapter positions as list rows attach to and detach from the window. attachTo registers
 * a child attach listener on the list; it maps each view to its adapter position and passes it to
 * the item listener as onResume or onPause. The listener is read at each event, so it can be set
 * before or after attaching.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells when an item of a list scrolls out of sight (onPause) and back into it (onResume).
 */
public class RecyclerScrollHelper {
    private ItemActionListener itemActionListener;

    public interface ItemActionListener {
        void onPause(int pos);

        void onResume(int pos);
    }

    public void attachTo(final WrapRecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                int pos = recyclerView.getChildAdapterPosition(view);
                // Rows without an adapter position are not reported.
                if (itemActionListener != null && pos != RecyclerView.NO_POSITION) {
                    itemActionListener.onResume(pos);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                int pos = recyclerView.getChildAdapterPosition(view);
                // Uses the same position check as attach, so a row that left while its position
                // was unknown gets no onPause.
                if (itemActionListener != null && pos != RecyclerView.NO_POSITION) {
                    itemActionListener.onPause(pos);
                }
            }
        });
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }
}
