// Stand-in for Facebook Audience Network: no ad service is here.
package com.facebook.ads;

public interface AdListener {
    void onError(AdView ad, String message);

    void onAdLoaded(AdView ad);
}
