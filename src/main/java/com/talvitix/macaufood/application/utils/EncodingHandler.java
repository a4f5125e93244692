/*
 * Encodes text as a QR code with zxing and turns the resulting module matrix into an Android
 * bitmap; toBitmap is package-visible, and QrCodeUtils reuses it for its images.
 */
package com.talvitix.macaufood.application.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * QR codes drawn with zxing.
 */
public class EncodingHandler {

    /** A size x size black-on-white QR code of text. */
    public static Bitmap createQRCode(String text, int size) throws WriterException {
        // A WriterException for text that can't be encoded is passed on to the caller.
        return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size));
    }

    static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major layout: pixel (x, y) sits at y * width + x, the order setPixels reads
                // with stride width; set modules become opaque black, the rest opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
