/*
 * Wraps an Android SoundPool for short effects. initSound must run first: it builds a pool of at
 * most 10 streams, starts loading each given resource and returns the sample ids in argument
 * order. play then starts one sample after stopping the stream it last started, and release frees
 * the pool.
 */
package com.landatix.musicalstories.ui.recognition;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍拍阅读——识别
 * SoundPool工具类
 */

public class SoundPoolUtils {


    private SoundPool soundPool;
    private boolean isLoadSuccess;
    /**
     * -1 means no stream has been started yet, so play has nothing to stop.
     */
    private int streamId = -1;

    public  List<Integer> initSound(Context mContext, int... soundId){
        List<Integer> pools = new ArrayList<>();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(attributes).build();

        }else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool sound, int sampleId, int status) {
                // Set on the first completed load of any sample, whatever its status, so play may
                // be allowed while other samples are still loading.
                isLoadSuccess = true;
            }
        });
        for (int i = 0; i<soundId.length; i++){
            pools.add(soundPool.load(mContext, soundId[i], i+1));
    }
    return pools;
}

    /**
     * 调用SoundPool.play()方法播放音效，并停止上一次播放的音效
     * @param index load返回的音效ID
     */
    public void play(int index) {
        if (soundPool != null && isLoadSuccess) {
            if (streamId != -1)
                soundPool.stop(streamId);
            // index must be a sample id returned by initSound. The sample plays at full volume on
            // both channels, with no loop and at normal rate.
            streamId = soundPool.play(index, 1, 1, 1, 0, 1);
        }
    }

    public void release(){
        if (soundPool!=null){
            soundPool.release();
            // After this, play does nothing until initSound builds a new pool.
            soundPool = null;
        }
    }
}
