// Stand-in for the ad SDK's rewarded video ad type (obfuscated name b_2); ph is the ad itself.
package b.c.b.b.a.h;

public interface b_2 {
}
