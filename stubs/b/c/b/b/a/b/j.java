// Stand-in for the ad SDK's native ad (obfuscated name j) and its loaded-listener j.a_2.
package b.c.b.b.a.b;

public class j {

    public interface a_2 {
        void a(j nativeAd);
    }
}
