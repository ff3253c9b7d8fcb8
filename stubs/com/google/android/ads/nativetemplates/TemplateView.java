// Stand-in for the native templates' TemplateView: keeps its styles and native ad, and shows itself once it has an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.c.b.a.a.a_2;
import b.c.b.b.a.b.j;

public class TemplateView extends FrameLayout {

    private a_2 styles;
    private j nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setStyles(a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(j nativeAd) {
        // The real view fills its children from the ad; this only keeps it.
        this.nativeAd = nativeAd;
        setVisibility(VISIBLE);
    }
}
