/*
 * The constructor compiles the shader pair once, so it needs a current GL context, then looks up
 * the attribute and uniform locations and keeps its own full-screen quad. Each draw binds the
 * external texture and draws the quad with blending on. It then restores the state it changed, so
 * the next draw starts unblended and unbound.
 */
package com.landatix.library_videoeditor.record.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.landatix.library_videoeditor.utils.GlUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 把一个外部（OES）纹理的视频帧铺满绘制，绿色背景绘成透明（与 ImageDrawer 的水印相同），
 * 叠在已绘制的画面上。
 */
public class MediaTexture2Program {

    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "    gl_Position = aPosition;\n" +
                    "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                    "}\n";

    /**
     * The colour test works in 0 to 255 units. A pixel with red below 128, green above 140 and
     * blue below 128 becomes fully transparent, and any other pixel is forced opaque. For example,
     * (40, 200, 60) is dropped, while (200, 200, 60) is kept because its red fails the test.
     */
    private static final String FRAGMENT_SHADER_EXT_ALPHA =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                    "  if (color.r * 255.0 < 128.0 && color.g * 255.0 > 140.0 && color.b * 255.0 < 128.0) {\n" +
                    "    color = vec4(1.0, 1.0, 1.0, 0.0);\n" +
                    "  } else {\n" +
                    "    color.a = 1.0;\n" +
                    "  }\n" +
                    "  gl_FragColor = color;\n" +
                    "}\n";

    /**
     * The four clip-space corners are ordered bottom-left, bottom-right, top-left, top-right, the
     * order a triangle strip needs to form one quad.
     */
    private static final float[] VERTEX_DATA = {
            -1, -1,
            1, -1,
            -1, 1,
            1, 1
    };

    /**
     * 与 ImageDrawer 相同：纹理的第一行画在顶部
     */
    private static final float[] TEXTURE_DATA = {
            0, 1,
            1, 1,
            0, 0,
            1, 0
    };

    private final int program;
    private final int aPositionLoc;
    private final int aTextureCoordLoc;
    private final int uTexMatrixLoc;
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer textureBuffer;

    public MediaTexture2Program() {
        program = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_EXT_ALPHA);
        // A program id of 0 is treated as failure and ends construction with an exception.
        if (program == 0) {
            throw new RuntimeException("Unable to create GLES program");
        }
        aPositionLoc = GLES20.glGetAttribLocation(program, "aPosition");
        aTextureCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
        uTexMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix");
        vertexBuffer = floatBuffer(VERTEX_DATA);
        textureBuffer = floatBuffer(TEXTURE_DATA);
    }

    private static FloatBuffer floatBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(data);
        buffer.position(0);
        return buffer;
    }

    /**
     * 绘制一帧
     *
     * @param texMatrix SurfaceTexture 的纹理变换矩阵
     * @param textureId 外部纹理 id
     */
    public void draw(float[] texMatrix, int textureId) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(uTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(aPositionLoc);
        // A stride of 8 bytes is two 4-byte floats per vertex, matching the two-component position
        // and texture data.
        GLES20.glVertexAttribPointer(aPositionLoc, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aTextureCoordLoc);
        GLES20.glVertexAttribPointer(aTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
        GLES20.glEnable(GLES20.GL_BLEND);
        // With this blend function the result is src * alpha + dst * (1 - alpha). Pixels the
        // shader made alpha 0 leave the frame drawn earlier untouched, and alpha 1 pixels replace
        // it.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blending is switched off again so later draws on the same context are not blended.
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisableVertexAttribArray(aPositionLoc);
        GLES20.glDisableVertexAttribArray(aTextureCoordLoc);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }
}
