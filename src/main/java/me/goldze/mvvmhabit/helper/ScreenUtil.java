/*
 * Returns the display's full height in pixels from getRealMetrics, which counts system bar areas,
 * or 0 when the window service is unavailable.
 */
package me.goldze.mvvmhabit.helper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {
    public static int getScreenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
            return dm.heightPixels;
        } else return 0;
    }
}
