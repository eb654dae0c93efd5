package com.ixmevo.eproducts.core;

/**
 * Integer resource ids, type byte 0x0B, starting at 0x7F0B0000.
 */
public final class R$integer {
	/**
	 * This is an id, not the button count itself. The count has to be read through the resource
	 * table.
	 */
	public static final int	abs__max_action_buttons	= 2131427328;
}
