/*
 * Launches the FlickScreen activity from the activity held in JCContext.lastActivity, which
 * Func_Init sets. init creates the single shared helper on its first call and only logs an error
 * on later calls. showTestScreen builds the intent and logs any launch failure instead of passing
 * it back to the caller.
 */
package com.elrador.flickbackjava;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREObject;

public class FlickHelper
{
	static private FlickHelper self;	
	
	public FlickHelper()
	{
		Log.i("sickle/flickbackjava", "A new flickscreen has been instantiated");
	}
	
	
	
	static public void init(String storageLoc, String purchaseKZ)
	{
		if (self==null) 
		{
			self = new FlickHelper();
		}else
		{
			Log.e("sickle/flickbackjava", "Flickhelper:: already initialised");
			
		}
	}
	
	static public void showTestScreen(FREObject[] args)
	{
		Log.i("sickle/flickbackjava", "--------------Begin flickscreen -------------");
		
		try {
			
			// If Func_Init has not run yet, lastActivity is null, and the launch fails inside this
			// try and is only logged.
			Intent myIntent = new Intent(JCContext.lastActivity, FlickScreen.class);	
		   // Starting from the base context rather than the activity needs NEW_TASK.
		   myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

		   JCContext.lastActivity.getBaseContext().startActivity(myIntent);
		} 
		catch (Exception e)
		{
			Log.e("sickle/flickbackjava", "FlickHelper::showTestScreen(): incoming stack trace...");
			e.printStackTrace();
		}
		Log.i("sickle/flickbackjava", "--------------End flickscreen -------------");
		
	}
	
	
	
}
