/*
 * Handles the wallpaper screen's mini buttons: the set button opens the target chooser, and any
 * other button saves the bitmap and toasts the outcome.
 */
package app.hd.black.kitty.wallpaper;

import android.view.View;
import android.widget.Toast;

import com.github.ag.floatingactionmenu.OptionsFabLayout;

/** Set offers the wallpaper targets; Save writes the image and tells where. */
public class MiniFabSelectedListener implements OptionsFabLayout.OnMiniFabSelectedListener {
    final WallpaperActivity activity;

    public MiniFabSelectedListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMiniFabClicked(View fab) {
        if (fab.getId() == R.id.fab_set) {
            activity.showWallpaperOptions();
        } else {
            // A null path means the save failed, as when the activity has no bitmap.
            String path = activity.saveBitmapToFile();
            Toast.makeText(activity, path == null ? "Saving failed" : "Saved to " + path, Toast.LENGTH_SHORT).show();
        }
        // The menu closes after either action.
        activity.fabMenu.close();
    }
}
