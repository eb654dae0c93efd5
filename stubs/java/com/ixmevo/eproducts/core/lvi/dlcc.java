package com.ixmevo.eproducts.core.lvi;

/**
 * Stand-in for the licensing library's checker callback: the answers a licence check gives.
 */
public interface dlcc {
	public enum ApplicationErrorCode {
		INVALID_PACKAGE_NAME, NON_MATCHING_UID, NOT_MARKET_MANAGED, CHECK_IN_PROGRESS,
		INVALID_PUBLIC_KEY, MISSING_PERMISSION, INTERCEPTED_TRANSACTION
	}

	public void allow();

	public void disallow();

	public void applicationError(ApplicationErrorCode errorCode);
}
