/*
 * Draws the newest image queued on a SurfaceTexture: each onDrawFrame latches it into the external
 * texture with updateTexImage, then has MediaTexture2Program render that texture with an identity
 * matrix.
 */
package com.landatix.library_videoeditor.drawer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.Matrix;

import com.landatix.library_videoeditor.record.gles.MediaTexture2Program;

public class MediaDrawer implements IDrawer {
    private Context context;
    private int textureID;
    /**
     * Set to identity in the constructor; the SurfaceTexture's own transform matrix is not read
     * here.
     */
    private float[] mSTMatrix = new float[16];

    private SurfaceTexture surfaceTexture;

    private MediaTexture2Program mediaTexture2Program;

    public MediaDrawer(Context context, int textureID, SurfaceTexture surfaceTexture) {
        this.context = context;
        this.textureID = textureID;
        this.surfaceTexture = surfaceTexture;
        mediaTexture2Program = new MediaTexture2Program();
        Matrix.setIdentityM(mSTMatrix,0);
    }

    public int getTextureID() {
        return textureID;
    }

    public SurfaceTexture getTexture() {
        return surfaceTexture;
    }

    @Override
    public void onDrawFrame() {
        // updateTexImage must run on the thread whose GL context owns the texture, and it keeps
        // only the most recently queued frame.
        surfaceTexture.updateTexImage();
        //用单位矩阵将当前帧纹理绘制到屏幕
        mediaTexture2Program.draw(mSTMatrix, textureID);
    }
}
