/*
 * Builds the start screen: one button that opens AddContactActivity, and one button per stored
 * contact that opens EditActivity with that contact's _id. The contacts are read from DBAdapter
 * only in onCreate, so the list shows the table as it was when this instance was created.
 */
package com.telnelin.myaddressbook;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The start screen: lists every saved contact, each opening EditActivity, and offers adding one.
 */
public class MainActivity extends Activity {

	private Button addContactButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		addContactButton = findViewById(R.id.addContactButton);

		addContactButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, AddContactActivity.class));
			}

		});

		// A ScrollView holds one child, so the contacts go into one vertical list inside it.
		LinearLayout contactList = new LinearLayout(this);
		contactList.setOrientation(LinearLayout.VERTICAL);
		((ScrollView)findViewById(R.id.contactScrollView)).addView(contactList);

		DBAdapter db = new DBAdapter(this);
		db.open();
		Cursor cu = db.getAllContacts();
		while (cu.moveToNext()) {
			// Column 0 is _id and column 1 is name, following DBAdapter's column order. The id is
			// copied into a final local so that each listener keeps its own row.
			final int id = cu.getInt(0);
			Button contactButton = new Button(this);
			contactButton.setText(cu.getString(1));
			contactButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent editIntent = new Intent(MainActivity.this, EditActivity.class);
					// EditActivity reads this key with getInt.
					editIntent.putExtra("CONTACT_ID", id);
					startActivity(editIntent);
				}

			});
			contactList.addView(contactButton);
		}
		// Each button keeps only its text and id, so the cursor and the database can be closed
		// once the loop ends.
		cu.close();
		db.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
