package me.goldze.mvvmhabit.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine handed to the picture selector, one shared instance.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
