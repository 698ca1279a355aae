/*
 * Shows one TextView with fixed text when started, logging onCreate under the extension's tag.
 */
package com.elrador.flickbackjava;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class FlickScreen extends Activity
{
	/**
	 * The test screen that FlickHelper.showTestScreen starts: one view that says what it is.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.i("sickle/flickbackjava", "FlickScreen::onCreate");
		
		// Built in code with no layout, so callers find it as the first child of
		// android.R.id.content.
		TextView view = new TextView(this);
		view.setText("flickbackjava test screen");
		setContentView(view);
	}
}
