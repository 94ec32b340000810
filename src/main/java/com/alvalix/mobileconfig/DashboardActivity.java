/*
 * Runs the dashboard screen: a toolbar titled with the app name in the header font, six section
 * labels in the sub-header font, then ads and a messaging topic subscription. Each public click
 * handler opens one detail screen and finishes the dashboard, so the detail screens reopen the
 * dashboard themselves when the user goes back.
 */
package com.alvalix.mobileconfig;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

public class DashboardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The toolbar's own title is cleared so that only the custom title TextView, with its
        // asset font, shows the app name.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tootlbar);
        toolbar.setTitle("");
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(getResources().getString(R.string.app_name));
        textView.setTypeface(ConstantUtils.getFont(getApplicationContext(), ConstantUtils.FONT_HEADER));
        setSupportActionBar(toolbar);

        // The sub-header font is loaded once here and shared by all six labels, rather than read
        // from assets once per label.
        Typeface typeface = ConstantUtils.getFont(getApplicationContext(), ConstantUtils.FONT_SUB_HEADER);
        TextView txt_deviceDetails = (TextView) findViewById(R.id.txt_deviceDetails);
        txt_deviceDetails.setTypeface(typeface);
        TextView txt_camera = (TextView) findViewById(R.id.txt_camera);
        txt_camera.setTypeface(typeface);
        TextView txt_memoryDetails = (TextView) findViewById(R.id.txt_memoryDetails);
        txt_memoryDetails.setTypeface(typeface);
        TextView txt_sensorDetails = (TextView) findViewById(R.id.txt_sensorDetails);
        txt_sensorDetails.setTypeface(typeface);
        TextView txt_ramDetails = (TextView) findViewById(R.id.txt_ramDetails);
        txt_ramDetails.setTypeface(typeface);
        TextView txt_cpuDetails = (TextView) findViewById(R.id.txt_cpuDetails);
        txt_cpuDetails.setTypeface(typeface);


        // Both run after the layout is set, so any views they need already exist.
        loadAds();
        loadFirebase();
    }

    /**
     * Shows each extra of the starting intent as a long toast, whatever its type. The topic
     * subscription repeats every time this screen is created.
     */
    private void loadFirebase() {
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                // A null extra still shows up, as the text "null" in the toast.
                Object value = getIntent().getExtras().get(key);
                Toast.makeText(getApplicationContext(), "Key: " + key + " Value: " + value, Toast.LENGTH_LONG).show();
            }
        }
        FirebaseMessaging.getInstance().subscribeToTopic("news");
    }

    /**
     * Finishing the dashboard here is why screens such as RamDetailsActivity start a new dashboard
     * on back or up.
     */
    public void detailsClick(View v) {
        startActivity(new Intent(DashboardActivity.this, DeviceDetailsActivity.class));
        finish();
    }

    public void cameraClick(View v) {
        startActivity(new Intent(DashboardActivity.this, CameraDetailsActivity.class));
        finish();
    }


    public void memoryDetailsClick(View v) {
        startActivity(new Intent(DashboardActivity.this, MemoryDetailsActivity.class));
        finish();
    }

    public void sensorsDetailsClick(View v) {
        startActivity(new Intent(DashboardActivity.this, SensorsDetailsActivity.class));
        finish();
    }

    public void ramDetailsClick(View v) {
        startActivity(new Intent(DashboardActivity.this, RamDetailsActivity.class));
        finish();
    }

    public void cpuInfoClick(View v) {
        startActivity(new Intent(DashboardActivity.this, CPUinfoActivity.class));
        finish();
    }
}
