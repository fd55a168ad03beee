/*
 * Dialog button handler that opens the store listing for this app's own package through
 * MainActivity.openMarketFor, leaving the dialog itself alone.
 */
package app.hd.black.kitty.wallpaper;

import android.content.DialogInterface;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.openMarketFor(activity, activity.getPackageName());
    }
}
