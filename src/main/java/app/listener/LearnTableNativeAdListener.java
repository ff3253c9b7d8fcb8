/*
 * Callback for j.a_2 that fills the TemplateView with id my_template in LearnTableActivity. It
 * hands over a new a_2 through setStyles, then the received j.
 */
package app.listener;

import b.c.b.a.a.a_2;
import b.c.b.b.a.b.j;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.LearnTableActivity;
import com.google.android.ads.nativetemplates.TemplateView;

public class LearnTableNativeAdListener implements j.a_2 {
    public final LearnTableActivity activity;

    public LearnTableNativeAdListener(LearnTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        a_2 stylesNative = new a_2();
        // The activity's current layout must contain my_template; otherwise findViewById yields
        // null and the next call throws.
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(stylesNative);
        template.setNativeAd(nativeAd);
    }
}
