/*
 * Shows an exit-confirmation bottom sheet whose layout is inflated and bound so that the yes
 * option finishes the hosting activity, while the cancel and no options only dismiss the sheet.
 */
package com.lantaza.herbs.UI.Custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantaza.herbs.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CustomDialogExitFragment extends BottomSheetDialogFragment {
    public CustomDialogExitFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_exit, container, false);
        // Binding runs after inflation so the click handlers below attach to the views of this
        // layout.
        ButterKnife.bind(this,view);
        return view;
    }
    @OnClick(R.id.yesTxt)
    public void yesTxt()
    {
        getActivity().finish();
    }
    @OnClick(R.id.cancelTxt)
    public void cancelTxt()
    {
        dismiss();
    }
    @OnClick(R.id.noTxt)
    public void noTxt()
    {
        dismiss();
    }
}
