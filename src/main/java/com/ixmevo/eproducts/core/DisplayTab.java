/*
 * The three tabs the display screen can show: pictures, map and info.
 */
package com.ixmevo.eproducts.core;

enum DisplayTab {
	PICTURES, MAP, INFO;
}
