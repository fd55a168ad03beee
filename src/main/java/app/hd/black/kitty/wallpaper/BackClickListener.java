/*
 * Click handler that finishes the activity it was built with, closing that screen whatever view
 * was clicked.
 */
package app.hd.black.kitty.wallpaper;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
