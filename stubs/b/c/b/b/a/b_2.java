// Stand-in for the ad SDK's ad listener (obfuscated name b_2): a() is called when a shown ad closes.
package b.c.b.b.a;

public abstract class b_2 {

    public void a() {
    }
}
