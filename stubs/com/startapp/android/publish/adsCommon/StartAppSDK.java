// Stand-in for the StartApp ad SDK: no ad service is here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /**
     * Does nothing in this stub, unlike StartApp's, which sets up the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
