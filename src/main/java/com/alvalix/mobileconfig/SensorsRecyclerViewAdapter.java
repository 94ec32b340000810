/*
 * Lists every sensor the device reports as cards showing the sensor name. The list comes from
 * SensorManager once, in the constructor. The holder reuses the camera card field names and ids,
 * but holds sensor rows inflated from the sensor card layout.
 */
package com.alvalix.mobileconfig;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class SensorsRecyclerViewAdapter extends RecyclerView.Adapter<SensorsRecyclerViewAdapter
        .DataObjectHolder> {

    private List<Sensor> sensorsList;
    SensorManager sensorManager;
    /**
     * This is static, like the camera adapter's field, and holds the application context. The
     * holder constructor reads it for fonts, so it must be set before the first holder is created.
     */
    private static Context mContext;

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        /**
         * Only cameraType gets text during binding. megaPixel keeps whatever the layout gives it
         * and only gets a font.
         */
        TextView megaPixel;
        TextView cameraType;

        public DataObjectHolder(View itemView) {
            super(itemView);
            megaPixel = (TextView) itemView.findViewById(R.id.txt_megaPixel);
            megaPixel.setTypeface(ConstantUtils.getFont(mContext, ConstantUtils.FONT_SUB_HEADER));
            cameraType = (TextView) itemView.findViewById(R.id.txt_cameraType);
            cameraType.setTypeface(ConstantUtils.getFont(mContext, ConstantUtils.FONT_SUB_HEADER));
        }

    }

    public SensorsRecyclerViewAdapter(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ALL asks for every sensor. Sensors that appear later are not added, because the
        // list is not fetched again.
        sensorsList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        mContext = context.getApplicationContext();
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sensord_details_card_item, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        sensorsList.get(position).getType();
        // The sensor's name goes into the view held in the field named cameraType.
        holder.cameraType.setText(sensorsList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return sensorsList.size();
    }

}
