/*
 * Collects a volunteer's name, phone number and occupation and writes them as one new child under
 * "volunteer". ButterKnife fills the views in onCreate. The binding class wires submitOnClick to
 * the submit button. submitOnClick validates first and writes only when every check passes, then
 * shows a toast and closes the screen.
 */
package com.norrivex.mrjaforiqbal;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.firebase.database.DatabaseReference;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class VolunteerActivity extends AppCompatActivity {

    EditText nameEditText;
    EditText phoneNumberEditText;
    Spinner occupation;


    /**
     * Checks the fields in order and flags only the first failure. With an empty name and the
     * phone "abc", only the name field shows an error. Returns true when all checks pass.
     */
    private boolean validateInputs(){
        String errorMsg = null;
        EditText errorEditText = null;

        if(TextUtils.isEmpty(nameEditText.getText().toString())){
            errorMsg = getResources().getString(R.string.must_fill);
            errorEditText = nameEditText;
        }else if(TextUtils.isEmpty(phoneNumberEditText.getText().toString())){
            errorMsg = getResources().getString(R.string.must_fill);
            errorEditText = phoneNumberEditText;
        }else if(!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumberEditText.getText().toString())){
            errorMsg = getResources().getString(R.string.invalid_number);
            errorEditText = phoneNumberEditText;
        }

        if(errorMsg != null){
            if(errorEditText != null){
                errorEditText.setError(errorMsg);
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer);

        ButterKnife.bind(this);
    }

    public void submitOnClick(){
        if(!validateInputs())
            return;

        DatabaseReference volunteerRef = DatabaseProvider.getReference().child("volunteer");
        // push().getKey() creates a new unique key, so each submission lands in its own child
        // instead of overwriting earlier ones.
        String keyId = volunteerRef.push().getKey();
        Map<String, Object> map = new HashMap<>();
        map.put("name", nameEditText.getText().toString());
        map.put("phone", phoneNumberEditText.getText().toString());
        map.put("occupation", occupation.getSelectedItem().toString());
        // The write is not awaited; the toast and finish run straight after it is issued.
        volunteerRef.child(keyId).setValue(map);

        Toasty.success(this, "Sumbitted Data successfully!", Toast.LENGTH_SHORT, true).show();
        finish();
    }
}
