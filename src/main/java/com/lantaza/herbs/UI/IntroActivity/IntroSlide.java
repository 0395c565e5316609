/*
 * Fragment for one intro page that inflates a layout resource id passed in through its arguments
 * bundle. newInstance stores the id, onCreate reads it back into layoutResId, and onCreateView
 * inflates that layout without attaching it to the container.
 */
package com.lantaza.herbs.UI.IntroActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class IntroSlide extends Fragment {
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    private int layoutResId;

    /**
     * The framework recreates fragments through a public no-argument constructor, so the layout id
     * travels in the arguments bundle rather than through a constructor.
     */
    public IntroSlide() {}

    static IntroSlide newInstance(int layoutResId, @SuppressWarnings("unused") int stepNumber) {

        IntroSlide sampleSlide = new IntroSlide();

        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the argument is absent, layoutResId keeps its default of 0.
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(layoutResId, container, false);
    }
}
