package com.vd.video.utils;

import android.content.Context;

/**
 * Converts dp to pixels for the screen of the given context.
 */
public class SizeUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
