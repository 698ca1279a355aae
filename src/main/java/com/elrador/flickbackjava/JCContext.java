/*
 * Shares activity references between the extension's functions and maps the three ffi_ names the
 * runtime calls to their handlers. myActivity belongs to one context, while lastActivity and
 * lastContext are static and shared by all contexts; dispose clears both activity fields.
 */
package com.elrador.flickbackjava;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class JCContext extends FREContext 
{

	public Activity myActivity;	
	public static Activity lastActivity;
	public static JCContext lastContext;
	
	@Override
	public void dispose() {
		myActivity = null;
		lastActivity = null;
		Log.i("sickle/flickbackjava", "AndroidDialogExtensionContext::dispose");

	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String, FREFunction> result = new HashMap<String, FREFunction>();
		result.put("ffi_MessageBox", new Func_Messagebox());
		result.put("ffi_Init",new Func_Init());
		result.put("ffi_TestScreen", new Func_TestScreen());
		return result;
	}

}
