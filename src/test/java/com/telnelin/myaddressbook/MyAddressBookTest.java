/*
 * Exercises the app's screens under Robolectric. Rows are stored directly through DBAdapter,
 * screens are launched with a CONTACT_ID extra, and each click is checked by the activity it
 * starts next.
 */
package com.telnelin.myaddressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAddressBookTest {

	private static final int[] FIELDS = {R.id.nameEditText, R.id.emailEditText, R.id.phoneEditText,
			R.id.streetEditText, R.id.cityEditText};

	private static long store(String name) {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		long id = db.insertContact(name, "e", "p", "s", "c");
		db.close();
		return id;
	}

	private static <T extends Activity> ActivityController<T> start(Class<T> screen, long id) {
		// The id is narrowed to int because the screens read the extra as an int, and setup()
		// carries the activity through to resumed and visible.
		return Robolectric.buildActivity(screen, new Intent().putExtra("CONTACT_ID", (int) id)).setup();
	}

	private static String text(Activity a, int view) {
		return ((TextView) a.findViewById(view)).getText().toString();
	}

	private static Intent next(Activity a, Class<?> screen) {
		// Takes the next started intent off the queue, so two calls check two different launches.
		// If nothing was started it returns null, and the next line throws.
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static ViewGroup contactList(MainActivity main) {
		// Child 0 of the ScrollView is the vertical LinearLayout that MainActivity adds in
		// onCreate.
		return (ViewGroup) ((ViewGroup) main.findViewById(R.id.contactScrollView)).getChildAt(0);
	}

	@Test
	public void startListsEverySavedContact() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// MainActivity ignores the 0 extra, and an empty table gives an empty list.
		assertEquals(0, contactList(start(MainActivity.class, 0).get()).getChildCount());

		store("Ann");
		long bob = store("Bob");
		MainActivity main = start(MainActivity.class, 0).get();
		ViewGroup list = contactList(main);
		// Ann comes first because the list follows _id order.
		assertEquals("Ann", ((TextView) list.getChildAt(0)).getText().toString());
		list.getChildAt(1).performClick();
		assertEquals(bob, next(main, EditActivity.class).getIntExtra("CONTACT_ID", 0));
		main.findViewById(R.id.addContactButton).performClick();
		next(main, AddContactActivity.class);
	}

	@Test
	public void addStoresTheFiveFields() {
		AddContactActivity add = start(AddContactActivity.class, 0).get();
		// Each field gets a distinct text built from its own resource id, so two swapped columns
		// would show up.
		for (int field : FIELDS) {
			((TextView) add.findViewById(field)).setText("v" + field);
		}
		add.findViewById(R.id.addButton).performClick();
		next(add, MainActivity.class);

		// Id 1 is the row just inserted, since the table starts empty in each test and
		// AUTOINCREMENT numbers from 1.
		EditActivity view = start(EditActivity.class, 1).get();
		for (int field : FIELDS) {
			assertEquals("v" + field, text(view, field));
		}
	}

	@Test
	public void viewShowsTheContactOrSaysNoneIsFound() {
		long id = store("Ann");
		EditActivity view = start(EditActivity.class, id).get();
		assertEquals("Ann", text(view, R.id.nameEditText));
		assertEquals("c", text(view, R.id.cityEditText));
		// Null means no toast has been shown yet in this test.
		assertEquals(null, ShadowToast.getTextOfLatestToast());

		// id + 1 names no stored row, and the test expects that to produce the toast.
		start(EditActivity.class, id + 1);
		assertEquals("No contact found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void editSavesAllFieldsAndViewShowsThemOnResume() {
		ActivityController<EditActivity> view = start(EditActivity.class, store("Ann"));
		view.get().findViewById(R.id.editButton).performClick();
		UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class,
				next(view.get(), UpdateActivity.class)).setup().get();
		assertEquals("Ann", text(update, R.id.nameEditText));
		for (int field : FIELDS) {
			((TextView) update.findViewById(field)).setText("new" + field);
		}
		update.findViewById(R.id.saveButton).performClick();
		next(update, MainActivity.class);

		// Pausing and resuming the same instance checks that EditActivity reloads the row when it
		// resumes, not only in onCreate.
		view.pause().resume();
		for (int field : FIELDS) {
			assertEquals("new" + field, text(view.get(), field));
		}
	}

	@Test
	public void deleteRemovesTheContact() {
		EditActivity view = start(EditActivity.class, store("Ann")).get();
		view.findViewById(R.id.deleteButton).performClick();
		next(view, MainActivity.class);
		assertEquals(0, contactList(start(MainActivity.class, 0).get()).getChildCount());
	}

	@Test
	public void everyScreenInflatesItsMenu() {
		for (Class<? extends Activity> screen : new Class[] {MainActivity.class, AddContactActivity.class,
				EditActivity.class, UpdateActivity.class}) {
			// Id 0 matches no row; each screen only needs to come up far enough to build its menu.
			Activity activity = start(screen, 0).get();
			// RoboMenu collects the inflated items so they can be looked up by id.
			RoboMenu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			assertNotNull(menu.findItem(R.id.action_settings));
		}
	}

}
