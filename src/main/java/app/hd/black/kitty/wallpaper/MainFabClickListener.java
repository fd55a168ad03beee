/*
 * Closes the wallpaper screen's floating menu when clicked, hiding its mini buttons again.
 */
package app.hd.black.kitty.wallpaper;

import android.view.View;

public class MainFabClickListener implements View.OnClickListener {
    final WallpaperActivity activity;

    public MainFabClickListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fabMenu.close();
    }
}
