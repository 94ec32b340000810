package com.alvalix.mobileconfig;

import android.os.Bundle;

import deviceinfo.DeviceInfoRecyclerViewAdapter;

/**
 * Lists the device's Build fields, each under its localized label.
 */
public class DeviceDetailsActivity extends DetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(new DeviceInfoRecyclerViewAdapter(this));
    }
}
