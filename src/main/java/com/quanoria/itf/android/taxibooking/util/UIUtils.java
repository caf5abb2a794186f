package com.quanoria.itf.android.taxibooking.util;

import android.content.Context;

public class UIUtils {

	/**
     * This method converts dp unit to equivalent pixels, depending on device
     * density.
     * 
     * @param dp
     *            A value in dp (density independent pixels) unit. Which we need
     *            to convert into pixels
     * @param context
     *            Context to get resources and device specific display metrics
     * @return An int value to represent px equivalent to dp depending on
     *         device density
     */
    public static int convertDpToPx(Context context, int dp){
        // The division is done in floating point, so fractions are kept before rounding: 3 dp at 240
        // dpi gives 720 / 160 = 4.5, rounded to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().densityDpi / 160f);
    }
}
