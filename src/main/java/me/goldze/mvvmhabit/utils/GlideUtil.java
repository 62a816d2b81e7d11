/*
 * Wraps Glide loads of a URL or File into an ImageView, and the circle variants add
 * circleCropTransform. loadImage ties the request to the ImageView, while the others tie it to the
 * Context they are given, which decides when Glide drops the request.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide shortcuts for plain and round images.
 */
public class GlideUtil {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
