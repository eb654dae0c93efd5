package com.actionbarsherlock.a;

/**
 * Callbacks for an action mode: create, prepare, item click and destroy.
 */
public interface b {

	public boolean onCreateActionMode(a mode, f menu);

	public boolean onPrepareActionMode(a mode, f menu);

	public boolean onActionItemClicked(a mode, j item);

	public void onDestroyActionMode(a mode);
}
