/*
 * Ad listener that ties the banner container's visibility to the ad outcome: hidden on error,
 * visible once an ad has loaded.
 */
package app.hd.black.kitty.wallpaper;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/** Shows the banner when an ad loads, hides it when none comes. */
public class BannerAdListener implements AdListener {
    final RelativeLayout container;

    public BannerAdListener(boolean banner, MainActivity activity, RelativeLayout container) {
        this.container = container;
    }

    @Override
    public void onError(AdView ad, String message) {
        // GONE rather than INVISIBLE, so an empty banner leaves no blank space in the layout.
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(AdView ad) {
        container.setVisibility(View.VISIBLE);
    }
}
