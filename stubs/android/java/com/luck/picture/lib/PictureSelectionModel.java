// Stand-in for PictureSelector (com.luck.picture.lib), the device camera and gallery: minimal working replacement, not the real library.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The request built by {@link PictureSelector}. There are no picker screens: the gallery hands back
 * the newest image files of the device's pictures folder
 * (Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES), else the app's own
 * getExternalFilesDir(DIRECTORY_PICTURES)), the camera writes a new small
 * JPEG there and hands it back. The result comes on the main thread; no picture means onCancel.
 * Settings of the picker screens (engine, theme, span count, preview, animation...) are accepted as
 * they are.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean returnEmpty;

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /**
     * The engine is ignored in this stub, as are the theme, span count, preview, zoom and
     * orientation settings below, because no picker screens exist here; PictureSelector keeps
     * these settings and uses them to draw its own selection activity.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** true: an empty choice is handed back as an empty list instead of onCancel. */
    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        this.returnEmpty = returnEmpty;
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeWH(boolean close) {
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean close) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean preview) {
        return this;
    }

    public PictureSelectionModel isEnablePreviewAudio(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /**
     * PictureSelector starts its picker or camera activity here and reports what the user chose;
     * this stub opens no screen and instead, on the main thread's next turn, hands back either the
     * newest pictures of the folder or one newly written file.
     */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<LocalMedia> result = camera ? takePicture() : pickNewest();
                if (result.isEmpty() && !returnEmpty) {
                    listener.onCancel();
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /** The public pictures folder; the app's own pictures folder when that one cannot be made. */
    private File picturesDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        return dir;
    }

    private List<LocalMedia> pickNewest() {
        List<LocalMedia> result = new ArrayList<>();
        File[] files = picturesDir().listFiles();
        if (files == null || chooseMode != PictureMimeType.ofImage()) {
            return result;
        }
        List<File> images = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && PictureMimeType.isImageFile(file.getName())) {
                images.add(file);
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        int max = selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
        if (images.size() < minSelectNum) {
            return result;
        }
        for (File image : images.subList(0, Math.min(max, images.size()))) {
            result.add(toMedia(image));
        }
        return result;
    }

    private List<LocalMedia> takePicture() {
        File file = new File(picturesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // No camera is opened in this stub: the "photo" is always a 64 by 64 JPEG of one flat
        // color, written straight into the pictures folder.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xFF, 0x6F, 0x1A));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return new ArrayList<>();
        } finally {
            bitmap.recycle();
        }
        return new ArrayList<>(Arrays.asList(toMedia(file)));
    }

    private static LocalMedia toMedia(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new LocalMedia(file.getAbsolutePath(), options.outWidth, options.outHeight, file.length());
    }
}
