// Stand-in for libGDX graphics.Pixmap: knows its size (from the PNG/JPEG header of encoded bytes) and holds a
// plain RGBA byte buffer; decodes no pixels.
package com.badlogic.gdx.graphics;

import java.nio.ByteBuffer;

public class Pixmap {
    public enum Format { Alpha, Intensity, LuminanceAlpha, RGB565, RGBA4444, RGB888, RGBA8888 }

    private final int width, height;
    private final Format format;
    private ByteBuffer pixels;

    public Pixmap(int width, int height, Format format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    /** new Pixmap(encoded, offset, len): reads the image size from the header. */
    public Pixmap(byte[] encoded, int offset, int len) {
        // Only the header is read: libGDX decodes the pixels, but here getPixels() later gives a
        // zero-filled RGBA8888 buffer, and data that is neither PNG nor JPEG yields a 0 x 0 pixmap
        // where libGDX throws.
        int[] size = imageSize(encoded, offset, len);
        this.width = size[0];
        this.height = size[1];
        this.format = Format.RGBA8888;
    }

    public ByteBuffer getPixels() {
        if (pixels == null) pixels = ByteBuffer.allocate(Math.max(0, width * height * 4));
        return pixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Format getFormat() {
        return format;
    }

    public void dispose() {
        pixels = null;
    }

    /** {width, height} from PNG (IHDR) or JPEG (SOFn) bytes; {0, 0} when neither. */
    public static int[] imageSize(byte[] b, int off, int len) {
        if (len >= 24 && (b[off] & 0xff) == 0x89 && b[off + 1] == 'P' && b[off + 2] == 'N' && b[off + 3] == 'G') {
            return new int[]{readInt(b, off + 16), readInt(b, off + 20)};
        }
        if (len >= 4 && (b[off] & 0xff) == 0xFF && (b[off + 1] & 0xff) == 0xD8) {
            int i = off + 2, end = off + len;
            while (i + 9 < end) {
                if ((b[i] & 0xff) != 0xFF) { i++; continue; }
                int marker = b[i + 1] & 0xff;
                int segLen = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    int h = ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff);
                    int w = ((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff);
                    return new int[]{w, h};
                }
                i += 2 + segLen;
            }
        }
        return new int[]{0, 0};
    }

    private static int readInt(byte[] b, int i) {
        return ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
    }
}
