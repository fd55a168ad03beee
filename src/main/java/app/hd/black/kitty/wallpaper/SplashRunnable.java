/*
 * Starts the main grid activity and then finishes the splash, so pressing back in the grid does
 * not return to the splash.
 */
package app.hd.black.kitty.wallpaper;

import android.content.Intent;

/** Opens the main grid and closes the splash. */
public class SplashRunnable implements Runnable {
    final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
