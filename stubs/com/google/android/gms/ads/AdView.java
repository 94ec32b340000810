/*
 * Stand-in for the ad service's banner view: the ad service is not rebuilt here. It is an empty
 * View that keeps the last request it was asked to load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest mAdRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        mAdRequest = adRequest;
    }

    /** The last request loaded, or null before any. */
    public AdRequest getAdRequest() {
        return mAdRequest;
    }
}
