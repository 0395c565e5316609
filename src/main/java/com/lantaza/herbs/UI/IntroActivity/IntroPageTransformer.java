/*
 * Moves and fades the views inside each intro page by its scroll position, where 0 is centred and
 * -1 or 1 is one page width away. Within that range the image slides by half the page width and
 * fades, the title slides by a third, and the description fades. Pages further away are given full
 * alpha.
 */
package com.lantaza.herbs.UI.IntroActivity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.lantaza.herbs.R;

public class IntroPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        final int width = page.getWidth();
        final float absPosition = Math.abs(position);
        if (position < -1) {
            page.setAlpha(1);
        }
        else if (position <= 1)
        {
            final View image = page.findViewById(R.id.image);
            final View title = page.findViewById(R.id.title);
            final View description = page.findViewById(R.id.description);
            // For example, at position 0.5 on a 1000 px page, the image shifts -250 px with alpha
            // 0.3, the title shifts about -166.7 px and the description gets alpha 0.7.
            image.setTranslationX((width / 2.0F) * -position);
            image.setAlpha(0.8F - absPosition);
            title.setTranslationX((width / 3.0F) * -position);
            description.setAlpha(1.2F - absPosition);
        }
        else
        {
            page.setAlpha(1);
        }
    }
}
