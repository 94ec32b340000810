package com.alvalix.mobileconfig;

/**
 * A camera's resolution in whole megapixels and its type.
 */
public class CameraDetail {

    private int megaPixel;
    private String cameraType;

    public CameraDetail(int megaPixel, String cameraType) {
        this.megaPixel = megaPixel;
        this.cameraType = cameraType;
    }

    public int getMegaPixel() {
        return megaPixel;
    }

    public String getCameraType() {
        return cameraType;
    }
}
