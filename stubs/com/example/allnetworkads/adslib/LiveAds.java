// Stand-in for the allnetworkads library's LiveAds (outside ad library no registry serves). Not
// the library's code: fetches no ad settings.
package com.example.allnetworkads.adslib;

import android.content.Context;

public class LiveAds {
    private LiveAds() {
    }

    /** Does nothing. An Activity is a Context, so calls with either land here. */
    public static void getLiveAds(Context context, String packageName) {
    }
}
