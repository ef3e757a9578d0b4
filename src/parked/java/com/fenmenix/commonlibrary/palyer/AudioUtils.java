/*
 * Mixes two audio files into one WAV file. mix opens the output, reserves room for the header and
 * hands both inputs to a shared mixer, whose listener appends each mixed block to the file. When
 * mixing completes, the header is written over the reserved bytes using the final file size, and
 * the caller's listener gets onComplete or onError. The single instance keeps one output file in a
 * field, so the listener must be set before mix, and one mix should finish before the next starts.
 */
package com.fenmenix.commonlibrary.palyer;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioUtils {
    private static AudioUtils audioUtils;
    /**
     * Creates the one instance lazily with double-checked locking; the mixer is built once in the
     * private constructor and reused for every mix.
     */
    public static AudioUtils getInstance() {
        if (audioUtils == null) {
            synchronized (AudioUtils.class) {
                if (audioUtils == null) {
                    audioUtils = new AudioUtils();
                }
            }
        }
        return audioUtils;
    }

    private AudioUtils() {
        mMixer = MultiAudioMixer.createAudioMixer();
    }

    private MultiAudioMixer mMixer;
    private RandomAccessFile outFile;


    /**
     * audio0, audio1 and out are file paths. Any failure opening or preparing the output reports
     * onError and returns before the mixer starts.
     */
    public void mix(String audio0, String audio1, String out) {

        try {
            // "rw" does not truncate an existing file, and onMixComplete takes the whole file size
            // as the audio length, so the file is cut to zero length first.
            outFile = new RandomAccessFile(out, "rw");
            outFile.setLength(0);
            // 预留44字节的wav头，混音完成后再回填
            outFile.write(new byte[44]);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onError();
            }
            return;
        } catch (IOException e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onError();
            }
            return;
        }
        // The mixer listener is replaced on every call and writes through the outFile field, so it
        // always targets the latest output file.
        mMixer.setOnAudioMixListener(new MultiAudioMixer.OnAudioMixListener() {

            @Override
            public void onMixing(byte[] bytes) throws IOException {
                outFile.write(bytes);
                Log.d("TAG","混音中");

            }

            @Override
            public void onMixError(int code) {
                if (outFile != null) {
                    try {
                        outFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                if (mListener != null) {
                    mListener.onError();
                }
            }

            @Override
            public void onMixComplete() {
                if (outFile != null) {
                    try {
                        // Header lengths come from the finished file. A file of 88244 bytes gives
                        // 88200 audio bytes and a RIFF size of 88236, the audio plus the 36 header
                        // bytes after the size field. The format is fixed at 44100 Hz mono, and
                        // 88200 bytes per second equals 44100 × 1 channel × 16 bits / 8.
                        long totalAudioLen = outFile.getChannel().size() - 44;
                        long tatalDataLen = totalAudioLen + 36;
                        // Seeks back to overwrite the 44 placeholder bytes, then closes the file
                        // before onComplete is reported.
                        outFile.seek(0);
                        WriteWaveFileHeader(outFile, totalAudioLen, tatalDataLen, 44100, 1, 88200);
                        outFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failure while writing the header reports onError and skips onComplete.
                        if (mListener != null) {
                            mListener.onError();
                        }
                        return;
                    }
                }
                if (mListener != null) {
                    mListener.onComplete();
                }
            }
        });
        // The header written on completion assumes the mixed output is 16-bit mono at 44100 Hz.
        File[] files = new File[]{
                new File(audio0),
                new File(audio1)
        };
        mMixer.mixAudios(files);
    }

    /**
     * May be null; every call site checks it before notifying.
     */
    private onMixListener mListener;

    public void setOnMixListener(onMixListener listener) {
        this.mListener = listener;
    }

    public interface onMixListener {
        void onComplete();

        void onError();
    }

    /**
     * 任何一种文件在头部添加相应的头文信息，才能够确定的表示这种文件的格式
     *
     * @param out           要写入头信息的音频文件
     * @param totalAudioLen 不包括header的音频数据总长度
     * @param totalDataLen  音频数据长度加36
     * @param longSampleRate 采样率,也就是录制时使用的频率
     * @param channels 音频通道(单声道为1，立体声为2)
     * @param byteRate  记录字节数(每秒)，其值为：音频通道数 × 每次采样得到的样本位数 × 采样频率 / 8
     */
    private void WriteWaveFileHeader(RandomAccessFile out, long totalAudioLen, long totalDataLen, long longSampleRate, int channels,
                                     long byteRate) throws IOException {
        // Builds the 44-byte PCM WAV header: RIFF and WAVE tags, a 16-byte fmt chunk and the data
        // chunk size. Each multi-byte number is little-endian, low byte first through shifts of 8,
        // 16 and 24, so only the low 32 bits of each length are kept; for example 88236 is 0x158AC
        // and is stored as AC 58 01 00.
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF/WAVE header
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        header[4] = (byte) (totalDataLen & 0xff);  //数据大小
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        header[8] = 'W'; //WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f'; // 'fmt ' chunk
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 16; // 4 bytes: size of 'fmt ' chunk
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1; // format = 1 1代表非压缩编码，采样格式为PCM
        header[21] = 0;
        header[22] = (byte) channels; //通道数
        header[23] = 0;
        header[24] = (byte) (longSampleRate & 0xff);  //采样频率
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        header[28] = (byte) (byteRate & 0xff);  //记录字节数
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // Block align is fixed at 2 bytes per frame, matching one 16-bit channel, and does not
        // follow the channels argument.
        header[32] = (byte) (2 ); // 数据块的调整数，取决于通道数和位数
        header[33] = 0;
        header[34] = 16; // 每个采样点的位数
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (totalAudioLen & 0xff);  // 数据块大小
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        out.write(header, 0, 44);
    }

}
