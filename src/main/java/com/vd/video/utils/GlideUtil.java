/*
 * Wraps Glide so both public loaders share one request builder and differ only in the crop: centre
 * crop fills the view, circle crop makes a round image.
 */
package com.vd.video.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads a cover URL into an image view, cropped to fill it; fade = cross-fade the image in.
 */
public class GlideUtil {

    public static void setImage(ImageView imageView, String url, boolean fade) {
        load(imageView, url, fade).centerCrop().into(imageView);
    }

    public static void setCircleImage(ImageView imageView, String url, boolean fade) {
        load(imageView, url, fade).circleCrop().into(imageView);
    }

    private static RequestBuilder<Drawable> load(ImageView imageView, String url, boolean fade) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url);
        // With fade false the image appears with no cross-fade transition.
        return fade ? builder.transition(DrawableTransitionOptions.withCrossFade()) : builder;
    }
}
