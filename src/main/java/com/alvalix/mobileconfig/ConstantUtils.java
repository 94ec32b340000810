/*
 * Loads one of two bundled asset fonts, picked by an int constant.
 */
package com.alvalix.mobileconfig;

import android.content.Context;
import android.graphics.Typeface;

public class ConstantUtils {

    public static final int FONT_HEADER = 0x111;
    public static final int FONT_SUB_HEADER = 0x112;

    /**
     * Each call creates a new Typeface from the asset file. Any code other than the two constants
     * returns null.
     */
    public static Typeface getFont(Context context, int font) {
        Typeface mTypeface = null;
        switch (font) {
            case FONT_HEADER:
                mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Track.ttf");
                break;
            case FONT_SUB_HEADER:
                mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/SignikaNegative-Light.ttf");
                break;
            default:
                mTypeface = null;
        }
        return mTypeface;
    }
}
