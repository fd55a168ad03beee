/*
 * Click handler for the main screen's more button that passes the clicked view to
 * MainActivity.showPopupMenu.
 */
package app.hd.black.kitty.wallpaper;

import android.view.View;

public class MoreButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MoreButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPopupMenu(view);
    }
}
