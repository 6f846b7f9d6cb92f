/*
 * Checks how replaceItems reports a new list to the RecyclerView machinery. A test adapter works
 * over "key=content" strings, and an observer writes each notification as a short text. Each step
 * then compares the recorded events with the exact calls expected. The steps run in order on one
 * adapter: null, a full list, an equal list, a diffed list, a bind, and back to null.
 */
package com.welvavik.pressure.bp.ui.common;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBoundListAdapterTest {

    /** Items are "key=content": the same item while the key is the same. */
    static class Adapter extends DataBoundListAdapter<String, ViewBinding> {
        @Override
        protected ViewBinding createBinding(ViewGroup parent) {
            // A new TextView is made per binding, and the lambda works because getRoot is
            // ViewBinding's only method.
            TextView view = new TextView(parent.getContext());
            return () -> view;
        }

        @Override
        protected void bindItem(ViewBinding binding, String item) {
            ((TextView) binding.getRoot()).setText(item);
        }

        @Override
        protected boolean areItemsTheSame(String oldItem, String newItem) {
            // Only the key before "=" decides identity, so "c=1" becoming "c=2" is one changed
            // item, not a removal plus an insertion.
            return oldItem.split("=")[0].equals(newItem.split("=")[0]);
        }

        @Override
        protected boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    }

    private final Adapter adapter = new Adapter();
    private final List<String> events = new ArrayList<>();

    @Before
    public void observe() {
        // The observer is registered before each test. JUnit builds a new test instance per test,
        // so each test gets a fresh adapter and event list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("all");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                events.add("change " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                // This routes to the plain overload, so a change that carries a payload is
                // recorded the same way.
                onItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("insert " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("remove " + start + "+" + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // The count is left out, so a move is recorded by its two positions only.
                events.add("move " + from + ">" + to);
            }
        });
    }

    @Test
    public void replaceItemsNotifiesWhatChanged() {
        // null counts as an empty list: the count is 0 and, with nothing there before, no event
        // fires.
        adapter.replaceItems(null);
        assertEquals(0, adapter.getItemCount());
        assertEquals(Arrays.asList(), events);

        adapter.replaceItems(Arrays.asList("a=1", "b=1", "c=1", "d=1"));
        // The first list after an empty one is reported as one whole-list change, not as ranged
        // inserts.
        assertEquals(Arrays.asList("all"), events);
        assertEquals(4, adapter.getItemCount());

        events.clear();
        adapter.replaceItems(Arrays.asList("a=1", "b=1", "c=1", "d=1"));
        // An equal list gives no events at all.
        assertEquals(Arrays.asList(), events);

        // b removed, c changed, e added at the end
        adapter.replaceItems(Arrays.asList("a=1", "c=2", "d=1", "e=1"));
        // Old a,b,c,d is compared with new a,c,d,e. e goes in at 4 while b is still counted, c at
        // old index 2 changes, and then b at 1 is removed. The updates come from the end, so the
        // earlier indices stay valid.
        assertEquals(Arrays.asList("insert 4+1", "change 2+1", "remove 1+1"), events);
        assertEquals(4, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // createViewHolder and bindViewHolder are the public entry points that call createBinding
        // and bindItem; position 1 now holds "c=2".
        DataBoundListAdapter.DataBoundViewHolder<ViewBinding> holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("c=2", ((TextView) holder.binding.getRoot()).getText().toString());

        events.clear();
        adapter.replaceItems(null);
        // Emptying the full list removes all four items in one range.
        assertEquals(Arrays.asList("remove 0+4"), events);
        assertEquals(0, adapter.getItemCount());
    }
}
