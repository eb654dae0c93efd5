/*
 * The three tabs a comparison screen can show: pictures, map and info.
 */
package com.ixmevo.eproducts.core;

enum ComparisonTab {
	PICTURES, MAP, INFO
}
