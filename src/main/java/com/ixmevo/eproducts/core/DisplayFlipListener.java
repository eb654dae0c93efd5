package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.core.util.OnViewFlipListener;

class DisplayFlipListener implements OnViewFlipListener
{
	final Display display;

	DisplayFlipListener (Display display)
	{
		this.display = display;
	}

	@Override
	public void onFlipPrevious()
	{
		// Any exception from loading is swallowed, so a failed flip never reaches the swipe
		// handler.
		try
		{
			display.loadPreviousEntity ();
		}
		catch (Exception e)
		{
			// we don't do anything here. it's not the end of the world
		}
	}

	@Override
	public void onFlipNext()
	{
		try
		{
			display.loadNextEntity ();
		}
		catch (Exception e)
		{
			// we don't do anything here. it's not the end of the world
		}
	}
}
