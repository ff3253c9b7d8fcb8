package app.learn;

/**
 * Holds the fragment so the close callback can start its last clicked level.
 */
public class HardAdListener extends b.c.b.b.a.b_2 {
    public final HardLevelFragment fragment;

    public HardAdListener(HardLevelFragment f) {
        this.fragment = f;
    }

    // Start the chosen level once the interstitial is closed
    @Override
    public void a() {
        HardLevelFragment.startLevelAfterAd(fragment, fragment.level);
    }
}
