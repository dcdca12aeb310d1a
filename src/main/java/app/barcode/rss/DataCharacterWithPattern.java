/*
 * Pairs a ZXing RSS data character (value and checksum portion) with its finder pattern, plus a
 * separately assignable checksum.
 */
package app.barcode.rss;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class DataCharacterWithPattern extends DataCharacter {
	public int checksum;
	public final FinderPattern finderPattern;
	
	public DataCharacterWithPattern(int value, int checksumPortion, FinderPattern finderPattern) {
		super(value, checksumPortion);
		this.finderPattern = finderPattern;
	}
}
