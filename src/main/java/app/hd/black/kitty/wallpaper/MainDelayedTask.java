package app.hd.black.kitty.wallpaper;

/** Shows an interstitial once the main grid has been open a while. */
public class MainDelayedTask implements Runnable {
    final MainActivity activity;

    public MainDelayedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A new helper on each run; showAd ignores the false autoClose flag.
        activity.adHelper = new AdHelper();
        activity.adHelper.showAd(activity, false);
    }
}
