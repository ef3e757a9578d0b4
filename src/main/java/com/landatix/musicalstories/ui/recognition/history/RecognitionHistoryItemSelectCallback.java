/*
 * Reports a grid section's selected count after edit or select-all toggles.
 */
package com.landatix.musicalstories.ui.recognition.history;

interface RecognitionHistoryItemSelectCallback {

	void itemSelectedCallback(int selectedCount);
}
