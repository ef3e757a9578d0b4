package com.landatix.musicalstories.widget.flipview;

/**
 * Factory to build an over-flipper based on the desired over-flip mode
 */
public class OverFlipperFactory {

	static OverFlipper create(FlipView flipView, OverFlipMode mode) {
		// A null mode makes the switch throw NullPointerException; unmatched constants return
		// null.
		switch (mode) {
			case GLOW:
				return new GlowOverFlipper(flipView);
			case RUBBER_BAND:
				return new RubberBandOverFlipper();

			default:
				return null;
		}
	}

}
