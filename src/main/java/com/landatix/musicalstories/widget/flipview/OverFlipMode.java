package com.landatix.musicalstories.widget.flipview;

/**
 * Defines the supported overFlip-modes
 */
public enum OverFlipMode {

	/**
	 * Mimics Androids EDGE_GLOW over-scroll effect
	 */
	GLOW,

	/**
	 * Stretches the items a little while overFlipping
	 */
	RUBBER_BAND
}
