/*
 * Pairs a day's label string with that day's recognition history entries; both fields start null
 * until the caller sets them, and the list is stored and returned as given.
 */
package com.landatix.musicalstories.ui.recognition.history;

import com.landatix.musicalstories.model.RecognitionHistoryModel;

import java.util.List;

/**
 * The recognitions of one day, shown under that day's header.
 */
public class RecognitionHistoryModelGroup {

    private String yearMonthDay;

    private List<RecognitionHistoryModel> historyModels;

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public List<RecognitionHistoryModel> getHistoryModels() {
        return historyModels;
    }

    public void setHistoryModels(List<RecognitionHistoryModel> historyModels) {
        this.historyModels = historyModels;
    }
}
