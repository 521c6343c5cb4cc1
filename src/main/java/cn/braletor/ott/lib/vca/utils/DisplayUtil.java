/*
 * Converts dp to pixels: at density 1.5, 10 dp gives 15 and 3 dp gives 4.5, which Math.round takes
 * up to 5.
 */
package cn.braletor.ott.lib.vca.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * Converts dp to pixels at the display's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dpValue * scale);
    }
}
