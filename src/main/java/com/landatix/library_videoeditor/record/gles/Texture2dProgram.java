/*
 * The constructor compiles the external-texture shader pair, so it needs a current GL context, and
 * caches the attribute and uniform locations. draw takes vertex and texture-coordinate buffers
 * from the caller, so a caller such as FullFrameRect decides the geometry. Unlike
 * MediaTexture2Program it does no blending, so each draw overwrites what lies below it.
 */
package com.landatix.library_videoeditor.record.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.landatix.library_videoeditor.utils.GlUtil;

import java.nio.FloatBuffer;

/**
 * 着色器程序：把一个纹理按纹理变换矩阵绘制到给定的顶点上
 */
public class Texture2dProgram {

    public enum ProgramType {
        /**
         * 外部（OES）纹理，即 SurfaceTexture 接收的相机帧
         */
        TEXTURE_EXT
    }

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
     * Samples the external texture at the transformed coordinate and writes the colour unchanged,
     * alpha included.
     */
    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                    "}\n";

    /**
     * The type is only recorded and returned. The shader is the external one in every case, and
     * TEXTURE_EXT is the only value.
     */
    private final ProgramType programType;
    private int program;
    private final int aPositionLoc;
    private final int aTextureCoordLoc;
    private final int uTexMatrixLoc;

    public Texture2dProgram(ProgramType programType) {
        this.programType = programType;
        program = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_EXT);
        // A program id of 0 is treated as failure and ends construction with an exception, so a
        // constructed object holds a nonzero program id.
        if (program == 0) {
            throw new RuntimeException("Unable to create program");
        }
        aPositionLoc = GLES20.glGetAttribLocation(program, "aPosition");
        aTextureCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
        uTexMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix");
    }

    public ProgramType getProgramType() {
        return programType;
    }

    /**
     * 绘制一帧
     *
     * @param texMatrix    SurfaceTexture 的纹理变换矩阵
     * @param vertexBuffer 顶点坐标，每个顶点两个 float
     * @param texBuffer    纹理坐标，每个顶点两个 float
     * @param vertexCount  顶点数（三角形带）
     * @param textureId    外部纹理 id
     */
    public void draw(float[] texMatrix, FloatBuffer vertexBuffer, FloatBuffer texBuffer,
                     int vertexCount, int textureId) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // The texture matrix is applied in the vertex shader, so the SurfaceTexture's crop, flip
        // or rotation moves the coordinates before sampling.
        GLES20.glUniformMatrix4fv(uTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(aPositionLoc);
        GLES20.glVertexAttribPointer(aPositionLoc, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aTextureCoordLoc);
        GLES20.glVertexAttribPointer(aTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texBuffer);
        // vertexCount must match the buffers; FullFrameRect passes 4, one quad as a triangle
        // strip.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GLES20.glDisableVertexAttribArray(aPositionLoc);
        GLES20.glDisableVertexAttribArray(aTextureCoordLoc);
        // The texture and program are unbound afterwards, so this draw leaves no binding behind
        // for the next caller.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * 删除程序；需在创建它的 GL 上下文中调用
     */
    public void release() {
        GLES20.glDeleteProgram(program);
        program = -1;
    }
}
