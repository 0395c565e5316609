package com.lantaza.herbs.UI;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Test help for the list screens: lays a list out tall (as if scrolled to its end) and finds views. */
public final class Rows {
    private Rows() {}

    /** Lays the list out 480 x 4000 px: every row is on screen, so the list asks for its next page. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.forceLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    public static RecyclerView laidOut(Activity activity, int id) {
        return laidOut((RecyclerView) activity.findViewById(id));
    }

    /**
     * The view of row {@code position}, or the view with {@code id} in it, once the list has been
     * laid out after its last change (as the next frame would).
     */
    public static View row(RecyclerView list, int position, int id) {
        for (int i = 0; i < 3 && list.findViewHolderForAdapterPosition(position) == null; i++) laidOut(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** The first view under {@code root} that shows {@code text}. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        return found.get(0);
    }
}
