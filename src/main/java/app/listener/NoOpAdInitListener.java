/*
 * Implements b.c.b.b.a.e.c with a method a that does nothing; the MainActivity given to the
 * constructor is not kept.
 */
package app.listener;

import com.fennolor.multiplication_table.ui.MainActivity;

public class NoOpAdInitListener implements b.c.b.b.a.e.c {
    public NoOpAdInitListener(MainActivity activity) {
    }

    /**
     * The body is empty and the constructor keeps nothing, so the received initialisation status goes unused.
     */
    public void a(b.c.b.b.a.e.b_2 status) {

    }
}
