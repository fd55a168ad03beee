// Stand-in for Facebook Audience Network: no ad service is here.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
