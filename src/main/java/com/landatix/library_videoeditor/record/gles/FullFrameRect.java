/*
 * Builds two direct float buffers once, a clip-space quad and its texture coordinates. drawFrame
 * passes both, with the caller's texture matrix, to Texture2dProgram.draw. After release drops the
 * program, drawFrame can no longer be called.
 */
package com.landatix.library_videoeditor.record.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 用 Texture2dProgram 把一个纹理铺满当前视口
 */
public class FullFrameRect {

    private static final float[] VERTEX_DATA = {
            -1, -1,
            1, -1,
            -1, 1,
            1, 1
    };

    /**
     * Texture coordinate (0,0) sits on the bottom-left vertex (-1,-1), so texture rows map upward;
     * MediaTexture2Program uses the flipped order.
     */
    private static final float[] TEXTURE_DATA = {
            0, 0,
            1, 0,
            0, 1,
            1, 1
    };

    private final FloatBuffer vertexBuffer = floatBuffer(VERTEX_DATA);
    private final FloatBuffer textureBuffer = floatBuffer(TEXTURE_DATA);
    private Texture2dProgram program;

    public FullFrameRect(Texture2dProgram program) {
        this.program = program;
    }

    private static FloatBuffer floatBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(data);
        buffer.position(0);
        return buffer;
    }

    /**
     * @param doEglCleanup 为 true 时删除着色器程序（GL 上下文仍有效时）；上下文已失效时传 false，只丢弃引用
     */
    public void release(boolean doEglCleanup) {
        if (program != null) {
            if (doEglCleanup) {
                program.release();
            }
            program = null;
        }
    }

    public void drawFrame(int textureId, float[] texMatrix) {
        // VERTEX_DATA holds 8 floats at two per vertex, so 4 vertices are drawn as one
        // triangle-strip quad.
        program.draw(texMatrix, vertexBuffer, textureBuffer, VERTEX_DATA.length / 2, textureId);
    }
}
