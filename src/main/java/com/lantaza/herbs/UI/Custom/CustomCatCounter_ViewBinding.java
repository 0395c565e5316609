/*
 * Connects a category counter view to five count labels and five tappable counter areas, each area
 * calling its matching counter_* method on the view. The constructor finds every required view in
 * order and stops with an exception at the first id missing from the layout. unbind() later clears
 * the labels and the five listeners.
 */
package com.lantaza.herbs.UI.Custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class CustomCatCounter_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). Its value is the only marker of whether unbinding has happened.
   */
  private CustomCatCounter target;

  private View counterHerbsView;

  private View counterFruitsView;

  private View counterVegeView;

  private View counterRemediesView;

  private View counterFamiliesView;

  /**
   * Uses the counter view as the search root, so its children must exist before this call.
   */
  public CustomCatCounter_ViewBinding(CustomCatCounter target) {
    this(target, target);
  }

  public CustomCatCounter_ViewBinding(final CustomCatCounter target, View source) {
    this.target = target;

    View view;
    // The five labels are bound before any listener is set, so a missing label aborts construction
    // before a click can reach the view.
    target.txt_count_herbs = Utils.findRequiredViewAsType(source, R.id.txt_count_herbs, "field 'txt_count_herbs'", TextView.class);
    target.txt_count_fruits = Utils.findRequiredViewAsType(source, R.id.txt_count_fruits, "field 'txt_count_fruits'", TextView.class);
    target.txt_count_vege = Utils.findRequiredViewAsType(source, R.id.txt_count_vege, "field 'txt_count_vege'", TextView.class);
    target.txt_count_remedies = Utils.findRequiredViewAsType(source, R.id.txt_count_remedies, "field 'txt_count_remedies'", TextView.class);
    target.txt_count_families = Utils.findRequiredViewAsType(source, R.id.txt_count_families, "field 'txt_count_families'", TextView.class);
    // Each counter area has a different id from its label: the label shows the count while this
    // view takes the tap.
    view = Utils.findRequiredView(source, R.id.counter_herbs, "method 'counter_herbs'");
    // The shared view local is reused for every area, so the field copy kept right after each
    // lookup is what unbind() relies on later.
    counterHerbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counter_herbs();
      }
    });
    view = Utils.findRequiredView(source, R.id.counter_fruits, "method 'counter_fruits'");
    counterFruitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counter_fruits();
      }
    });
    view = Utils.findRequiredView(source, R.id.counter_vege, "method 'counter_vege'");
    counterVegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counter_vege();
      }
    });
    view = Utils.findRequiredView(source, R.id.counter_remedies, "method 'counter_remedies'");
    counterRemediesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counter_remedies();
      }
    });
    view = Utils.findRequiredView(source, R.id.counter_families, "method 'counter_families'");
    counterFamiliesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counter_families();
      }
    });
  }

  @Override
  public void unbind() {
    CustomCatCounter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_count_herbs = null;
    target.txt_count_fruits = null;
    target.txt_count_vege = null;
    target.txt_count_remedies = null;
    target.txt_count_families = null;

    // Listeners are removed in the same order they were set. Each field is nulled afterwards so
    // the views stay unreferenced here.
    counterHerbsView.setOnClickListener(null);
    counterHerbsView = null;
    counterFruitsView.setOnClickListener(null);
    counterFruitsView = null;
    counterVegeView.setOnClickListener(null);
    counterVegeView = null;
    counterRemediesView.setOnClickListener(null);
    counterRemediesView = null;
    counterFamiliesView.setOnClickListener(null);
    counterFamiliesView = null;
  }
}
