package app.learn;

/**
 * Holds the fragment so the close callback can start its last clicked level.
 */
public class MediumAdListener extends b.c.b.b.a.b_2 {
    public final MediumLevelFragment fragment;

    public MediumAdListener(MediumLevelFragment f) {
        this.fragment = f;
    }

    // Start the chosen level once the interstitial is closed
    @Override
    public void a() {
        MediumLevelFragment.startLevelAfterAd(fragment, fragment.level);
    }
}
