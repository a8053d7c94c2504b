/*
 * Supplies a gallery of round colour swatches. setItems swaps in a new list and asks the gallery
 * to redraw, and getView builds each swatch from the ColorItem at that position. The adapter keeps
 * the caller's own list, not a copy, so a change to an item's selected flag shows up at the next
 * redraw after notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import java.util.ArrayList;

import model.ColorItem;

/**
 * Colour list of the text screen: each entry is a swatch of its colour; the chosen one has a
 * thick white ring, the others a thin grey one.
 */
public class ColorListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount returns 0 until setItems is called.
     */
    private ArrayList<ColorItem> items = new ArrayList<>();

    public ColorListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<ColorItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ColorItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view can be reused, because every property the swatch needs is set again
        // below.
        View view = convertView != null ? convertView : new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The size is in dp: 40 dp on a screen of density 2 gives 80 by 80 pixels.
        view.setLayoutParams(new Gallery.LayoutParams((int) (40 * density), (int) (40 * density)));
        ColorItem item = getItem(position);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and that
        // exception stops this row from drawing.
        swatch.setColor(Color.parseColor(item.color));
        // The ring is 4 dp for the chosen item and 1 dp for the others; at density 3 that is 12 or
        // 3 pixels.
        swatch.setStroke((int) ((item.selected ? 4 : 1) * density),
                item.selected ? Color.WHITE : Color.GRAY);
        view.setBackground(swatch);
        return view;
    }
}
