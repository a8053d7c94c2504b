/*
 * Feeds a strip of square effect thumbnails. setItems swaps the list and redraws, and getView
 * looks up each item's drawable by its resource name at bind time. The selected item's accent
 * background shows through the padding as a frame.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import items.FilterItem;

import java.util.ArrayList;

/**
 * Effects strip: each item shows the drawable named by FilterItem.name, framed in the accent
 * colour when it is the selected one.
 */
public class FilterAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<FilterItem> items = new ArrayList<>();

    public FilterAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<FilterItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public FilterItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled ImageView is reused; any other view is replaced.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(this.context);
        // The tile is 64 dp square, and the padding is a sixteenth of that: at density 2 the tile
        // is 128 pixels with an 8-pixel frame.
        int size = (int) (64 * this.context.getResources().getDisplayMetrics().density);
        int pad = size / 16;
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        view.setPadding(pad, pad, pad, pad);
        // CENTER_CROP fills the whole square and cuts off what overflows.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FilterItem item = this.getItem(position);
        // getIdentifier returns 0 when no drawable has that name, and setImageResource(0) then
        // leaves the tile with no image.
        view.setImageResource(this.context.getResources().getIdentifier(item.name, "drawable", this.context.getPackageName()));
        // The colour shows only in the padding ring, because the cropped image covers the inner
        // area.
        view.setBackgroundColor(item.selected ? Color.parseColor("#FF5722") : Color.TRANSPARENT);
        return view;
    }
}
