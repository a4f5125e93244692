/*
 * Reads the rotation a camera stored in a photo's EXIF data, rotates a bitmap by a given number of
 * degrees, and writes a bitmap out as a JPEG; the degree getBitmapDegree returns is the one
 * rotateBitmapByDegree takes.
 */
package com.talvitix.macaufood.application.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The avatar photo: camera rotation and saving.
 */
public class PhotoUtil {

    /** The rotation the camera recorded in the photo's EXIF data: 0, 90, 180 or 270. */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped; mirrored or transposed orientations and
            // ORIENTATION_NORMAL all fall to 0, meaning no rotation.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as unrotated instead of failing the caller.
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // createBitmap may hand back the same bitmap when the matrix changes nothing, as with
        // degree 0, so the source is recycled only when a new one was made; the caller must use
        // only the returned bitmap afterwards.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /** Writes the bitmap as JPEG to dir + fileName, replacing the file. */
    public static void saveToLocal(Bitmap bitmap, String dir, String fileName) {
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, fileName));
            try {
                // 100 is the highest JPEG quality; the finally block closes the stream even if
                // compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // Failures to open or write the file are only logged, and the caller gets no sign that
            // nothing was saved.
            e.printStackTrace();
        }
    }
}
