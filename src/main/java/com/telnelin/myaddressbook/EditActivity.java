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

/**
 * Shows the contact whose id arrives as the int extra CONTACT_ID, and offers editing it in
 * UpdateActivity or deleting it.
 */
public class EditActivity extends Activity {

	private EditText nameEditTextField;
	private EditText emailEditTextField;
	private EditText phoneEditTextField;
	private EditText streetEditTextField;
	private EditText cityEditTextField;
	private Button editButton;
	private Button deleteButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);
				
		// Get ID from main activity.
		Bundle extras = getIntent().getExtras();
		// The starting intent must carry extras. getInt yields 0 when CONTACT_ID is absent or was
		// not stored as an int.
		int id = extras.getInt("CONTACT_ID");
		
		nameEditTextField = findViewById(R.id.nameEditText);
		emailEditTextField = findViewById(R.id.emailEditText);
		phoneEditTextField = findViewById(R.id.phoneEditText);
		streetEditTextField = findViewById(R.id.streetEditText);
		cityEditTextField = findViewById(R.id.cityEditText);
		
		editButton = findViewById(R.id.editButton);
		
		deleteButton = findViewById(R.id.deleteButton);
		
		editButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent editIntent = new Intent(EditActivity.this, UpdateActivity.class);
				// UpdateActivity reads this key with getInt, so the value must stay an int.
				editIntent.putExtra("CONTACT_ID", id);
				startActivity(editIntent);
				
			}
			
		});
		
		final DBAdapter db = new DBAdapter(this);
		
		
		db.open();
		Cursor cu = db.getContact(id);
		db.close();
		
		// Populate app on EditText in edit activity screen
		db.open();
		// moveToFirst is false when getContact returns no row for this id, and the fields are then
		// left unchanged.
		if (cu.moveToFirst()) {
			populateContactFields(cu);
		}
		else
		{
			Toast.makeText(this, "No contact found", Toast.LENGTH_LONG).show();
		}
		cu.close();
		db.close();
		
		deleteButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Delete contact from the database
				db.open();
				db.deleteContact(id);
				db.close();
				
				// Switch back to main activity.
				Intent mainIntent = new Intent(EditActivity.this, MainActivity.class);
				startActivity(mainIntent);
			}
			
		});
	}

	// Columns: 1 name, 2 email, 3 phone, 4 street, 5 city
	public void populateContactFields(Cursor c) {
		// The cursor must already sit on a row. Column 0 is not shown, and these indices must
		// follow the column order of getContact's cursor.
		nameEditTextField.setText(c.getString(1));
		emailEditTextField.setText(c.getString(2));
		phoneEditTextField.setText(c.getString(3));
		streetEditTextField.setText(c.getString(4));
		cityEditTextField.setText(c.getString(5));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.edit, menu);
		return true;
	}

	// Upon resumption, update the activity page with the latest info
	@Override
	public void onResume() {
		// Always call the superclass method
		super.onResume();
		
		final DBAdapter db = new DBAdapter(this);

		// Get ID from main activity.
		Bundle extras = getIntent().getExtras();
		// Reloading here picks up changes saved elsewhere each time this screen returns to the
		// foreground.
		int id = extras.getInt("CONTACT_ID");
		
		db.open();
		Cursor cu = db.getContact(id);
		db.close();
		
		// Populate app on EditText in edit activity screen
		db.open();
		if (cu.moveToFirst()) {
			populateContactFields(cu);
		}
		else
		{
			Toast.makeText(this, "No contact found", Toast.LENGTH_LONG).show();
		}
		cu.close();
		db.close();
		
	}

	

}
