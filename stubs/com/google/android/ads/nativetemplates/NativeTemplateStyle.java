// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (Google native ad
// templates): the app sets no style.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
