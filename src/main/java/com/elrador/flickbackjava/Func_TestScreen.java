package com.elrador.flickbackjava;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class Func_TestScreen implements FREFunction
{
	  //this function provides a hook to open the test screen
		public Func_TestScreen() {
		}
		

		/**
		 * Call ffi_Init first, because the screen launches from the activity it stores.
		 */
		@Override
		public FREObject call(FREContext context, FREObject[] args) 
		{
			Log.i("sickle/flickbackjava", "TestScreen Called"); 		
			FlickHelper.showTestScreen(args);
			return null;
		}
}
