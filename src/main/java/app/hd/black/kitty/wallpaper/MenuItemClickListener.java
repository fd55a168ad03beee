/*
 * Routes picks from the main screen's popup menu: the rate item opens this app's own store page
 * through MainActivity.openMarketFor, and any other item starts the privacy policy screen.
 */
package app.hd.black.kitty.wallpaper;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/** Rate us opens the store listing, Privacy Policy its screen. */
public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MainActivity activity;

    public MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.rate_us) {
            MainActivity.openMarketFor(activity, activity.getPackageName());
        } else {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        }
        // Returning true marks the click as handled.
        return true;
    }
}
