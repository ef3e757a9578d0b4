/*
 * Extends Recorder and adds no behavior of its own.
 */
package com.fenmenix.commonlibrary.library.aac;

import java.io.File;

/**
 * PCM转AAC编码器
 */

public class AACRecorder extends Recorder {

    public AACRecorder(File recordFile) {


    }

}
