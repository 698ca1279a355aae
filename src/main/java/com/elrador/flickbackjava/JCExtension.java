/*
 * Serves as the runtime's entry point. Each createContext call builds a new JCContext and records
 * it in the static lastContext, replacing any earlier one; initialize and dispose only log.
 */
package com.elrador.flickbackjava;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class JCExtension implements FREExtension {
	
	
	@Override
	public FREContext createContext(String type) 
	{
		Log.i("sickle/flickbackjava", "Extension... creating context");
		JCContext.lastContext = new JCContext();
		return JCContext.lastContext;
		
	}

	@Override
	public void dispose() 
	{
		Log.i("sickle/flickbackjava", "disposing of extension***************************!");
	}

	@Override
	public void initialize() 
	{
		Log.i("sickle/flickbackjava", "initialising extension***************************!");
		
	}

}
