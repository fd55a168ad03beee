package app.hd.black.kitty.wallpaper;

/** Offers the update when the store names another version. */
public class VersionCheckCallback {
    final MainActivity activity;

    public VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onVersionChecked(String version) {
        // A failed check gives null and offers nothing; any differing string counts, an older one
        // too.
        if (version != null && !version.equals(activity.versionName)) {
            activity.showUpdateDialog();
        }
    }
}
