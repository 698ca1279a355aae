// Stand-in for the Adobe AIR runtime's FREContext: the host hands in its activity through
// setActivity and calls the functions that getFunctions maps.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext
{
	private Activity activity;

	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * Real FREContext has no setter; runtime supplies activity.
	 */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
