// Stand-in for PictureSelector (com.luck.picture.lib), the device camera and gallery: minimal working replacement, not the real library.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One picture at most. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum pictures. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
