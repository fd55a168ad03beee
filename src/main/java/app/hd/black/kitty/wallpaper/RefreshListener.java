/*
 * Pull-to-refresh handler that asks the main screen's loader to list the BlackKittyWallpaper
 * assets folder again.
 */
package app.hd.black.kitty.wallpaper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity activity;

    public RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Start 0 with count 0 asks for every file in the folder.
        activity.loader.load(activity, 0, 0, "BlackKittyWallpaper");
    }
}
