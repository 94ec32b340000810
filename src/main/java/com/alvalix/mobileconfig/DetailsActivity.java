package com.alvalix.mobileconfig;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * A details screen built as RamDetailsActivity is: the toolbar shows app_name in the header font
 * with Up, the layout's ad is loaded, and Up and Back start a new dashboard, because the dashboard
 * finished itself when it opened the screen.
 */
public abstract class DetailsActivity extends BaseActivity {

    protected void setDetailsView(int layoutResID) {
        setContentView(layoutResID);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tootlbar);
        toolbar.setTitle("");
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(getResources().getString(R.string.app_name));
        textView.setTypeface(ConstantUtils.getFont(getApplicationContext(), ConstantUtils.FONT_HEADER));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadAds();
    }

    /**
     * Shows the adapter's rows as a list.
     */
    protected void showList(RecyclerView.Adapter<?> adapter) {
        setDetailsView(R.layout.activity_details_list);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashboardActivity.class));
    }
}
