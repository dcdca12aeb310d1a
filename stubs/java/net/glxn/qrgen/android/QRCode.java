// Stand-in for QRGen's android part (net.glxn.qrgen:android, not served here): draws the QR code
// that the served ZXing core encodes into an android Bitmap, or writes it to a temp file. The
// served net.glxn.qrgen:core supplies AbstractQRCode (size, hints, encoding) and ImageType.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;
import net.glxn.qrgen.core.image.ImageType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QRCode extends AbstractQRCode {

  protected final String text;

  protected QRCode(String text) {
    this.text = text;
    this.qrWriter = new QRCodeWriter();
  }

  public static QRCode from(String text) {
    return new QRCode(text);
  }

  @Override
  public QRCode to(ImageType imageType) {
    super.to(imageType);
    return this;
  }

  @Override
  public QRCode withSize(int width, int height) {
    super.withSize(width, height);
    return this;
  }

  /** Black modules on white, one pixel per matrix cell; the matrix already has the given size. */
  public Bitmap bitmap() {
    BitMatrix matrix;
    try {
      matrix = createMatrix(text);
    } catch (WriterException e) {
      throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
    }
    int w = matrix.getWidth();
    int h = matrix.getHeight();
    int[] pixels = new int[w * h];
    for (int y = 0; y < h; y++) {
      int row = y * w;
      for (int x = 0; x < w; x++) {
        pixels[row + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    return bitmap;
  }

  @Override
  public File file() {
    try {
      return writeFile(createTempFile());
    } catch (IOException e) {
      throw new QRGenerationException("Failed to create QR image file", e);
    }
  }

  @Override
  public File file(String name) {
    try {
      return writeFile(createTempFile(name));
    } catch (IOException e) {
      throw new QRGenerationException("Failed to create QR image file", e);
    }
  }

  private File writeFile(File file) throws IOException {
    try (OutputStream out = new FileOutputStream(file)) {
      writeToStream(out);
    }
    return file;
  }

  /** Android encodes JPEG and PNG only, so GIF and BMP are written as PNG. */
  @Override
  protected void writeToStream(OutputStream stream) throws IOException {
    Bitmap.CompressFormat format =
        imageType == ImageType.JPG ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
    if (!bitmap().compress(format, 100, stream)) {
      throw new IOException("Bitmap compression to " + imageType + " failed");
    }
  }
}
