/*
 * Registers a volunteer by writing a name, phone number and chosen occupation as one new child
 * under "volunteer" in the database. ButterKnife fills the two EditText fields and the occupation
 * Spinner, and the binding class calls submitOnClick and closeBtnOnClick on clicks. submitOnClick
 * validates the text fields, builds a map and writes it under a push key, then shows a toast on
 * success. The close button posts a string event on the default EventBus.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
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

public class VolunteerFragment extends Fragment {

    EditText nameEditText;
    Spinner occupation;
    EditText phoneNumberEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_volunteer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Checks name, then phone presence, then phone format, and returns at the first failure so
     * only that field shows an error. The occupation spinner is not checked here.
     */
    private boolean validateForm(){
        if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            nameEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        }else if (TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
            phoneNumberEditText.setError(getResources().getString(R.string.must_fill));
            return false;
        }else if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumberEditText.getText().toString())) {
            phoneNumberEditText.setError(getResources().getString(R.string.invalid_number));
            return false;
        }
        return true;
    }

    public void closeBtnOnClick() {
        EventBus.getDefault().post("clicked close button");
    }

    public void submitOnClick() {

        if(!validateForm()){
            return;
        }

        DatabaseReference reference = DatabaseProvider.getReference().child("volunteer");
        // push() makes a fresh unique key, so each submit adds a separate volunteer record.
        String key = reference.push().getKey();

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("name", nameEditText.getText().toString());
        data.put("phone", phoneNumberEditText.getText().toString());
        // The spinner's current item is stored as its toString text, not as a position.
        data.put("occupation", occupation.getSelectedItem().toString());

        reference.child(key).setValue(data).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                // The write can end after the fragment has left its activity.
                if (!isAdded()) {
                    return;
                }
                // Unlike the suggestion form, the fields stay filled after a successful write.
                Toasty.success(getActivity(), "Sumbitted Data successfully!",
                    Toast.LENGTH_SHORT, true).show();
            }
        });
    }
}
