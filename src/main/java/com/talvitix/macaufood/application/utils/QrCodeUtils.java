package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

/**
 * The coupon's QR code and barcode drawn with zxing; null when the text can't be encoded.
 */
public class QrCodeUtils {

    /** A square QR code as large as fits in maxWidth x maxHeight. */
    public static Bitmap createQrCode(String text, int maxWidth, int maxHeight) {
        int size = Math.min(maxWidth, maxHeight);
        try {
            return EncodingHandler.toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A CODE 128 barcode of maxWidth x maxHeight. */
    public static Bitmap createBarcode(Context context, String text, int maxWidth, int maxHeight) {
        try {
            return EncodingHandler.toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, maxWidth, maxHeight));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
