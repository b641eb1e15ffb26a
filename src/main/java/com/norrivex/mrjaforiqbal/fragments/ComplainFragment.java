/*
 * Shows a complaint form and stores each valid submission as one new entry under the "complain"
 * node. ButterKnife.bind fills the three text fields through the matching _ViewBinding class,
 * which also routes the submit and close clicks here. Submit checks the fields in order, writes a
 * map under a fresh push key, and on a successful write shows a toast and empties the form; close
 * posts a plain string on the default EventBus.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class ComplainFragment extends Fragment {
    /**
     * Package-private so the binding class can set them; null until onCreateView has bound the
     * layout.
     */
    EditText nameEditText;
    EditText phoneNumberEditText;
    EditText complainEditText;
    ProgressBar progress;
    LinearLayout formLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complain, container, false);
        // Must run before any handler touches the fields; a missing id throws here.
        ButterKnife.bind(this, view);

        return view;
    }

    public void closeBtnOnClick() {
        EventBus.getDefault().post("clicked close button");
    }

    public void submitOnClick() {

        // validate Form data
        if (!validateForm()) {
            return;
        }
        // create a reference for "complain" node
        DatabaseReference dbRef = DatabaseProvider.getReference().child("complain");

        // generate a unique key for the new entry
        String key = dbRef.push().getKey();

        // Keys are the stored field names; the complaint text goes under "suggestion".
        Map<String, String> values = new HashMap<>();
        values.put("name", nameEditText.getText().toString());
        values.put("phone", phoneNumberEditText.getText().toString());
        values.put("suggestion", complainEditText.getText().toString());
        // The write is asynchronous and only success is handled, so after a failed write the form
        // keeps its text and nothing is shown.
        dbRef.child(key).setValue(values).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The write can end after the fragment has left its activity.
                if (!isAdded()) {
                    return;
                }
                Toasty.success(getActivity(), "Submitted Data successfully!", Toast.LENGTH_SHORT, true).show();
                clearForm();
            }

        });
    }

    private void clearForm() {
        nameEditText.setText("");
        phoneNumberEditText.setText("");
        complainEditText.setText("");
    }

    /**
     * Stops at the first failing check, so one field shows an error at a time; e.g. a filled name
     * with phone "abc" fails isGlobalPhoneNumber and marks the phone field with invalid_number.
     */
    private boolean validateForm() {
        EditText editText;
        String errorMsg;
        if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            editText = nameEditText;
            errorMsg = getResources().getString(R.string.must_fill);
        } else if (TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
            editText = phoneNumberEditText;
            errorMsg = getResources().getString(R.string.must_fill);
        } else if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumberEditText.getText().toString())) {
            editText = phoneNumberEditText;
            errorMsg = getResources().getString(R.string.invalid_number);
        } else if (TextUtils.isEmpty(complainEditText.getText().toString())) {
            editText = complainEditText;
            errorMsg = getResources().getString(R.string.must_fill);
        } else {
            return true;
        }

        editText.setError(errorMsg);
        return false;
    }

}
