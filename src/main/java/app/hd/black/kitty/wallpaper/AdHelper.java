/*
 * Builds a fresh interstitial ad object for the given activity and shows it at once, with no
 * preloading.
 */
package app.hd.black.kitty.wallpaper;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.StartAppAd;

/** Shows StartApp interstitials. */
public class AdHelper {

    public void showAd(Activity activity, boolean autoClose) {
        new StartAppAd(activity).showAd();
    }
}
