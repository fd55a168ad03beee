package app.hd.black.kitty.wallpaper;

import android.content.DialogInterface;

/** Sets the wallpaper on the chosen target: 0 home, 1 lock, 2 both. */
public class WallpaperTargetClickListener implements DialogInterface.OnClickListener {
    final WallpaperActivity activity;

    public WallpaperTargetClickListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the list index, passed on unchanged as the target.
        activity.applyWallpaper(which);
    }
}
