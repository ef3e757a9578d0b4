/*
 * Builds a streaming AudioTrack for 16-bit PCM on the music stream, sized to the platform minimum
 * buffer for the given rate and channels.
 */
package com.fenmenix.commonlibrary.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.util.Log;

public class AudioTrack {

    public android.media.AudioTrack createAudioTrack(int sampleRateInHz, int nb_channels){
        int audioFormat=AudioFormat.ENCODING_PCM_16BIT;
        Log.i("audio","nb_channel:"+nb_channels);
        int channelConfig;
        // Only 1 selects mono; 2 and any other count, such as 0 or 6, fall back to stereo.
        if (nb_channels==1){
            channelConfig=AudioFormat.CHANNEL_OUT_MONO;
        }else if(nb_channels==2){
            channelConfig=AudioFormat.CHANNEL_OUT_STEREO;
        }else{
            channelConfig=AudioFormat.CHANNEL_OUT_STEREO;
        }
        // The minimum depends on this exact rate, layout and format.
        int bufferSizeInBytes = android.media.AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig,audioFormat);//获得动态分配大小
        android.media.AudioTrack audioTrack=new android.media.AudioTrack(AudioManager.STREAM_MUSIC,sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, android.media.AudioTrack.MODE_STREAM);
        return audioTrack;
    }

}
