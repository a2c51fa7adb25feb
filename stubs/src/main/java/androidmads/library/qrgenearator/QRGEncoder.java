// Stands in for androidmads.library.qrgenearator.QRGEncoder of the QRGenearator library (not served by any
// registry): encodes text as a QR code Bitmap with zxing's QRCodeWriter.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QRGEncoder {

    private final String data;
    private final int dimension;
    private int colorBlack = Color.BLACK;
    private int colorWhite = Color.WHITE;

    /** Only {@link QRGContents.Type#TEXT} is used: the data is encoded as it is, so bundle is not read. */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        // The type argument is not read either: every call encodes data as plain text, whereas the
        // library first turns other types, such as an email address, into their own form.
        this.data = data;
        this.dimension = dimension;
    }

    public int getColorBlack() {
        return colorBlack;
    }

    public void setColorBlack(int colorBlack) {
        this.colorBlack = colorBlack;
    }

    public int getColorWhite() {
        return colorWhite;
    }

    public void setColorWhite(int colorWhite) {
        this.colorWhite = colorWhite;
    }

    /** Null when there is no data to encode. */
    public Bitmap getBitmap() throws WriterException {
        if (data == null || data.isEmpty()) return null;
        BitMatrix matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
