// Stand-in for the ad SDK's rewarded video listener (obfuscated name c): s() is called when a shown video closes.
package b.c.b.b.a.h;

import b.c.b.b.e.a.mh;

public interface c {
    void a(int errorCode);

    void a(mh reward);

    void k();

    void l();

    void o();

    void s();

    void t();

    void u();
}
