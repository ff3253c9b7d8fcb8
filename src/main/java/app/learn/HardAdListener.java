package app.learn;

/**
 * Holds the fragment so the close callback can start its last clicked level.
 */
public class HardAdListener extends b.c.b.b.a.b_2 {
    public final HardLevelFragment mFragment;

    public HardAdListener(HardLevelFragment f) {
        this.mFragment = f;
    }

    // Start the chosen level once the interstitial is closed
    @Override
    public void a() {
        HardLevelFragment.startLevelAfterAd(mFragment, mFragment.level);
    }
}
