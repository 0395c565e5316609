/*
 * Reads a list of HerbDetails.Link from the launch extras and hands it to AdapterReferences in a
 * vertical list; the close button finishes the screen.
 */
package com.lantaza.herbs.UI.HerbDetails.ReferenceActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.HerbDetails.AdapterReferences;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityReferenceBinding;

import java.util.List;

/**
 * Lists the herb's reference links passed in the extras under INTENT_DATA; tapping one opens it.
 */
public class ReferenceActivity extends BaseActivity {
    private ActivityReferenceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getExtras() returns null for an intent with no extras, and this line then throws, so
        // launchers must put the list under INTENT_DATA; Link's CREATOR rebuilds each item.
        List<HerbDetails.Link> links = getIntent().getExtras().getParcelableArrayList(Constants.INTENT_DATA);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new AdapterReferences(this, links));

        binding.btnClose.setOnClickListener(v -> finish());
    }
}
