/*
 * Shows a list of profession buttons and, when one is tapped, starts this same activity again with
 * that profession's layout in the intent, so one class serves both the list and every detail
 * screen. BUTTONS and LAYOUTS are parallel arrays matched by index. The options menu adds an about
 * dialog and a link to the system app-details page.
 */
package com.pelvedex.alpha;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class MainActivity extends Activity implements View.OnClickListener {
	static final String EXTRA_LAYOUT = "layout";
	/**
	 * Must keep the same length and order as LAYOUTS: onClick maps a button's index here to the
	 * layout at that index, so button3 opens R.layout.blacksmithing.
	 */
	static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
			R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11,
			R.id.button12, R.id.button13, R.id.button14, R.id.button15 };
	static final int[] LAYOUTS = { R.layout.alchemy, R.layout.archaeology, R.layout.blacksmithing,
			R.layout.cooking, R.layout.enchanting, R.layout.engineering, R.layout.firstaid, R.layout.fishing,
			R.layout.herbalism, R.layout.inscription, R.layout.jewelcrafting, R.layout.leatherworking,
			R.layout.mining, R.layout.skinning, R.layout.tailoring };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no extra, as on launch, the main list is shown; a detail screen carries its layout
		// id here.
		int layout = getIntent().getIntExtra(EXTRA_LAYOUT, R.layout.activity_main);
		setContentView(layout);
		// Detail screens get no listeners, so their views never reach onClick.
		if (layout == R.layout.activity_main)
			for (int id : BUTTONS)
				findViewById(id).setOnClickListener(this);
	}

	public void onClick(View view) {
		// A linear search; a view whose id is not in BUTTONS starts nothing. Each match pushes a
		// new instance onto the back stack, so Back returns to the list.
		for (int i = 0; i < BUTTONS.length; i++)
			if (BUTTONS[i] == view.getId())
				startActivity(new Intent(this, MainActivity.class).putExtra(EXTRA_LAYOUT, LAYOUTS[i]));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_cat1:
			new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.app_version).show();
			return true;
		case R.id.action_cat2:
			// The package: scheme is needed to point the settings page at this app.
			startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.parse("package:" + getPackageName())));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
