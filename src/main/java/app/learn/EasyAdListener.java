package app.learn;

/**
 * Holds the fragment so the close callback can start its last clicked level.
 */
public class EasyAdListener extends b.c.b.b.a.b_2 {

    public final EasyLevelFragment fragment;

    public EasyAdListener(EasyLevelFragment f) {
        this.fragment = f;
    }

    // Start the chosen level once the interstitial is closed
    @Override
    public void a() {
        EasyLevelFragment.startLevelAfterAd(fragment, fragment.level);
    }
}
