/*
 * Shows a plain alert dialog with a single OK button that closes it. quickBox uses the static
 * JCContext.lastActivity, while the ffi_MessageBox call uses its own context's activity and the
 * first call argument as the text. Both paths log a failure instead of throwing.
 */
package com.elrador.flickbackjava;

import android.app.AlertDialog;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class Func_Messagebox implements FREFunction
{
	public Func_Messagebox() {
		
	}
	
	static public void quickBox(String message)
	{
		Log.i("sickle/flickbackjava", "Quickbox is called "+message); 
		
		AlertDialog.Builder diagBuilder = new AlertDialog.Builder(JCContext.lastActivity);
		try
		{
			diagBuilder.setMessage(message).setNeutralButton("OK", null).show();
		}
		catch (Exception e)
		{
			Log.e("AIR_AndroidDialog", e.getMessage());
		}
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Log.i("sickle/flickbackjava", "Messagebox is called"); 
				
		JCContext ctx = ((JCContext)context);
		// myActivity is set only by the init call, so this relies on ffi_Init having run on the
		// same context first.
		AlertDialog.Builder diagBuilder = new AlertDialog.Builder(ctx.myActivity);
		try
		{
			diagBuilder.setMessage(args[0].getAsString()).setNeutralButton("OK", null).show();
		}
		catch (Exception e)
		{
			Log.e("AIR_AndroidDialog", e.getMessage());
		}
		return null;
	}
}
