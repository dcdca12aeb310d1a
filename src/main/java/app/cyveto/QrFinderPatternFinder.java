/*
 * Makes ZXing's QR finder-pattern search available through a public constructor and keeps one
 * shared empty result array.
 */
package app.cyveto;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

/** A {@link FinderPatternFinder} for QR code finder patterns. */
public final class QrFinderPatternFinder extends FinderPatternFinder {
  /**
   * A zero-length array has no elements to change, so one instance can be shared by every caller.
   */
  public static final FinderPatternInfo[] NO_PATTERNS = new FinderPatternInfo[0];

  public QrFinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
    // Passes the bit image and the point callback straight to the ZXing finder.
    super(image, resultPointCallback);
  }
}
