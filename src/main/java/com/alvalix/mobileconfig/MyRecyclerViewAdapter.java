package com.alvalix.mobileconfig;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of CameraDetail items as cards, with megapixels and camera type. The card text
 * views get the sub-header font when each holder is built.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter
        .DataObjectHolder> {

    private List<CameraDetail> cameraDetails;
    /**
     * This is static and shared by all instances. The holder constructor reads it, so an adapter
     * must be built before any holder is created.
     */
    private static Context mContext;
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView megaPixel;
        TextView cameraType;

        public DataObjectHolder(View itemView) {
            super(itemView);
            megaPixel = (TextView) itemView.findViewById(R.id.txt_megaPixel);
            // Each new holder loads the font from assets twice, once per TextView.
            megaPixel.setTypeface(ConstantUtils.getFont(mContext, ConstantUtils.FONT_SUB_HEADER));
            cameraType = (TextView) itemView.findViewById(R.id.txt_cameraType);
            cameraType.setTypeface(ConstantUtils.getFont(mContext, ConstantUtils.FONT_SUB_HEADER));
        }

    }

    public MyRecyclerViewAdapter(List<CameraDetail> myDataset, Context context) {
        cameraDetails = myDataset;
        // Storing the application context keeps the static field from holding on to an Activity.
        mContext = context.getApplicationContext();
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.camera_detail_card_item, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
         CameraDetail cameraDetail = cameraDetails.get(position);
        // The " MP" suffix is added after the value's own string form.
        holder.megaPixel.setText(cameraDetail.getMegaPixel() + " MP");
        holder.cameraType.setText(cameraDetail.getCameraType());
    }

    @Override
    public int getItemCount() {
        return cameraDetails.size();
    }
}
