/*
 * Collects a name, email, phone, street and city from five text fields and stores them as one new
 * row through DBAdapter when the add button is pressed, then starts MainActivity. The layout, the
 * database adapter and the click listener are all set up once in onCreate, and the listener reads
 * the fields only at click time.
 */
package com.telnelin.myaddressbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Stores a new contact from the five fields typed in.
 */
public class AddContactActivity extends Activity {

	private EditText nameEditTextField;
	private EditText emailEditTextField;
	private EditText phoneEditTextField;
	private EditText streetEditTextField;
	private EditText cityEditTextField;
	private Button addButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_contact);

		nameEditTextField = findViewById(R.id.nameEditText);
		emailEditTextField = findViewById(R.id.emailEditText);
		phoneEditTextField = findViewById(R.id.phoneEditText);
		streetEditTextField = findViewById(R.id.streetEditText);
		cityEditTextField = findViewById(R.id.cityEditText);
		addButton = findViewById(R.id.addButton);

		// Created once per screen, while the listener opens and closes it around each insert, so
		// no connection stays open between clicks.
		final DBAdapter db = new DBAdapter(this);

		addButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				db.open();
				// Empty fields are stored as empty strings rather than null, and the arguments
				// must follow insertContact's order: name, email, phone, street, city.
				db.insertContact(nameEditTextField.getText().toString(), emailEditTextField.getText().toString(),
						phoneEditTextField.getText().toString(), streetEditTextField.getText().toString(),
						cityEditTextField.getText().toString());
				db.close();

				// Switch back to main activity
				startActivity(new Intent(AddContactActivity.this, MainActivity.class));
			}

		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.add_contact, menu);
		return true;
	}

}
