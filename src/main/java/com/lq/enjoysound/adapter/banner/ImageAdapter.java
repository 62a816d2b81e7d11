/*
 * Turns a list of image URLs into banner pages: each page is a plain ImageView built in code that
 * fills the banner, and binding hands the page's URL to Glide.
 */
package com.lq.enjoysound.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages: one full-size ImageView per image URL, loaded with Glide.
 */
public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private Context mContext;

    public ImageAdapter(List<String> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The banner's pager needs every page to fill it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image to cover the whole page and cuts off what overflows, so
        // images of any shape leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Only the URL is used; position and size are not needed because each page shows one
        // image. Glide.with(mContext) ties the load to that context's lifecycle.
        Glide.with(mContext).load(data).into(holder.imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
