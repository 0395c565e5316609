/*
 * Shows six tappable counters: fruits, vegetables, medicinal herbs, remedies, families and cases.
 * The constructor wires each counter to start a list activity, and setCountsValues later fills the
 * texts from a Counts object. The three category names are read from the fields when a counter is
 * clicked, so they are null until setCountsValues has run.
 */
package com.lantaza.herbs.UI.Custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lantaza.herbs.Network.Model.Counts;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Cases.CasesActivity;
import com.lantaza.herbs.UI.Families.FamiliesActivity;
import com.lantaza.herbs.UI.HerbsList.HerbsActivity;
import com.lantaza.herbs.UI.Remedies.RemediesActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.LayoutCatCounterBinding;

public class CustomCatCounter extends LinearLayout {

    LayoutCatCounterBinding binding;
    String herbs, fruits, vegetables, remedies;


    public CustomCatCounter(Context context) {
        super(context);
    }

    public CustomCatCounter(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load Layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = LayoutCatCounterBinding.inflate(inflater, this, true);

        binding.txtCountHerbs.setOnClickListener(v -> {
            // The intent is built with the application context but started from the view's own
            // context. The category id and the display name become the HerbsActivity title and
            // filter.
            Intent intent = new Intent(getContext().getApplicationContext(), HerbsActivity.class);
            intent.putExtra(Constants.INTENT_ID, Constants.CATEGORY_ID_MEDICINAL_HERBS);
            intent.putExtra(Constants.INTENT_NAME, herbs);
            getContext().startActivity(intent);
        });

        binding.txtCountFruits.setOnClickListener(v -> {
            Intent intent = new Intent(getContext().getApplicationContext(), HerbsActivity.class);
            intent.putExtra(Constants.INTENT_ID, Constants.CATEGORY_ID_FRUITS);
            intent.putExtra(Constants.INTENT_NAME, fruits);
            getContext().startActivity(intent);
        });

        binding.txtCountVege.setOnClickListener(v -> {
            Intent intent = new Intent(getContext().getApplicationContext(), HerbsActivity.class);
            intent.putExtra(Constants.INTENT_ID, Constants.CATEGORY_ID_VEGETABLES);
            intent.putExtra(Constants.INTENT_NAME, vegetables);
            getContext().startActivity(intent);
        });

        binding.txtCountRemedies.setOnClickListener(v -> {
            // Remedies, families and cases open their activities with no extras.
            Intent intent = new Intent(getContext().getApplicationContext(), RemediesActivity.class);
            getContext().startActivity(intent);
        });

        binding.txtCountFamilies.setOnClickListener(v -> {
            Intent intent = new Intent(getContext().getApplicationContext(), FamiliesActivity.class);
            getContext().startActivity(intent);
        });

        binding.txtCountCases.setOnClickListener(v -> {
            Intent intent = new Intent(getContext().getApplicationContext(), CasesActivity.class);
            getContext().startActivity(intent);
        });


    }

    /**
     * Categories are read by position, 0 fruits, 1 vegetables, 2 medicinal herbs, so the list must
     * hold at least three entries in that order.
     */
    public void setCountsValues(Counts counts) {

        fruits = counts.getCategories().get(0).getName();
        vegetables = counts.getCategories().get(1).getName();
        herbs = counts.getCategories().get(2).getName();
        remedies = getResources().getString(R.string.title_remedies);

        // The category name is joined into the format string and the count fills %s. For example,
        // count 12 and name "Fruits" give " 12 \n Fruits".
        binding.txtCountFruits.setText(String.format(" %s \n " + fruits, String.valueOf(counts.getCategories().get(0).getCount())));
        binding.txtCountVege.setText(String.format(" %s \n " + vegetables, String.valueOf(counts.getCategories().get(1).getCount())));
        // Families, remedies and cases use localized format resources, filled with getTagsCount,
        // getMedicalTreatmentsCount and getMedicalCasesCount.
        binding.txtCountFamilies.setText(String.format(getContext().getApplicationContext().getResources().getString(R.string.count_families), String.valueOf(counts.getTagsCount())));

        binding.txtCountHerbs.setText(String.format(" %s \n " + herbs, String.valueOf(counts.getCategories().get(2).getCount())));

        binding.txtCountRemedies.setText(String.format(getContext().getApplicationContext().getResources().getString(R.string.count_remedies), String.valueOf(counts.getMedicalTreatmentsCount())));

        binding.txtCountCases.setText(String.format(getContext().getApplicationContext().getResources().getString(R.string.count_condition), String.valueOf(counts.getMedicalCasesCount())));

    }
}
