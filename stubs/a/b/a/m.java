// Stand-in for the support library's activity base (obfuscated name m), built on android.app.Activity.
package a.b.a;

import android.app.Activity;
import android.widget.Toolbar;

public class m extends Activity {

    /** Makes the toolbar this screen's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public a s() {
        return new a(getActionBar());
    }
}
