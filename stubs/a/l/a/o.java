// Stand-in for the support library's fragment manager (obfuscated name o), over android.app.FragmentManager.
package a.l.a;

import android.app.FragmentManager;

public class o {
    public final FragmentManager manager;

    public o(FragmentManager manager) {
        this.manager = manager;
    }
}
