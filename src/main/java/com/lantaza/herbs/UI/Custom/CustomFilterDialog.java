/*
 * Bottom sheet that lets the user pick a sort order, newest or alphabetical, and reports it
 * through FilterListener when Apply is tapped. The filter field starts with the value passed in.
 * Each row tap updates it and recolors the rows, and Apply sends the current value. This code does
 * not dismiss the sheet.
 */
package com.lantaza.herbs.UI.Custom;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.lantaza.herbs.R;
import com.lantaza.herbs.databinding.LayoutBottomFilterBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomFilterDialog extends AppCompatDialogFragment {

    private LayoutBottomFilterBinding binding;
    private FilterListener listener;
    private String filter;

    public CustomFilterDialog(FilterListener listener, String filter) {
        this.listener = listener;
        this.filter = filter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        binding = LayoutBottomFilterBinding.inflate(getActivity().getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.lnNewest.setOnClickListener(view -> {
            filter = "newest";
            setChecked();
        });
        binding.lnAlphabetical.setOnClickListener(view -> {
           filter = "alphabetical";
           setChecked();
        });

        // Sends whatever the filter holds at tap time, which is the initial value if no row was
        // tapped.
        binding.btnApply.setOnClickListener(view -> listener.applyFilter(filter));

        // Runs once after inflation so that the starting filter is highlighted before any tap.
        setChecked();

        return dialog;
    }

    private void setChecked()
    {
        // The chosen row turns grey and the other turns white. Any other value leaves both
        // backgrounds as the layout set them.
        switch (filter){
            case "newest":
                binding.lnNewest.setBackgroundColor(getActivity().getResources().getColor(R.color.md_grey_100));
                binding.lnAlphabetical.setBackgroundColor(getActivity().getResources().getColor(R.color.md_white_1000));
                break;
            case "alphabetical":
                binding.lnAlphabetical.setBackgroundColor(getActivity().getResources().getColor(R.color.md_grey_100));
                binding.lnNewest.setBackgroundColor(getActivity().getResources().getColor(R.color.md_white_1000));
                break;
        }
    }


    public interface FilterListener
    {
        void applyFilter(String filter);
    }
}
