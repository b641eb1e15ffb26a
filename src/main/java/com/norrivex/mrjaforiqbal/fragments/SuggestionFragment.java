/*
 * Collects a name, phone number and suggestion and writes them as one new child under
 * "suggestions" in the database. ButterKnife fills the three EditText fields when the view is
 * made, and the binding class calls submitOnClick and closeBtnOnClick on button clicks.
 * submitOnClick validates, builds a map and writes it under a push key. Only after a successful
 * write does it show a toast and clear the form.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.database.DatabaseReference;
import com.norrivex.mrjaforiqbal.R;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SuggestionFragment extends Fragment {
    EditText nameEditText;
    EditText phoneNumberEditText;
    EditText suggestionEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_suggestion, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Checks name, then phone presence, then phone format, then suggestion, and stops at the first
     * failure, so only one field shows an error per attempt. For example, an empty name with a bad
     * number marks only the name.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            nameEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        } else if (TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
            phoneNumberEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        } else if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumberEditText.getText().toString())) {
            phoneNumberEditText.setError(getResources().getString(R.string.invalid_number));
            return false;
        } else if (TextUtils.isEmpty(suggestionEditText.getText().toString())) {
            suggestionEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        }
        return true;
    }

    private void clearFields() {
        nameEditText.setText("");
        phoneNumberEditText.setText("");
        suggestionEditText.setText("");
    }

    public void closeBtnOnClick() {
        EventBus.getDefault().post("clicked close button");
    }

    public void submitOnClick() {

        if (!validateForm()) {
            return;
        }

        DatabaseReference reference = DatabaseProvider.getReference().child("suggestions");
        // push() makes a new unique child key, so each submit adds a record instead of overwriting
        // an earlier one.
        String key = reference.push().getKey();

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("name", nameEditText.getText().toString());
        data.put("phone", phoneNumberEditText.getText().toString());
        data.put("suggestion", suggestionEditText.getText().toString());

        // Only success is listened for, so when a write fails nothing on screen changes.
        reference.child(key).setValue(data).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The write can end after the fragment has left its activity.
                if (!isAdded()) {
                    return;
                }
                Toasty.success(getActivity(), "Submitted Data successfully!",
                    Toast.LENGTH_SHORT, true).show();

                // Clearing here, after the write is confirmed rather than before setValue, keeps
                // the user's text on screen until the data is stored.
                clearFields();
            }
        });
    }
}
