// Stand-in for Facebook Audience Network: no ad service is here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once in this stub; Audience Network loads over the network and reports later.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, "No ad service");
        }
    }
}
