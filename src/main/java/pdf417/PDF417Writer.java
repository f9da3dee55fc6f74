/*
 * Turns a string into a PDF417 barcode BitMatrix. encode reads optional hints into a new PDF417
 * encoder and local settings. bitMatrixFromEncoder builds the symbol, turns it to match the
 * requested orientation and picks a whole-number scale. bitMatrixFromBitArray copies the 0/1
 * modules into a BitMatrix with a margin. Nothing is kept between calls, because each encode
 * creates its own encoder.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

public final class PDF417Writer implements Writer {

  /*
   * default margin around the barcode
   */
  private static final int DEFAULT_MARGIN = 30;

  /**
   * default error correction level
   */
  private static final int DEFAULT_ERROR_CORRECTION_LEVEL = 2;

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    // Same as passing no hints: margin 30, error correction level 2 and no ECI.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
      throws WriterException {

    // A wrong format raises IllegalArgumentException, not WriterException.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();

    int margin = DEFAULT_MARGIN;
    int errorCorrectionLevel = DEFAULT_ERROR_CORRECTION_LEVEL;
    boolean autoEci = false;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Hint values go through toString, so Boolean.TRUE and the string "true" both work, and
        // any other text reads as false.
        encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(
            EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // Unlike the other hints, this one must already be a Dimensions object; any other value
        // throws ClassCastException.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        // Columns before rows, the maximum before the minimum of each.
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // MARGIN or ERROR_CORRECTION text that is not a number throws NumberFormatException.
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
      if (hints.containsKey(EncodeHintType.PDF417_AUTO_ECI)) {
        autoEci = Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_AUTO_ECI).toString());
      }
    }
    return bitMatrixFromEncoder(encoder, contents, errorCorrectionLevel, width, height, margin, autoEci);
  }

  private static BitMatrix bitMatrixFromEncoder(PDF417 encoder,
                                               String contents,
                                               int errorCorrectionLevel,
                                               int width,
                                               int height,
                                               int margin,
                                               boolean autoEci)
      throws WriterException{

    encoder.generateBarcodeLogic(contents, errorCorrectionLevel, autoEci);
    // Each module row is repeated four times vertically while the width stays at 1. This shape is
    // used for the orientation and scale checks.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // The matrix is rotated when the requested box and the symbol disagree on which side is
    // longer. Example: for a matrix 100 wide and 40 tall, with width 200 and height 500,
    // height>width is true and 100<40 is false, so it is rotated to 40 wide and 100 tall.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }

    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    // Integer division; in the example, 200/40 = 5 and 500/100 = 5, so scale is 5. The margin is
    // not counted. A box smaller than the matrix gives 0, which keeps the unscaled matrix, so the
    // output can exceed the requested size.
    int scale = Math.min(scaleX, scaleY);

    if (scale > 1) {
      // The matrix is regenerated at the chosen scale rather than stretched, and it is rotated
      // again if the small version was rotated.
      byte[][] scaledMatrix =
          encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
      return bitMatrixFromBitArray(scaledMatrix, margin);
    }

    return bitMatrixFromBitArray(originalScale, margin);
  }


  /**
   * This takes an array holding the values of the PDF 417
   *
   * @param input    a byte array of information with 0 is white, and 1 is black
   * @param margin   border around the barcode
   * @return BitMatrix of the input
   */
  private static BitMatrix bitMatrixFromBitArray(byte[][] input, int margin) {

    // Creates the bit matrix with extra space for whitespace
    BitMatrix output = new BitMatrix(input[0].length + 2 * margin, input.length + 2 * margin);
    output.clear();
    // Rows are written from the bottom up: input row 0 ends just above the bottom margin, so the
    // image is flipped vertically.
    for (int y = 0, yOutput = output.getHeight() - margin - 1; y < input.length; y++, yOutput--) {
      byte[] inputY = input[y];
      for (int x = 0; x < input[0].length; x++) {
        // Zero is white in the byte matrix
        if (inputY[x] == 1) {
          output.set(x + margin, yOutput);
        }
      }
    }
    return output;
  }

  private static byte[][] rotate(byte[][] input){
    // Turns the matrix 90 degrees clockwise: input[y][x] goes to row x, column length-1-y. For a
    // 2-row input, input[0][0] lands at rotatedOutput[0][1].
    byte[][] rotatedOutput = new byte[input[0].length][input.length];
    for (int y = 0; y < input.length; y++){
      for (int x = 0, rotatedY = input.length - y - 1; x < input[0].length; x++){
        rotatedOutput[x][rotatedY] = input[y][x];
      }
    }
    return rotatedOutput;
  }
}
