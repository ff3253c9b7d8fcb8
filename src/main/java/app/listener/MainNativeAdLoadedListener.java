/*
 * When a native ad has loaded, this shows it in the main screen's my_template TemplateView. A
 * default-built styles object is applied to the template first.
 */
package app.listener;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;

public class MainNativeAdLoadedListener implements b.c.b.b.a.b.j.a_2 {

    public final MainActivity activity;

    @Override
    public void a(b.c.b.b.a.b.j nativeAd) {

        b.c.b.a.a.a_2 styles = new b.c.b.a.a.a_2();

        // findViewById returns null when the current layout has no my_template, and the calls
        // below would then throw.
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }

    public MainNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
}
