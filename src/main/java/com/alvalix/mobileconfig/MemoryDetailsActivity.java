/*
 * Reads the data partition through StatFs and turns its available and total bytes into GB. It
 * draws them as a two-slice pie chart and as "free/total" text in the sub-header font, reusing the
 * RAM screen's layout with its ramDetails chart and total view.
 */
package com.alvalix.mobileconfig;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.widget.TextView;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

/**
 * Shows free and total internal storage as RamDetailsActivity shows RAM: a pie chart and text.
 */
public class MemoryDetailsActivity extends DetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDetailsView(R.layout.activity_ram_deatails);

        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Bytes become MB with integer truncation, then GB, as in RamDetailsActivity.
        float availableGB = statFs.getAvailableBytes() / 1048576L / 1024f;
        float totalGb = statFs.getTotalBytes() / 1048576L / 1024f;
        // This is the free share in percent; for example, 2.00 GB free of 8.00 GB gives 25.
        float percentAvail = availableGB / totalGb * 100f;

        PieChart mPieChart = (PieChart) findViewById(R.id.ramDetails);
        mPieChart.setUsePieRotation(false);
        // The light grey slice is the free part and the toolbar-colored slice is the used rest, so
        // together they sum to 100.
        mPieChart.addPieSlice(new PieModel("", percentAvail, Color.parseColor("#E6E6E6")));
        mPieChart.addPieSlice(new PieModel("", 100 - percentAvail,
                getResources().getColor(R.color.toolbarBackgroundPrimary)));
        mPieChart.startAnimation();
        TextView txt = (TextView) findViewById(R.id.total);
        txt.setTypeface(ConstantUtils.getFont(getApplicationContext(), ConstantUtils.FONT_SUB_HEADER));
        txt.setText(String.format("%.2f", availableGB) + "GB/" + String.format("%.2f", totalGb) + "GB");
    }
}
