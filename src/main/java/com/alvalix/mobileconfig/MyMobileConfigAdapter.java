/*
 * Feeds a ListView with ten device build properties, each labelled by a localized string resource.
 * The constructor fills a label-to-value map and copies its keys into an array once. After that,
 * position i always means mKeys[i] for the label and that key's map value for the text. Row views
 * are recycled through a ViewHolder stored in each view's tag.
 */
package com.alvalix.mobileconfig;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;

public class MyMobileConfigAdapter extends BaseAdapter {

    /**
     * Keys are the translated labels. If two resources ever resolved to the same text, the later
     * put would overwrite the earlier value and the list would be one row shorter.
     */
    private HashMap<String,String> configMap = new HashMap<>();
    private Context context;
    private String[] mKeys;
    MyMobileConfigAdapter(Context context){
        this.context = context;
        Resources res = context.getResources();
        configMap.put(res.getString(R.string.model),Build.MODEL);
        configMap.put(res.getString(R.string.brand),Build.BRAND);
        configMap.put(res.getString(R.string.manufacturer),Build.MANUFACTURER);
        configMap.put(res.getString(R.string.device),Build.DEVICE);
        configMap.put(res.getString(R.string.board),Build.BOARD);
        configMap.put(res.getString(R.string.display),Build.DISPLAY);
        configMap.put(res.getString(R.string.fingerprint),Build.FINGERPRINT);
        configMap.put(res.getString(R.string.hardware),Build.HARDWARE);
        configMap.put(res.getString(R.string.product),Build.PRODUCT);
        configMap.put(res.getString(R.string.user),Build.USER);
        // The array fixes the row order to HashMap iteration order. This order is unrelated to the
        // order of the puts above, but it stays stable because the map is not changed afterwards.
        mKeys = configMap.keySet().toArray(new String[configMap.size()]);
    }
    @Override
    public int getCount() {
        return configMap.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the build value string, not the label. getView calls toString() on it, so a null
        // value would throw there.
        return configMap.get(mKeys[position]);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when there is nothing to recycle. A recycled view carries
        // its holder in its tag, which saves repeating findViewById.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.config_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.header.setText(mKeys[position]);
        holder.subHeader.setText(getItem(position).toString());
        return convertView;
    }

    class ViewHolder{
        TextView header;
        TextView subHeader;
        ViewHolder(View root){
            header = (TextView) root.findViewById(R.id.header);
            subHeader = (TextView) root.findViewById(R.id.subHeader);
        }
    }
}
