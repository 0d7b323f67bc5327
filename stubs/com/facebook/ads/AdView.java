// Ad library stand-in.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A full-width 50 dp row, coloured once loaded. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Only colours the view; the real loadAd requests an ad over the network.
     */
    public void loadAd() {
        setBackgroundColor(0xFF3B5998);
    }

    public void destroy() {
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
