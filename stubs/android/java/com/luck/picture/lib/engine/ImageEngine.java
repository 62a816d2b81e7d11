// Stand-in for PictureSelector (com.luck.picture.lib), the device camera and gallery: minimal working replacement, not the real library.
package com.luck.picture.lib.engine;

/**
 * The image loader the picker screens would draw with. The stand-in has no screens, so it asks
 * nothing of it.
 */
public interface ImageEngine {
}
