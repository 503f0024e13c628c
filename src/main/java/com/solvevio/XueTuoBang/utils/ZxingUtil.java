/*
 * Renders a string as a square QR code bitmap through ZXing, sized from the screen width. The
 * single shared instance comes from getInstance and holds no state, so calls do not affect one
 * another. The encoder's bit matrix is turned pixel by pixel into a black-and-white ARGB bitmap.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码
 */
public class ZxingUtil {
    private static final ZxingUtil INSTANCE = new ZxingUtil();

    public static ZxingUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A square black-on-white QR code of content, 60% of the screen width wide.
     */
    public Bitmap encodeAsBitmap(Context context, String content) throws WriterException {
        // Empty content is rejected up front as a WriterException, so callers handle it the same
        // way as an encoding failure.
        if (content == null || content.isEmpty()) {
            throw new WriterException("二维码内容为空");
        }
        // Example: a screen 1080 pixels wide gives 648 for both requested width and height.
        int size = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6f);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 keeps the quiet zone around the code narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // The size is read back from the matrix instead of reusing size, because the writer may
        // return a larger matrix when the code needs more modules than the requested size allows.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major packing: pixel (x, y) goes to index y * width + x, the layout that
                // setPixels reads with a stride of width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
