/*
 * Stand-ins for libGDX's native code, for tests under Robolectric only: libGDX 0.9.9 ships no
 * natives for every machine, so robolectric.properties instruments com.badlogic.gdx and these
 * shadows do the work that the game's path needs. Other natives quietly answer 0 or null.
 */
package ast.game.dots.host;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.BufferUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public final class GdxNativeShadows {

    private GdxNativeShadows() {
    }

    /**
     * 4x4 matrices in column-major order, as libGDX keeps them.
     */
    @Implements(Matrix4.class)
    public static class ShadowMatrix4 {

        @Implementation
        public static void mul(float[] mata, float[] matb) {
            float[] result = new float[16];
            for (int col = 0; col < 4; col++) {
                for (int row = 0; row < 4; row++) {
                    for (int k = 0; k < 4; k++) {
                        result[col * 4 + row] += mata[k * 4 + row] * matb[col * 4 + k];
                    }
                }
            }
            System.arraycopy(result, 0, mata, 0, 16);
        }

        /**
         * Gauss-Jordan elimination with partial pivoting; false, and the matrix untouched, when it
         * is singular.
         */
        @Implementation
        public static boolean inv(float[] values) {
            double[][] m = new double[4][8];
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    m[row][col] = values[col * 4 + row];
                }
                m[row][4 + row] = 1;
            }
            for (int col = 0; col < 4; col++) {
                int pivot = col;
                for (int row = col + 1; row < 4; row++) {
                    if (Math.abs(m[row][col]) > Math.abs(m[pivot][col])) {
                        pivot = row;
                    }
                }
                if (m[pivot][col] == 0) {
                    return false;
                }
                double[] swap = m[col];
                m[col] = m[pivot];
                m[pivot] = swap;
                double scale = m[col][col];
                for (int k = 0; k < 8; k++) {
                    m[col][k] /= scale;
                }
                for (int row = 0; row < 4; row++) {
                    double factor = m[row][col];
                    if (row != col && factor != 0) {
                        for (int k = 0; k < 8; k++) {
                            m[row][k] -= factor * m[col][k];
                        }
                    }
                }
            }
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    values[col * 4 + row] = (float) m[row][4 + col];
                }
            }
            return true;
        }
    }

    /**
     * Pixmaps get a direct buffer of their size; an image is decoded only for its width and
     * height, since nothing is drawn.
     */
    @Implements(Gdx2DPixmap.class)
    public static class ShadowGdx2DPixmap {

        @Implementation
        protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat)
            throws IOException {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
            if (image == null) {
                return null;
            }
            int format = requestedFormat == 0 ? Gdx2DPixmap.GDX2D_FORMAT_RGBA8888 : requestedFormat;
            return newPixmap(nativeData, image.getWidth(), image.getHeight(), format);
        }

        @Implementation
        protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
            nativeData[1] = width;
            nativeData[2] = height;
            nativeData[3] = format;
            return ByteBuffer.allocateDirect(width * height * 4);
        }
    }

    @Implements(BufferUtils.class)
    public static class ShadowBufferUtils {

        @Implementation
        public static ByteBuffer newDisposableByteBuffer(int numBytes) {
            return ByteBuffer.allocateDirect(numBytes);
        }
    }
}
