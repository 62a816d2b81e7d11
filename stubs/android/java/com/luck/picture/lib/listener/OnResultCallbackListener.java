// Stand-in for PictureSelector (com.luck.picture.lib), the device camera and gallery: minimal working replacement, not the real library.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
