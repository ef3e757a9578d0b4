/*
 * Sums expected bytes via addSumLength, then each read call adds bytes, caps the count at the
 * total and emits a (done, total) Pair once subscribe has stored an emitter.
 */
package com.landatix.data.net.upload;

import android.util.Pair;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class UploadOnSubscribe implements FlowableOnSubscribe<Object> {

    private long sumLength;

    private long downloaded;

    private FlowableEmitter<Object> emitter;

    @Override
    public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
        this.emitter = emitter;
    }

    public void addSumLength(long length) {
        sumLength += length;
    }

    public void read(long read) {
        downloaded += read;
        // Bytes read before subscription still accumulate; they just go unreported.
        if (emitter == null) {
            return;
        }
        // Capping stops the pair from exceeding the total, e.g. 9000 read of 8192 reports
        // 8192/8192.
        if (downloaded >= sumLength) {
            downloaded = sumLength;
        }
        emitter.onNext(Pair.create(downloaded, sumLength));
    }
}
