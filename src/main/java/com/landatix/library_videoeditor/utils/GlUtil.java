/*
 * Compiles GLSL vertex and fragment sources into a linked shader program, and creates external
 * (OES) textures set up for linear filtering and edge clamping. createProgram calls loadShader
 * once for each stage and stops at the first failure. A 0 returned from any step is the only
 * failure signal to the caller, and the GL info log goes to the log instead. GL ES calls act on
 * the calling thread's current context, so both public methods must run on the thread that owns
 * it.
 */
package com.landatix.library_videoeditor.utils;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

/**
 * OpenGL ES 2.0 工具：着色器程序与外部纹理
 */
public class GlUtil {

    private static final String TAG = "GlUtil";

    private GlUtil() {
    }

    /**
     * 编译并链接着色器程序
     *
     * @return 程序 id，失败时为 0
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // The vertex shader already compiled, so it is deleted here to keep it from staying
        // allocated when the fragment stage fails.
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            Log.e(TAG, "Could not create program");
            return 0;
        }
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // A link failure deletes the program and returns 0, the same value that compile failures
        // return.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // Both shaders are already attached, so deleting them only marks them for deletion; GL
        // frees them once the program that holds them is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    /**
     * Returns the compiled shader id, or 0 after logging the compile log together with the numeric
     * stage constant.
     */
    private static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * 生成 count 个外部（OES）纹理，供 SurfaceTexture 接收视频帧
     */
    public static int[] createTextureID(int count) {
        int[] textures = new int[count];
        GLES20.glGenTextures(count, textures, 0);
        // Each parameter call affects the texture currently bound, so every id is bound in turn
        // before it is configured.
        for (int texture : textures) {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // Unbinding leaves no external texture bound, so later external-texture calls cannot
        // change the last configured one by accident.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        return textures;
    }
}
