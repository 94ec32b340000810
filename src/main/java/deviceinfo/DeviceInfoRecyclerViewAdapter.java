/*
 * Shows the device's Android build properties as a fixed list, one row each, with a localized
 * label as header and the build value beneath it. The constructor fills a label-to-value map once
 * and copies its keys into an array, so an array index becomes a row position. Binding looks up
 * the label by position and its value through getItem.
 */
package deviceinfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvalix.mobileconfig.ConstantUtils;
import com.alvalix.mobileconfig.R;

import java.util.HashMap;

public class DeviceInfoRecyclerViewAdapter extends RecyclerView.Adapter<DeviceInfoRecyclerViewAdapter.DataObjectHolder> {

    private Context mContext;
    private String[] mKeys;

    /**
     * Finds the two text views once per inflated row, so binding does not search the row's views
     * again.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView header;
        TextView subHeader;

        public DataObjectHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.header);
            subHeader = (TextView) itemView.findViewById(R.id.subHeader);
        }
    }

    /**
     * Keyed by the localized label; if two labels resolve to the same string, the later put
     * replaces the earlier value and the list shows one row fewer.
     */
    private HashMap<String, String> configMap = new HashMap<>();

    public DeviceInfoRecyclerViewAdapter(Context context) {
        mContext = context;
        Resources resources = context.getResources();
        configMap.put(resources.getString(R.string.model), android.os.Build.MODEL);
        configMap.put(resources.getString(R.string.brand), android.os.Build.BRAND);
        configMap.put(resources.getString(R.string.manufacturer), android.os.Build.MANUFACTURER);
        configMap.put(resources.getString(R.string.device), Build.DEVICE);
        configMap.put(resources.getString(R.string.board), Build.BOARD);
        configMap.put(resources.getString(R.string.display), android.os.Build.DISPLAY);
        configMap.put(resources.getString(R.string.fingerprint), android.os.Build.FINGERPRINT);
        configMap.put(resources.getString(R.string.hardware), android.os.Build.HARDWARE);
        configMap.put(resources.getString(R.string.product), android.os.Build.PRODUCT);
        configMap.put(resources.getString(R.string.user), android.os.Build.USER);

        // HashMap iteration order is unspecified, so rows follow hash order rather than the order
        // of the puts; the keys are copied once, after every put, so positions stay stable.
        mKeys = configMap.keySet().toArray(new String[configMap.size()]);

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.config_item, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // The font is fetched on every bind, and header and value share it.
        Typeface typeface = ConstantUtils.getFont(mContext, ConstantUtils.FONT_SUB_HEADER);

        holder.header.setText(mKeys[position]);
        holder.header.setTypeface(typeface);
        holder.subHeader.setText(getItem(position).toString());
        holder.subHeader.setTypeface(typeface);
    }

    public Object getItem(int position) {
        // Position indexes the key array, so position 0 gives the value stored under mKeys[0].
        return configMap.get(mKeys[position]);
    }

    @Override
    public int getItemCount() {
        // Matches mKeys.length because nothing is added to the map after the constructor.
        return configMap.size();
    }
}
