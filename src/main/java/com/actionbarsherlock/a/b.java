package com.actionbarsherlock.a;

import com.actionbarsherlock.view.ActionMode;

/**
 * Callbacks for an action mode: create, prepare, item click and destroy.
 */
public interface b {

	public boolean onCreateActionMode(ActionMode mode, f menu);

	public boolean onPrepareActionMode(ActionMode mode, f menu);

	public boolean onActionItemClicked(ActionMode mode, j item);

	public void onDestroyActionMode(ActionMode mode);
}
