package com.fenmenix.commonlibrary.data.mode.local;

/**
 * 录音模型
 */
public class RecordModel {
}
