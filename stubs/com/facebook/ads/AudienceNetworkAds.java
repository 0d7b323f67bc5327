// Stand-in for the Audience Network ad library.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Nothing to set up.
    }
}
