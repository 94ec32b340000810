/*
 * Lists CPU info entries as a RecyclerView, one row per key with its value. The constructor takes
 * the caller's map, removes its "flags" entry and records the remaining keys in a list. Binding
 * reads that list by position to get the key, then reads the value from the map.
 */
package com.alvalix.mobileconfig;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

class CPUAdapter extends RecyclerView.Adapter<CPUAdapter.MyViewHolder>{
    private Map<String, String> cpuInfoMap;
    private ArrayList<String> mKeys;

    /**
     * Removing "flags" changes the map the caller passed in, since the adapter keeps a reference
     * to it rather than a copy.
     */
    public CPUAdapter(Map<String, String> cpuInfoMap) {
        this.cpuInfoMap = cpuInfoMap;
        try {
            this.cpuInfoMap.remove("flags");
        } catch (Exception e){
        }
        // Row order is the map's key iteration order at construction time.
        mKeys = new ArrayList<String>(this.cpuInfoMap.keySet());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_cpu_info_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String key = getKey(position);

        // Upper-cases only the first character, so "model name" shows as "Model name". An empty
        // key would make charAt(0) throw.
        holder.mKey.setText(String.valueOf(key.charAt(0)).toUpperCase() + key.subSequence(1, key.length()));
        holder.mValue.setText(cpuInfoMap.get(key));
    }

    public String getKey(int position){
        return mKeys.get(position);
    }
    @Override
    public int getItemCount() {
        return cpuInfoMap.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mKey,mValue;
        public MyViewHolder(View v) {
            super(v);
            mKey = (TextView) v.findViewById(R.id.key);
            mValue = (TextView) v.findViewById(R.id.value);
        }
    }

}
