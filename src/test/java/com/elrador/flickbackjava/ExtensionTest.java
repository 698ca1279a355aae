/*
 * Checks each FREFunction that JCContext hands out, and its static lastContext and lastActivity
 * fields, under Robolectric. setUp builds a fresh extension, context and Activity before every
 * test, so no test sees another's initialisation. The call helper wraps string arguments in
 * FREObjects and invokes the named function with the context, as the host would. Dialogs and
 * started activities are read back through Robolectric shadows, and log lines through ShadowLog
 * under the extension's tag.
 */
package com.elrador.flickbackjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs each job as the AIR host does: JCExtension, createContext, the activity handed in, then
 * the functions that getFunctions() hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest
{
	/**
	 * Kept as JCContext rather than FREContext so tests can read myActivity and call dispose
	 * directly.
	 */
	private JCContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void setUp()
	{
		JCExtension extension = new JCExtension();
		extension.initialize();
		context = (JCContext) extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		functions = context.getFunctions();
	}

	/**
	 * Each string becomes one FREObject, so call("ffi_Init", "/storage") passes a one-element
	 * array; an unknown name gives null from the map and a NullPointerException.
	 */
	private FREObject call(String name, String... args)
	{
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
		{
			objects[i] = new FREObject(args[i]);
		}
		return functions.get(name).call(context, objects);
	}

	private Intent nextStarted()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Matches by substring against every message logged under the tag during the current test.
	 */
	private static boolean logged(String text)
	{
		return ShadowLog.getLogsForTag("sickle/flickbackjava").stream().anyMatch(item -> item.msg.contains(text));
	}

	@Test
	public void initLogsArgumentErrorThenAlreadyInitialised()
	{
		// One argument instead of two makes ffi_Init return null; the two good calls that follow
		// reach the already-initialised path on the second.
		assertNull(call("ffi_Init", "/storage"));
		assertTrue(logged("Argument error on init"));
		call("ffi_Init", "/storage", "key");
		call("ffi_Init", "/storage", "key");
		assertTrue(logged("already initialised"));
	}

	@Test
	public void messageBoxShowsTheMessageWithOk()
	{
		call("ffi_Init", "/storage", "key");
		// With no message argument nothing is shown, so no dialog exists yet.
		assertNull(call("ffi_MessageBox"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		call("ffi_MessageBox", "Hello");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Hello", shadowOf(dialog).getMessage().toString());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
	}

	@Test
	public void quickBoxShowsTheMessage()
	{
		call("ffi_Init", "/storage", "key");
		// Called statically, with no context passed, after ffi_Init has run, and still produces a
		// dialog.
		Func_Messagebox.quickBox("Quick");
		assertEquals("Quick", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void disposeClearsTheActivitySoTestScreenStartsNothing()
	{
		// createContext alone has set lastContext; lastActivity is compared only after ffi_Init.
		assertSame(context, JCContext.lastContext);
		call("ffi_Init", "/storage", "key");
		assertSame(context.getActivity(), JCContext.lastActivity);
		context.dispose();
		assertNull(context.myActivity);
		assertNull(JCContext.lastActivity);
		// With the activity cleared, ffi_TestScreen returns null and starts no Intent.
		assertNull(call("ffi_TestScreen"));
		assertNull(nextStarted());
	}

	@Test
	public void testScreenStartsFlickScreenWhichShows()
	{
		call("ffi_Init", "/storage", "key");
		call("ffi_TestScreen");

		Intent intent = nextStarted();
		assertEquals(FlickScreen.class.getName(), intent.getComponent().getClassName());
		// The flags must equal CLEAR_TOP plus NEW_TASK exactly; any extra flag fails this.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		FlickScreen screen = Robolectric.buildActivity(FlickScreen.class, intent).setup().get();
		TextView view = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view.isShown());
		assertEquals("flickbackjava test screen", view.getText().toString());
	}
}
