package com.solvevio.XueTuoBang.ski;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvevio.XueTuoBang.AppTest;

/** The ski-area tests' hands: list rows, the keyboard's search key, toasts and QR codes. */
public abstract class SkiTest extends AppTest {

    /** Taps the row (or tab) that shows {@code text}: the nearest clickable view around a shown text. */
    protected void clickRow(View root, String text) {
        click(clickable(byText(root, text)));
    }

    protected void search(TextView field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The toast shown last says {@code text}. */
    protected static void assertToast(String text) {
        assertEquals(text, toast());
    }

    /** The text of the QR code that {@code image} shows. */
    protected static String qr(ImageView image) throws Exception {
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }
}
