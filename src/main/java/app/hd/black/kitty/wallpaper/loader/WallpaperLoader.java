package app.hd.black.kitty.wallpaper.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import app.hd.black.kitty.wallpaper.model.LoadResult;

import java.io.IOException;

/** Lists the wallpapers of an assets folder in the background. */
public class WallpaperLoader {
    /**
     * Must be set before load; it is called without a check.
     */
    public OnLoadedListener listener;

    /** Told on the main thread; null when the folder could not be listed. */
    public interface OnLoadedListener {
        void onLoaded(LoadResult result);
    }

    /** Loads count paths of folder from start on, all of them when count is 0. */
    public void load(Context context, int start, int count, String folder) {
        AssetManager assets = context.getAssets();
        new AsyncTask<Void, Void, LoadResult>() {
            @Override
            protected LoadResult doInBackground(Void... params) {
                try {
                    String[] names = assets.list(folder);
                    // Count 0 runs to the end. With 10 names, start 4 and count 3, end is 7,
                    // giving names 4 to 6; a start past the end gives an empty result.
                    int end = count == 0 ? names.length : Math.min(names.length, start + count);
                    LoadResult result = new LoadResult();
                    for (int i = start; i < end; i++) {
                        // Paths are folder-relative to the assets root, as AssetManager.open
                        // expects.
                        result.items.add(folder + "/" + names[i]);
                    }
                    return result;
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(LoadResult result) {
                // Gets null when listing the folder failed.
                listener.onLoaded(result);
            }
        }.execute();
    }
}
