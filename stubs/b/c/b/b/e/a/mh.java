// Stand-in for the ad SDK's rewarded video reward item (obfuscated name mh).
package b.c.b.b.e.a;

public interface mh {
}
