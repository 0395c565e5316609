/*
 * Bottom bar with three tabs: Home, Newest and Account. A tap posts a NavigationEvent carrying the
 * matching ToolbarOption on the default EventBus, then highlights that tab through setFocus. Home
 * is highlighted when the view is inflated.
 */
package com.lantaza.herbs.UI.Custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lantaza.herbs.Annotations.ToolbarOption;
import com.lantaza.herbs.Events.NavigationEvent;
import com.lantaza.herbs.R;
import com.lantaza.herbs.databinding.CustomBottomNavigationBinding;

import org.greenrobot.eventbus.EventBus;

public class CustomBottomNavigation extends Toolbar {

    CustomBottomNavigationBinding binding;

    public CustomBottomNavigation(Context context) {
        super(context);
    }

    public CustomBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load Layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Home is focused right after inflation, so the bar starts with the Home tab selected.
        if (inflater != null) {
            binding = CustomBottomNavigationBinding.inflate(inflater, this, true);
            setFocus(binding.imgHome, binding.txtHome);
        }

        // The event is posted before the highlight changes; listeners receive only the option, not
        // the view.
        binding.btnHome.setOnClickListener(v -> {
            EventBus.getDefault().post(new NavigationEvent(ToolbarOption.HOME));
            setFocus(binding.imgHome, binding.txtHome);
        });

        binding.btnNewest.setOnClickListener(v -> {
            EventBus.getDefault().post(new NavigationEvent(ToolbarOption.NEWEST));
            setFocus(binding.imgNew, binding.txtNew);
        });

        binding.btnAccount.setOnClickListener(v -> {
            EventBus.getDefault().post(new NavigationEvent(ToolbarOption.ACCOUNT));
            setFocus(binding.imgAccount, binding.txtAccount);
        });


    }

    /**
     * The chosen tab is tinted colorPrimary and its label shown. Every other tab is greyed and its
     * label hidden, so only the active tab shows text.
     */
    public void setFocus(ImageView img, TextView txt) {

        img.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        txt.setTextColor(getResources().getColor(R.color.colorPrimary));
        txt.setVisibility(VISIBLE);

        ImageView[] imgs = new ImageView[]{binding.imgHome, binding.imgNew, binding.imgAccount};
        TextView[] txts = new TextView[]{binding.txtHome, binding.txtNew, binding.txtAccount};

        // The bound 3 matches the fixed arrays of three icons and three labels.
        for (int i = 0; i < 3; i++) {
            // A tab is greyed only when both its icon id and its label id differ from the chosen
            // pair.
            if (imgs[i].getId() != img.getId() && txts[i].getId() != txt.getId()) {
                imgs[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.md_grey_500), PorterDuff.Mode.MULTIPLY);
                txts[i].setVisibility(GONE);
                txts[i].setTextColor(getResources().getColor(R.color.md_grey_500));
            }
        }
    }
}
