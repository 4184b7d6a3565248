/*
 * Prepares a photo for upload. getSmallBitmap decodes the file at a power-of-two scale so that its
 * long side ends up at most 1280 pixels. compressAndSave writes that bitmap as a JPEG into the app
 * cache and returns the file path. A null bitmap from the first step turns into "" in the second.
 */
package com.yy.editinformation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前把照片缩小并压缩
 */
public class PhotoUtils {

    /** 缩小后长边不超过的像素 */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on the 0–100 scale used by Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 80;

    /**
     * 按2的幂缩小读入；读不出时返回null
     */
    public static Bitmap getSmallBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For a 4000x3000 photo: 4000/1 and 4000/2 both exceed 1280, and 4000/4=1000 does not, so
        // sample is 4 and the decoded bitmap is 1000x750. If the size read fails, outWidth and
        // outHeight stay at -1, the loop does not run, and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 存成缓存目录下的jpg，返回路径；bitmap为null或写失败时返回""
     */
    public static String compressAndSave(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(BaseApplication.getINSTANCE().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            // A failure to open or close the file gives "" instead of a path.
            return "";
        }
        return file.getAbsolutePath();
    }
}
