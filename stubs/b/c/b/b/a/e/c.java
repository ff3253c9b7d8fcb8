// Stand-in for the ad SDK's initialisation listener (obfuscated name c).
package b.c.b.b.a.e;

public interface c {
    void a(b_2 status);
}
