/*
 * Single callback an implementer runs when a back press is passed to it.
 */
package com.fenmenix.commonlibrary.ui.record;

public interface OnBackPressListener {

    void onBackPress();


}
