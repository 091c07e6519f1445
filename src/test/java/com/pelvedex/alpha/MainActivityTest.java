/*
 * Robolectric tests that drive MainActivity in a simulated Android runtime: each test launches it
 * through the manifest's launch intent, then checks the list, the detail screens or one of the two
 * menu actions. Helpers build activities through the full lifecycle, find the list inside
 * scrollView1, and open the options menu on a RoboMenu so items can be chosen without a real
 * action bar.
 */
package com.pelvedex.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static Activity start(Intent intent) {
		// setup() runs create, start and resume and makes the window visible, so findViewById
		// works on the content.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private static Activity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelvedex.alpha");
		// Fails if the manifest's launcher entry names another activity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return start(intent);
	}

	private static ViewGroup list(Activity main) {
		// The list is the scroll view's only child; its children are the buttons in BUTTONS order.
		return (ViewGroup) ((ViewGroup) main.findViewById(R.id.scrollView1)).getChildAt(0);
	}

	@Test
	public void listShowsTheProfessionsAndTheBanner() {
		Activity main = launch();
		String[] names = { "Alchemy", "Archaeology", "Blacksmithing", "Cooking", "Enchanting", "Engineering",
				"First Aid", "Fishing", "Herbalism", "Inscription", "Jewelcrafting", "Leatherworking", "Mining",
				"Skinning", "Tailoring" };
		assertEquals(names.length, list(main).getChildCount());
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], ((TextView) list(main).getChildAt(i)).getText().toString());
		// Under test this is the stub AdView, so the check only proves the layout declares the
		// banner.
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void eachButtonOpensItsProfessionAndBackReturns() {
		int[] firstText = { R.string.alchemy, R.string.archaeology, R.string.blacksmithing, R.string.cooking,
				R.string.enchanting, R.string.engineering, R.string.firstaid, R.string.fishing, R.string.herbalism1,
				R.string.inscription, R.string.jewelcrafting, R.string.leatherworking, R.string.mining1,
				R.string.skinning1, R.string.tailoring };
		// Nonzero entries mark layouts whose content holds a GridLayout of that many rows, each
		// row an ImageView then a TextView; Herbalism at index 8 expects 40 children.
		int[] rows = { 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 18, 21, 0 };
		Activity main = launch();
		for (int i = 0; i < firstText.length; i++) {
			list(main).getChildAt(i).performClick();
			// The click only records the intent, so it is started here to build the detail screen
			// for inspection.
			Activity screen = start(shadowOf(main).getNextStartedActivity());
			ViewGroup content = screen.findViewById(android.R.id.content);
			TextView first;
			if (rows[i] == 0) {
				first = (TextView) content.getChildAt(0);
			} else {
				// The grid is the first child of the root view's first child.
				GridLayout grid = (GridLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
				assertEquals(2 * rows[i], grid.getChildCount());
				assertTrue(grid.getChildAt(0) instanceof ImageView);
				first = (TextView) grid.getChildAt(1);
			}
			assertEquals(screen.getString(firstText[i]), first.getText().toString());
			// Back must finish only the detail screen and leave the list running.
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
			assertFalse(main.isFinishing());
		}
	}

	private static Activity choose(int item) {
		Activity main = launch();
		// RoboMenu stands in for the action bar menu, and onCreateOptionsMenu fills it from
		// R.menu.main.
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		// True means the activity handled the item itself rather than passing it to the
		// superclass.
		assertTrue(main.onOptionsItemSelected(menu.findItem(item)));
		return main;
	}

	@Test
	public void aboutShowsTheNameAndVersion() {
		choose(R.id.action_cat1);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Professions", about.getTitle().toString());
		// The expected text comes from the app_name and app_version resources the dialog uses.
		assertEquals("1.0", about.getMessage().toString());
	}

	@Test
	public void settingsOpensTheAppDetails() {
		Activity main = choose(R.id.action_cat2);
		Intent details = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:com.pelvedex.alpha", details.getDataString());
	}
}
