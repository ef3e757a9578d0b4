/*
 * Draws a bitmap watermark over the whole viewport with GLES20, using a fragment shader that turns
 * near-green pixels transparent and blending so they show what lies beneath. The constructor
 * compiles the program, looks up its handles, generates a texture name and fills the coordinate
 * buffers. setWaterMark stores a bitmap, createTexture uploads it to that texture, and onDrawFrame
 * draws the quad from texture unit 0. All GL calls need a current context on the calling thread,
 * so the constructor, createTexture and onDrawFrame belong on the GL thread.
 */
package com.landatix.library_videoeditor.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.landatix.library_videoeditor.utils.GlUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import static android.opengl.GLES20.*;

//  水印  主要是 opengl 设置透明颜色
public class ImageDrawer implements IDrawer {
    /**
     * Program handle from GlUtil; the constructor throws if it is 0.
     */
    private int program;
    private Context context;
    private Bitmap bitmap;
    private int textureId;
    private int x, y, w, h;
    /**
     * Corners of clip space in triangle-strip order (bottom-left, bottom-right, top-left,
     * top-right), so the strip forms two triangles that cover the viewport.
     */
    static float vertexData[] = {   // in counterclockwise order:
            -1, -1, 0,
            1, -1, 0,
            -1, 1, 0,
            1, 1, 0
    };

    // 将接近绿色的像素变为透明
    public static final String FRAGMENT_SHADER_ALPHA =
            "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform sampler2D  sTexture;\n" +
                    "void main() {\n" +
                    "  vec4 color = texture2D(sTexture, vTextureCoord);\n"+
                    "  float colorR = color.r *255.0;\n" +
                    "  float colorG = color.g *255.0;\n" +
                    "  float colorB = color.b *255.0;\n" +
                    "  float colorA = color.a;\n"+
                    "  if(colorR<128.0&&colorG>140.0&&colorB<128.0){;\n" +
                    "   color.r=1.0;\n" +
                    "   color.g=1.0;\n" +
                    "   color.b=1.0;\n" +
                    "   color.a=0.0;\n"+
                    "  }else{\n"+
                    "   color.r=color.r;\n" +
                    "   color.g=color.g;\n" +
                    "   color.b=color.b;\n" +
                    "   color.a=1.0;\n"+
                    "  }\n"+
                    "  gl_FragColor = color;\n"+
                    "}\n";

    /**
     * Texture coordinates paired with vertexData; t is flipped, so vertex (-1,1) gets (0,0) and
     * the bitmap's first row is drawn at the top. The third value pads each entry to 3 floats so
     * this buffer uses the same stride as the vertices.
     */
    static float textureData[] = {   // in counterclockwise order:
                0, 1,0,
                1, 1,0,
                0, 0,0,
                1, 0,0
    };

    /**
     * Vertex shader of the linked program; onDrawFrame sets uMVPMatrix to identity, so positions
     * pass through unchanged.
     */
    private static final String VERTEX_SHADER_MVP = "uniform mat4 uMVPMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main () {\n" +
            "   gl_Position = uMVPMatrix * aPosition;\n" +
            "   vTextureCoord = aTextureCoord;\n" +
            "}\n";
    private final String VERTEX_SHADER =
            "attribute vec4 aPosition;//顶点位置\n" +
                    "attribute vec2 aTextureCoord;//纹理位置\n" +
                    "varying vec2 vTextureCoord;//纹理位置  与fragment_shader交互\n" +
                    "void main() {\n" +
                    "    vTextureCoord = aTextureCoord;\n" +
                    "    gl_Position = aPosition;\n" +
                    "}";
    private final String FRAGMENT_SHADER =
            "precision mediump float;//精度 为float\n" +
                    "varying vec2 v_texPo;//纹理位置  接收于vertex_shader\n" +
                    "uniform sampler2D sTexture;//纹理\n" +
                    "void main() {\n" +
                    "    gl_FragColor=texture2D(sTexture, v_texPo);\n" +
                    "}";

    /**
     * Attribute and uniform handles, read once in the constructor.
     */
    private int avPosition;
    private int afPosition;
    private int textureHandle;
    private int mvpMatrixHandle;


    static final int COORDS_PER_VERTEX = 3;
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    /**
     * 12 floats / 3 per vertex = 4 vertices.
     */
    private final int vertexCount = vertexData.length / COORDS_PER_VERTEX;
    /**
     * 3 floats × 4 bytes = 12-byte stride.
     */
    private final int vertexStride = COORDS_PER_VERTEX * 4; // 4 bytes per float
    private float[] mSTMatrix = new float[16];

    /**
     * If glGenTextures yields 0 the constructor returns early and the coordinate buffers stay
     * null.
     */
    public ImageDrawer(Context context) {
        this.context = context;
        program = GlUtil.createProgram(VERTEX_SHADER_MVP, FRAGMENT_SHADER_ALPHA);
        if (program == 0) {
            throw new RuntimeException("Unable to create GLES program");
        }
        //获取shader属性句柄
        avPosition = glGetAttribLocation(program, "aPosition");
        afPosition = glGetAttribLocation(program, "af_Position");
        afPosition = glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = glGetUniformLocation(program, "uMVPMatrix");
        textureHandle = glGetUniformLocation(program, "sTexture");
        //纹理id
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        if (textures[0] == 0) {
            return;
        }
        textureId = textures[0];


        //          VERTEX_BUF
        vertexBuffer = ByteBuffer.allocateDirect(vertexData.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertexData);
        // put() advances the position; rewinding makes glVertexAttribPointer read from the first
        // float.
        vertexBuffer.position(0);
        textureBuffer = ByteBuffer.allocateDirect(textureData.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureData);
        textureBuffer.position(0);

        Matrix.setIdentityM(mSTMatrix, 0);


    }

    /**
     * Does nothing until setWaterMark has supplied a bitmap. Each call binds textureId, sets
     * clamping and linear filtering, and uploads the bitmap again, so call it after every
     * setWaterMark for the new image to be drawn.
     */
    public void createTexture() {
        if (bitmap == null || program <= 0)
            return;
        glBindTexture(GL_TEXTURE_2D, textureId);
        // 设置ST方向上的环绕模式
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        //设置缩小过滤为线性过滤
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        //设置放大过滤为使用纹理中坐标最接近的若干个颜色，通过加权平均算法得到需要绘制的像素颜色
        GLES20.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);


        // Uploads mip level 0 in the bitmap's own format and size.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    /**
     * Recycles the previously held bitmap, so callers must not use that one afterwards. Passing
     * null just clears the watermark. Nothing is uploaded here; createTexture does that.
     */
    public void setWaterMark(Bitmap bitmap) {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        this.bitmap = bitmap;
    }

    @Override
    public void onDrawFrame() {
        glUseProgram(program);
        glEnableVertexAttribArray(avPosition);

        // The texture attribute is fed 3 floats per vertex from textureBuffer; the shader's vec2
        // aTextureCoord uses the first two.
        glEnableVertexAttribArray(afPosition);
        //设置绘制三角形的坐标数据
        glVertexAttribPointer(
                avPosition, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                vertexStride, vertexBuffer);
        //设置绘制图片（纹理）的坐标数据
        // 每个坐标3个float，一个float 4字节，步长12
        glVertexAttribPointer(
                afPosition, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                vertexStride, textureBuffer);
        // Identity matrix, so the quad keeps filling the viewport.
        glUniformMatrix4fv(mvpMatrixHandle, 1, false, mSTMatrix, 0);
        // Points the sampler at texture unit 0.
        glUniform1i(textureHandle, 0);

        //  开启混合，使透明像素生效
        glEnable(GL10.GL_BLEND);
        // Keyed pixels carry alpha 0 and vanish under this blend. For example, (40, 200, 60)
        // passes R<128, G>140 and B<128 and becomes transparent, while (200, 200, 60) fails the R
        // test and is drawn with alpha forced to 1.
        glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // 4 strip vertices give 2 triangles.
        glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        glDisableVertexAttribArray(avPosition);
        glDisableVertexAttribArray(afPosition);
        glDisableVertexAttribArray(mvpMatrixHandle);
        glDisableVertexAttribArray(textureHandle);
        // Blending is turned off again so drawing that follows is not blended.
        glDisable(GL10.GL_BLEND);
    }
}
