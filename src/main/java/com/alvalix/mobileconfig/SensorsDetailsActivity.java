package com.alvalix.mobileconfig;

import android.os.Bundle;

/**
 * Lists every sensor of the device by name.
 */
public class SensorsDetailsActivity extends DetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(new SensorsRecyclerViewAdapter(this));
    }
}
