// Stand-in for the horizontal list library (no registry serves it).
package com.android.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Stand-in for the horizontal list library's HListView, which no registry serves: shows every
 * item of its adapter in one scrolling row, rebuilt when the adapter's data change, and reports
 * item taps to the OnItemClickListener.
 */
public class HListView extends AdapterView<ListAdapter> {
    private final HorizontalScrollView scroller;
    private final LinearLayout row;
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            HListView.this.fillRow();
        }

        @Override
        public void onInvalidated() {
            HListView.this.fillRow();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new HorizontalScrollView(context);
        this.scroller.setHorizontalScrollBarEnabled(false);
        this.row = new LinearLayout(context);
        this.row.setOrientation(LinearLayout.HORIZONTAL);
        this.scroller.addView(this.row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        this.addView(this.scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(this.observer);
        }
        this.fillRow();
    }

    /** Scrolls the row so that the item at position starts at the left edge. */
    public void smoothScrollToPosition(int position) {
        if (position >= 0 && position < this.row.getChildCount()) {
            this.scroller.smoothScrollTo(this.row.getChildAt(position).getLeft(), 0);
        }
    }

    private void fillRow() {
        this.row.removeAllViews();
        if (this.adapter == null) {
            return;
        }
        for (int i = 0; i < this.adapter.getCount(); i++) {
            final int position = i;
            final View item = this.adapter.getView(i, null, this.row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    HListView.this.performItemClick(v, position, HListView.this.adapter.getItemId(position));
                }
            });
            this.row.addView(item);
        }
    }
}
