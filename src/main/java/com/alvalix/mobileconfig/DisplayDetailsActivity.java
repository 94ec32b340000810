/*
 * Reads density, width and height from the first display and logs them after showing the display
 * details layout. Nothing is written to the screen's views.
 */
package com.alvalix.mobileconfig;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.hardware.display.DisplayManagerCompat;
import android.util.DisplayMetrics;
import android.util.Log;

public class DisplayDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_details);
        // Only the first display is read, and all three values are only logged.
        DisplayManagerCompat display = DisplayManagerCompat.getInstance(this);
        DisplayMetrics metrics = new DisplayMetrics();
        // Index 0 assumes the display list is not empty. The list is fetched again for each of the
        // three reads.
        display.getDisplays()[0].getMetrics(metrics);
        float density = metrics.density;
        int height =  display.getDisplays()[0].getHeight();
        int width =  display.getDisplays()[0].getWidth();
        Log.d("result","density :"+density+" width:"+width+" height"+height);
    }
}
