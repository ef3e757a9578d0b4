/*
 * Delivers a tapped history item from a grid outside edit mode.
 */
package com.landatix.musicalstories.ui.recognition.history;

import com.landatix.musicalstories.model.RecognitionHistoryModel;

interface RecognitionHistoryItemCallback {

	void itemCallback(RecognitionHistoryModel historyModel);
}
