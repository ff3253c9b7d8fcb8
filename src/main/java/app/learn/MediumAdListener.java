package app.learn;

/**
 * Holds the fragment so the close callback can start its last clicked level.
 */
public class MediumAdListener extends b.c.b.b.a.b_2 {
    public final MediumLevelFragment mFragment;

    public MediumAdListener(MediumLevelFragment f) {
        this.mFragment = f;
    }

    // Start the chosen level once the interstitial is closed
    @Override
    public void a() {
        MediumLevelFragment.startLevelAfterAd(mFragment, mFragment.level);
    }
}
