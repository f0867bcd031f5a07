/*
 * Loads one contact by the id passed in the launching intent, fills five editable text boxes with
 * its values, and on save writes all five back through DBAdapter before starting MainActivity. The
 * adapter is opened and closed around each database call rather than held open for the activity's
 * life.
 */
package com.telnelin.myaddressbook;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class UpdateActivity extends Activity {

	private EditText nameEditTextField;
	private EditText emailEditTextField;
	private EditText phoneEditTextField;
	private EditText streetEditTextField;
	private EditText cityEditTextField;
	private Button saveButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update);
	
		nameEditTextField = findViewById(R.id.nameEditText);
		emailEditTextField = findViewById(R.id.emailEditText);
		saveButton = findViewById(R.id.saveButton);
		phoneEditTextField = findViewById(R.id.phoneEditText);
		streetEditTextField = findViewById(R.id.streetEditText);
		cityEditTextField = findViewById(R.id.cityEditText);
		
		// Get ID from edit activity.
		Bundle extras = getIntent().getExtras();
		// Read as an int and widened to long for the adapter calls; Bundle.getInt yields 0 when
		// the key is absent.
		long id = extras.getInt("CONTACT_ID");
		
		final DBAdapter db = new DBAdapter(this);

		db.open();
				
		Cursor cu = db.getContact(id);
		
		db.close();
		
		// Populate app on EditText in update activity screen
		db.open();
		// moveToFirst is false when no row has this id, so the boxes stay empty and only the toast
		// is shown.
		if (cu.moveToFirst()) {
			populateContactFields(cu);
		}
		else
		{
			Toast.makeText(this, "No contact found", Toast.LENGTH_LONG).show();
		}
		cu.close();
		db.close();
		
		// The listener captures id and db, so both must stay effectively final.
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				db.open();
				// Every field is written, changed or not, in the order id, name, email, phone,
				// street, city.
				db.updateContact(id, nameEditTextField.getText().toString(), emailEditTextField.getText().toString(),
						phoneEditTextField.getText().toString(), streetEditTextField.getText().toString(),
						cityEditTextField.getText().toString());
				db.close();
				
				// Switch back to main activity
				Intent mainIntent = new Intent(UpdateActivity.this, MainActivity.class);
				startActivity(mainIntent);
			}
			
		});

	}

	// Columns: 1 name, 2 email, 3 phone, 4 street, 5 city
	public void populateContactFields(Cursor c) {
		// The cursor must already sit on a row, and column 0 is never read.
		nameEditTextField.setText(c.getString(1));
		emailEditTextField.setText(c.getString(2));
		phoneEditTextField.setText(c.getString(3));
		streetEditTextField.setText(c.getString(4));
		cityEditTextField.setText(c.getString(5));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.update, menu);
		return true;
	}

}
