package com.ixmevo.eproducts.core;

/**
 * Menu resource ids, type byte 0x0D, starting at 2131558400 = 0x7F0D0000. They are not view ids.
 */
public final class R$menu {
	public static final int	display					= 2131558400;
	public static final int	home					= 2131558401;
	public static final int	save_cancel				= 2131558402;
	public static final int	save_delete				= 2131558403;
	public static final int	search					= 2131558404;
}
