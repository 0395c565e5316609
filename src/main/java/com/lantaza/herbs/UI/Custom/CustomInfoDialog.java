/*
 * Bottom sheet that renders the given text as HTML in a web view, with an OK button that closes
 * it.
 */
package com.lantaza.herbs.UI.Custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.lantaza.herbs.databinding.LayoutBottomInfoBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomInfoDialog extends AppCompatDialogFragment {

    private String mText;
    private Activity mActivity;
    private LayoutBottomInfoBinding binding;

    public CustomInfoDialog(Activity activity, String text)
    {
        mActivity = activity;
        mText = text;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        binding = LayoutBottomInfoBinding.inflate(getActivity().getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // With a null base URL the page loads as about:blank, so relative links and image paths in
        // the text have no base to resolve against.
        binding.webInfo.loadDataWithBaseURL(null, mText, "text/html", "UTF-8", null);
        binding.btnOk.setOnClickListener(view -> dismiss());
        return dialog;
    }
}
