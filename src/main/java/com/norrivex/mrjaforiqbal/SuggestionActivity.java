/*
 * Collects a name, phone number and suggestion and stores them in Firebase. submitOnClick checks
 * the fields in order and stops at the first failing one, marking it with an error. When all three
 * pass, it writes a map of the three texts under a new push key in "suggestions", shows a success
 * toast and closes the screen.
 */
package com.norrivex.mrjaforiqbal;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.firebase.database.DatabaseReference;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class SuggestionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before inflation, so both use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(this);
    }

    public void submitOnClick() {
        if (!validateInput()) {
            return;
        }
        DatabaseReference databaseReference = DatabaseProvider.getReference().child("suggestions");
        // push() creates a new unique, time-ordered child key on the device, so no two submissions
        // overwrite each other.
        String pushKey = databaseReference.push().getKey();
        Map<String, String> data = new HashMap<>();
        data.put("name", nameEditText.getText().toString());
        data.put("phone", phoneNumberEditText.getText().toString());
        data.put("suggestion", suggestionEditText.getText().toString());
        // setValue is issued without a completion listener, so the toast and finish run
        // immediately after the write is queued.
        databaseReference.child(pushKey).setValue(data);
        Toasty.success(this, "Submitted Data successfully!", Toast.LENGTH_SHORT, true).show();
        finish();
    }

    /**
     * Returns at the first failure, so only one error shows at a time. Example: an empty name
     * together with an invalid phone marks only the name field.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            nameEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        }
        if (TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
            phoneNumberEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        }
        else if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumberEditText.getText().toString())) {
            phoneNumberEditText.setError(getResources().getString(R.string.invalid_number));
            return false;
        }
        if (TextUtils.isEmpty(suggestionEditText.getText().toString())) {
            suggestionEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        }

        return true;
    }

    EditText nameEditText;

    EditText phoneNumberEditText;

    EditText suggestionEditText;
}
