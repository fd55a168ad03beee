/*
 * Backs the main grid with the asset paths in items. Each cell is an ImageView inflated from
 * item_wallpaper. It is filled by decoding its asset on the main thread when bound, and a click on
 * it starts WallpaperActivity with the path in the imgpath extra. Callers change items and then
 * call refresh, because the adapter does not watch the list.
 */
package app.hd.black.kitty.wallpaper.adapter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.hd.black.kitty.wallpaper.MainActivity;
import app.hd.black.kitty.wallpaper.R;
import app.hd.black.kitty.wallpaper.WallpaperActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Cells of the wallpaper grid; a tap opens the wallpaper screen. */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> items = new ArrayList<>();
    final MainActivity activity;

    public WallpaperAdapter(MainActivity activity) {
        this.activity = activity;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare anonymous ViewHolder is enough because binding casts itemView straight to
        // ImageView, so item_wallpaper's root must be an ImageView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String path = items.get(position);
        ImageView image = (ImageView) holder.itemView;
        try (InputStream in = activity.getAssets().open(path)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Clearing the image keeps a recycled cell from showing the previous wallpaper.
            image.setImageDrawable(null);
        }
        // The final path is captured per bind, so each cell opens its own wallpaper.
        image.setOnClickListener(v -> activity.startActivity(new Intent(activity, WallpaperActivity.class).putExtra("imgpath", path)));
    }
}
