// Stand-in for the StartApp ad SDK: no ad service is here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /**
     * Shows nothing in this stub, unlike StartApp's, which shows an interstitial.
     */
    public void showAd() {
    }
}
