/*
 * Empty DialogFragment subclass with no layout or behaviour of its own.
 */
package com.landatix.musicalstories.ui.giftcard;

import androidx.fragment.app.DialogFragment;

public class GiftCardShareDialog extends DialogFragment {
}
