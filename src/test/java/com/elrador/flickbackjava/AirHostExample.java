/*
 * Drives the extension under Robolectric the way the AIR host would, printing what each function
 * produced rather than asserting. The calls must keep this order: initialize, createContext, then
 * setActivity, because the functions act through the context's activity. ffi_Init runs before the
 * other functions, as in every test that uses them. Context and extension are disposed last.
 */
package com.elrador.flickbackjava;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the AIR host's part under Robolectric (the Android host) and prints what each
 * job does. Run with: mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	@Test
	public void run()
	{
		// Sends Robolectric's captured log lines to stdout, so FlickScreen's onCreate log appears
		// in the printed run.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JCExtension extension = new JCExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();

		// ffi_Init takes two strings, a storage path and a key; ExtensionTest shows that one alone
		// logs an argument error.
		functions.get("ffi_Init").call(context, new FREObject[] { new FREObject("/sdcard/flickback"), new FREObject("purchase-key") });
		functions.get("ffi_MessageBox").call(context, new FREObject[] { new FREObject("Hello from AIR") });
		System.out.println("Dialog shows: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		functions.get("ffi_TestScreen").call(context, new FREObject[0]);
		// Robolectric records the started Intent without creating the activity, so FlickScreen is
		// built from that Intent here to run its onCreate.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		FlickScreen screen = Robolectric.buildActivity(FlickScreen.class, intent).setup().get();
		TextView view = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Opened " + screen.getClass().getSimpleName() + ": " + view.getText());

		// Context first, then extension, the reverse of creation.
		context.dispose();
		extension.dispose();
	}
}
