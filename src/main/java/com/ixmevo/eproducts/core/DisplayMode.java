/*
 * The two display states: the normal layout and a maximized one.
 */
package com.ixmevo.eproducts.core;

enum DisplayMode {
	NORMAL, MAXIMIZED
}
