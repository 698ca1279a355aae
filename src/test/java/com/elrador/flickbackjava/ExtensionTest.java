package com.elrador.flickbackjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/**
 * Runs each job as the AIR host does: JCExtension, createContext, the activity handed in, then
 * the functions that getFunctions() hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest
{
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

	@Test
	public void testScreenStartsFlickScreenWhichShows()
	{
		call("ffi_Init", "/storage", "key");
		call("ffi_TestScreen");

		Intent intent = nextStarted();
		assertEquals(FlickScreen.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		FlickScreen screen = Robolectric.buildActivity(FlickScreen.class, intent).setup().get();
		TextView view = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view.isShown());
		assertEquals("flickbackjava test screen", view.getText().toString());
	}

	@Test
	public void testScreenAfterDisposeStartsNothing()
	{
		call("ffi_Init", "/storage", "key");
		context.dispose();
		assertNull(call("ffi_TestScreen"));
		assertNull(nextStarted());
	}
}
