package app.hd.black.kitty.wallpaper;

/** Shows an interstitial once a wallpaper has been open a while. */
public class WallpaperDelayedTask implements Runnable {
    final WallpaperActivity activity;

    public WallpaperDelayedTask(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A new helper on each run; showAd ignores the false autoClose flag.
        activity.adHelper = new AdHelper();
        activity.adHelper.showAd(activity, false);
    }
}
