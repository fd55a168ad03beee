/*
 * RecyclerView subclass with no behaviour of its own; its two-argument constructor lets layouts
 * inflate it from XML.
 */
package app.hd.black.kitty.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
