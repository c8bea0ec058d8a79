// Stand-in for AndroidAutoSize's AutoSizeUtils, written from this app's callers.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    /** dp to whole pixels with the context's display density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float value) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }
}
