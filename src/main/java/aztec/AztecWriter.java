/*
 * Encodes a string as an Aztec symbol with the ZXing encoder, then scales the module grid into a
 * BitMatrix at least as large as the requested size. The encode overload that takes hints reads
 * the charset, the error-correction percentage and the layer count from the hints map, using
 * built-in values when a hint is absent. It passes them to encodeAztec, which rejects every format
 * except AZTEC before encoding. scaleMatrix then enlarges each module by one integer factor and
 * centres the symbol.
 */
package aztec;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 *
 */
public final class AztecWriter implements Writer {

    /**
     * The format is checked first, so a wrong format throws IllegalArgumentException before any
     * encoding work is done.
     */
    private static BitMatrix encodeAztec(String content,
                                         BarcodeFormat format,
                                         int width,
                                         int height,
                                         Charset charset,
                                         int eccPercent,
                                         int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException(
                    "Can only encode AZTEC, but got " + format);
        }
        AztecCode aztec = Encoder.encode(content, eccPercent, layers, charset);
        return scaleMatrix(aztec, width, height);
    }

    /**
     * The output is never smaller than the symbol. A requested size below the module grid is
     * raised to the grid size, which gives scale 1 and no padding.
     */
    private static BitMatrix scaleMatrix(AztecCode aztec, int width, int height) {
        BitMatrix input = aztec.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // This is the largest integer scale that fits both axes. For a 23x23 grid asked into
        // 100x80, scale = min(100/23, 80/23) = min(4, 3) = 3.
        int scale = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        // Leftover space is split evenly. In the same example, leftPadding = (100 - 69) / 2 = 15
        // and topPadding = (80 - 69) / 2 = 5, and any odd pixel ends up on the right or bottom
        // edge.
        int leftPadding = (outputWidth - (inputWidth * scale)) / 2;
        int topPadding = (outputHeight - (inputHeight * scale)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += scale) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += scale) {
                if (input.get(inputX, inputY)) {
                    // Each set module fills a scale-by-scale square. Unset modules stay clear
                    // because a new BitMatrix starts with every bit clear.
                    output.setRegion(outputX, outputY, scale, scale);
                }
            }
        }
        return output;
    }


    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }


    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) {

        Charset charset = null;
        // defaults used when no hint is given
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Charset.forName throws for an unknown or unsupported name. With no hint, charset
                // stays null and is passed to the encoder unchanged.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Both numeric hints are converted with toString and then parsed, so an Integer or
                // a numeric String works and any other value throws NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }

        }

        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }

}
