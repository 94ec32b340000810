/*
 * Builds one CameraDetail per camera id that the CameraManager reports, then shows the list
 * through MyRecyclerViewAdapter and DetailsActivity.showList. Megapixels come from the sensor's
 * pixel array size, and the type is picked from the lens_facing string array by the LENS_FACING
 * value. On CameraAccessException the cameras added so far are still shown.
 */
package com.alvalix.mobileconfig;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per camera of the device, with its megapixels and type.
 */
public class CameraDetailsActivity extends DetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(new MyRecyclerViewAdapter(findCameras(), this));
    }

    /**
     * Reads only camera characteristics, which need no camera permission. E.g. a pixel array of
     * 4160 x 3120 is 12979200 pixels, rounded to 13 MP.
     */
    private List<CameraDetail> findCameras() {
        List<CameraDetail> cameraDetails = new ArrayList<>();
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // The array is indexed by the LENS_FACING value, so its entries must follow the constants'
        // order: FRONT 0, BACK 1, EXTERNAL 2.
        String[] types = getResources().getStringArray(R.array.lens_facing);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Size size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                // The float divide keeps the fraction for rounding: 2592 x 1944 is 5038848 pixels,
                // which is 5.04 and becomes 5 MP.
                int megaPixel = Math.round(size.getWidth() * size.getHeight() / 1000000f);
                cameraDetails.add(new CameraDetail(megaPixel,
                        types[characteristics.get(CameraCharacteristics.LENS_FACING)]));
            }
        } catch (CameraAccessException e) {
            Log.e("camera", "cameras not readable", e);
        }
        return cameraDetails;
    }
}
