/*
 * Supplies a gallery of font samples. setItems swaps in the list and triggers a redraw, and
 * getView draws "Abc" in each FontItem's asset font, with colours set by its selected flag. A font
 * that cannot be loaded falls back to the default typeface, so the row still draws.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import java.util.ArrayList;

import model.FontItem;

/**
 * Font list of the text screen: each entry shows a sample in its font; the chosen one is
 * highlighted.
 */
public class FontListAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<FontItem> items = new ArrayList<>();

    public FontListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<FontItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FontItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled TextView is reused; any other recycled view is replaced by a new
        // TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Each entry is 72 by 48 dp, which is 144 by 96 pixels at density 2.
        view.setLayoutParams(new Gallery.LayoutParams((int) (72 * density), (int) (48 * density)));
        view.setGravity(Gravity.CENTER);
        view.setText("Abc");
        // With one argument, setTextSize takes scaled pixels, so the 18 follows the user's
        // font-size setting.
        view.setTextSize(18);
        FontItem item = getItem(position);
        // The font is read from assets again on every bind, because nothing here caches the
        // Typeface.
        try {
            // createFromAsset throws a RuntimeException when the asset is missing or is not a
            // font, and the catch below then uses the default typeface.
            view.setTypeface(Typeface.createFromAsset(context.getAssets(), item.path));
        } catch (RuntimeException e) {
            view.setTypeface(Typeface.DEFAULT);
        }
        // The chosen font is drawn in white on indigo; the others are dark grey on light grey.
        view.setTextColor(item.selected ? Color.WHITE : Color.rgb(33, 33, 33));
        view.setBackgroundColor(item.selected ? Color.rgb(63, 81, 181) : Color.rgb(224, 224, 224));
        return view;
    }
}
