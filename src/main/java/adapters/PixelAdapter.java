/*
 * Feeds a strip of square overlay thumbnails. setItems swaps the list and redraws, and getView
 * decodes each item's image file from disk every time the item is bound. The selected item is
 * framed by an accent background showing through the padding.
 */
package adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import items.PixelItem;

import java.util.ArrayList;

/**
 * Overlay strip: each item shows the overlay image file at PixelItem.path, framed in the accent
 * colour when it is the selected one.
 */
public class PixelAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<PixelItem> items = new ArrayList<>();

    public PixelAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<PixelItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public PixelItem getItem(int position) {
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
        // The tile is 64 dp square with padding of a sixteenth: 128 pixels with an 8-pixel frame
        // at density 2.
        int size = (int) (64 * this.context.getResources().getDisplayMetrics().density);
        int pad = size / 16;
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        view.setPadding(pad, pad, pad, pad);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        PixelItem item = this.getItem(position);
        // decodeFile returns null for a missing or unreadable file, which leaves the tile blank.
        // It decodes the whole image at full size on the calling thread, with no sampling.
        view.setImageBitmap(BitmapFactory.decodeFile(item.path));
        // The accent colour is visible only in the padding, outside the cropped image.
        view.setBackgroundColor(item.selected ? Color.parseColor("#FF5722") : Color.TRANSPARENT);
        return view;
    }
}
