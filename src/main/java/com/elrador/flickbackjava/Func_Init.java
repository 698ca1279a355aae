/*
 * Handles the ffi_Init call. It logs the incoming arguments and stores the calling activity both
 * on this context and in the static JCContext.lastActivity that other helpers read. It then
 * creates the FlickHelper instance from the first two arguments.
 */
package com.elrador.flickbackjava;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class Func_Init implements FREFunction
{
	public Func_Init() {
		
	}
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Log.i("sickle/flickbackjava", "init is called - ");
		
		try
		{
			Log.i("sickle/flickbackjava", "args 0 is "+args[0].getAsString());
			// The length check only protects this log line; the helper call below still reads
			// args[1] directly.
			if (args.length>1) Log.i("sickle/flickbackjava", "args 1 is "+args[1].getAsString()); 
			
		} catch (Exception e)
		{
			Log.i("sickle/flickbackjava", "Aww shite, exception getting args");
			e.printStackTrace();
		}
			
		Log.i("sickle/flickbackjava", "init has set context");
		JCContext ctx = ((JCContext)context);
		
		ctx.myActivity = context.getActivity();
		JCContext.lastActivity = context.getActivity();
		
		try
		{
			// With fewer than two arguments this throws and is only logged, so the activity is
			// still stored but no helper is created.
			FlickHelper.init(args[0].getAsString(), args[1].getAsString());
		} catch (Exception e)
		{
			Log.i("sickle/flickbackjava", "Argument error on init. Incoming stack trace...");
			e.printStackTrace();
		}

		Log.i("sickle/flickbackjava", "init post helper creation");
		
		return null;
	}

}
