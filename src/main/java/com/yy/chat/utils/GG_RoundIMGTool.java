/*
 * Glide transformation that rounds bitmap corners with a radius converted once from dp to pixels.
 * Its cache key, equals and hashCode all depend on that pixel radius, so Glide keeps separate
 * cache entries per radius.
 */
package com.yy.chat.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by a radius given in dp.
 */
public class GG_RoundIMGTool extends BitmapTransformation {
    /**
     * Combined with the radius to form the cache key and the hash.
     */
    private static final String ID = "com.yy.chat.utils.GG_RoundIMGTool";
    private final int radius;

    public GG_RoundIMGTool(Context context, int dp) {
        // Pixel radius is dp times density, rounded; for example 10 dp at density 3.0 gives 30 px,
        // and at 1.5 gives 15 px.
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Corners of the bitmap Glide passes in are rounded with the pixel radius, using a bitmap
        // from the pool for the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // With radius 30 the key bytes are the ID followed by "30", so a different radius never
        // reuses this cached result.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests only on radius, matching the disk cache key, so Glide treats two
        // instances with the same radius as the same transformation.
        return o instanceof GG_RoundIMGTool && ((GG_RoundIMGTool) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
