// Stand-in for iFlytek MSC's SpeechRecognizer (com.iflytek.cloud), a vendor SDK that no registry serves: a
// recognizer with no recognition. It is set up (onInit SUCCESS) and keeps its parameters; startListening
// records the host's microphone (AudioRecord, 16 kHz mono 16-bit PCM) into the ASR_AUDIO_PATH parameter as a
// WAV file until stopListening, which then reports on the main thread the end of speech and a last result
// with no words ({"sn":1,"ls":true,"ws":[]}). A microphone or file that fails is reported as an error;
// cancel and destroy stop the recording with no report.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private static final int RATE = 16000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Take take;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ErrorCode.SUCCESS);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        cancel();
        take = new Take(listener, parameters.get(SpeechConstant.ASR_AUDIO_PATH));
        new Thread(take, "SpeechRecognizer").start();
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        end(true);
    }

    public void cancel() {
        end(false);
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void end(boolean report) {
        if (take != null) {
            take.report = report;
            take.recording = false;
            take = null;
        }
    }

    /** One listening: the microphone into the WAV file, then the report. */
    private final class Take implements Runnable {

        private final RecognizerListener listener;
        private final String path;
        private volatile boolean recording = true;
        private volatile boolean report;

        Take(RecognizerListener listener, String path) {
            this.listener = listener;
            this.path = path;
        }

        @Override
        public void run() {
            int size = Math.max(3200, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT));
            byte[] buffer = new byte[size];
            AudioRecord mic = null;
            SpeechError error = null;
            try (RandomAccessFile wav = path == null ? null : new RandomAccessFile(path, "rw")) {
                mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, size);
                mic.startRecording();
                if (wav != null) {
                    wav.setLength(0);
                    wav.write(new byte[44]);
                }
                while (recording) {
                    int read = mic.read(buffer, 0, size);
                    if (read > 0 && wav != null) {
                        wav.write(buffer, 0, read);
                    }
                }
                if (wav != null) {
                    int data = (int) wav.length() - 44;
                    ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                    header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data)
                            .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                            .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                            .putShort((short) 2).putShort((short) 16)
                            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
                    wav.seek(0);
                    wav.write(header.array());
                }
            } catch (IOException | RuntimeException e) {
                error = new SpeechError(ErrorCode.ERROR_AUDIO_RECORD, "录音失败");
            } finally {
                if (mic != null) {
                    mic.release();
                }
            }
            SpeechError failed = error;
            mainHandler.post(() -> {
                if (listener == null || !(recording || report)) {
                    return; // cancelled
                }
                if (failed != null) {
                    listener.onError(failed);
                } else if (report) {
                    listener.onEndOfSpeech();
                    listener.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"ws\":[]}"), true);
                }
            });
        }
    }
}
