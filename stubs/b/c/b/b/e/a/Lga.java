// Stand-in for the ad SDK's native ad loader builder (obfuscated name Lga): keeps the listener that the loader hands ads to.
package b.c.b.b.e.a;

import android.os.RemoteException;

public class Lga {

    private wb listener;

    public void a(wb listener) throws RemoteException {
        this.listener = listener;
    }

    public wb Ya() throws RemoteException {
        return listener;
    }
}
