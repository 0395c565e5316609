package com.lantaza.herbs.UI.MainActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class I4TmpProbe {
    static String state(MainActivity main) {
        LoopingViewPager slider = main.findViewById(R.id.viewpager);
        ViewGroup ind = main.findViewById(R.id.indicator);
        ViewGroup strip = (ViewGroup) ind.getChildAt(0);
        View h = ind.getChildAt(1);
        StringBuilder b = new StringBuilder("cur=" + slider.getCurrentItem() + " scrollX=" + slider.getScrollX() + " hl=" + (h.getLeft() + h.getTranslationX()) + " w=" + h.getWidth() + " strip:");
        for (int i = 0; i < strip.getChildCount(); i++) b.append(" ").append(strip.getLeft() + strip.getChildAt(i).getLeft()).append("/").append(strip.getChildAt(i).getWidth());
        return b.toString();
    }

    @Test
    public void probe() {
        BackendServer server = AppRun.startBackend();
        MainActivity main = MainActivityTest.startApp();
        System.out.println("PROBE " + state(main));
        AppRun.advance(Duration.ofMillis(5100));
        System.out.println("PROBE " + state(main));
        for (int i = 0; i < 30; i++) { AppRun.advance(Duration.ofMillis(50)); }
        System.out.println("PROBE " + state(main));
        server.stop();
    }
}
