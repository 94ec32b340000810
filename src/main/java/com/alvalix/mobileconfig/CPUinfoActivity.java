package com.alvalix.mobileconfig;

import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lists the facts of /proc/cpuinfo, one row per name.
 */
public class CPUinfoActivity extends DetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(new CPUAdapter(readCpuInfo()));
    }

    /**
     * Each "name : value" line, split at the first ':'. Lines without one, such as the blank line
     * between processors, are skipped; a name that comes again for the next processor keeps one
     * entry, with the last value.
     */
    private Map<String, String> readCpuInfo() {
        Map<String, String> cpuInfo = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon != -1) {
                    cpuInfo.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        } catch (IOException e) {
            Log.e("cpu", "/proc/cpuinfo not readable", e);
        }
        return cpuInfo;
    }
}
