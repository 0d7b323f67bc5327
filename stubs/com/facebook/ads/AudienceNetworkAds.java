// Ad library stand-in.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here; the real method initialises the SDK.
     */
    public static void initialize(Context context) {
    }
}
