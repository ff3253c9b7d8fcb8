package app.listener;

import com.fennolor.multiplication_table.ui.MainActivity;

public class NoOpAdLoadListener implements b.c.b.b.a.e.c {
    public NoOpAdLoadListener(MainActivity activity) {
    }

    /**
     * The body is empty and the constructor keeps nothing, so the received ad goes unused.
     */
    public void a(b.c.b.b.a.e.b_2 appOpenAd) {

    }
}
