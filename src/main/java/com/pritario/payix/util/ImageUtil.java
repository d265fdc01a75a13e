/*
 * Turns an in-memory bitmap into a JPEG file ready for upload, logging the error and returning
 * null when writing fails.
 */
package com.pritario.payix.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image file helpers.
 */
public final class ImageUtil {

    private static final String TAG = LogUtils.makeLogTag(ImageUtil.class);

    private ImageUtil() {
    }

    /**
     * Writes the bitmap as a JPEG into a new file in the temporary directory (the app's cache on a
     * device), for upload. Returns null if the file cannot be written.
     */
    public static File getFileFromBitmap(Bitmap bitmap) {
        try {
            // Each call makes a new, uniquely named file, and nothing here deletes it, so the
            // caller owns the file.
            File file = File.createTempFile("upload", ".jpg");
            OutputStream out = new FileOutputStream(file);
            try {
                // The quality is 90 of 100, and the finally block closes the stream even if
                // compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            LogUtils.LOGE(TAG, e.getMessage());
            return null;
        }
    }
}
