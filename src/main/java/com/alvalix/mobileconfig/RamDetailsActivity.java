/*
 * Shows RAM usage as a two-slice pie chart and a GB text line. Values come from
 * ActivityManager.MemoryInfo. Both up and back navigation start a fresh dashboard, because the
 * dashboard finished itself when it opened this screen.
 */
package com.alvalix.mobileconfig;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class RamDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ram_deatails);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tootlbar);
        toolbar.setTitle("");
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(getResources().getString(R.string.app_name));
        textView.setTypeface(ConstantUtils.getFont(getApplicationContext(), ConstantUtils.FONT_HEADER));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findRAM();
        loadAds();
    }

    /**
     * MemoryInfo.totalMem only exists from API 16, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)

    private void findRAM() {

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Integer division by 1048576 turns bytes into whole MiB and drops any remainder. For
        // example, 3221225472 bytes becomes 3072, which is 3.00 GB after the division by 1024
        // below.
        long availableMegs = mi.availMem / 1048576L;
        long tot = mi.totalMem / 1048576L;
        float availableGB = availableMegs / 1024f;
        float totalGb = tot / 1024f;
        Log.d("Tag", "avail " + availableMegs + " tot:" + tot);


        //Percentage can be calculated for API 16+
        float percentAvail = 0f;
        // Worked example: 3072 MiB available of 4096 MiB gives 3.0 / 4.0 × 100 = 75, so the grey
        // slice is 75 and the coloured "used" slice is 25.
        percentAvail = availableGB / totalGb * 100f;

        PieChart mPieChart = (PieChart) findViewById(R.id.ramDetails);
        mPieChart.setUsePieRotation(false);
        // The chart draws slices in proportion to their values, and these two always sum to 100.
        mPieChart.addPieSlice(new PieModel("", percentAvail, Color.parseColor("#E6E6E6")));
        mPieChart.addPieSlice(
                new PieModel(
                        "",
                        100-percentAvail,
                        getResources().getColor(R.color.toolbarBackgroundPrimary)));
        mPieChart.setInnerValueString("RAM");
        mPieChart.startAnimation();
        TextView txt = (TextView) findViewById(R.id.total);
        txt.setTypeface(ConstantUtils.getFont(getApplicationContext(), ConstantUtils.FONT_SUB_HEADER));
        // String.format uses the default locale, so the decimal separator can be a comma, as in
        // "3,00GB/4,00GB".
        txt.setText(String.format("%.2f", availableGB) +"GB/" +String.format("%.2f", totalGb) +"GB");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The dashboard is started anew because it is no longer on the back stack.
                startActivity(new Intent(RamDetailsActivity.this, DashboardActivity.class));
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then a new dashboard is started in its place.
        super.onBackPressed();
        startActivity(new Intent(RamDetailsActivity.this, DashboardActivity.class));
    }
}
