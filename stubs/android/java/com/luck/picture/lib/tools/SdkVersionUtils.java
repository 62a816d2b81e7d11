// Stand-in for PictureSelector (com.luck.picture.lib), the device camera and gallery: minimal working replacement, not the real library.
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {

    /** Android 10 (Q) or newer. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
