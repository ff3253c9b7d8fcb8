// Stand-in for the ad SDK's initialisation status (obfuscated name b_2), handed to e.c once the SDK is initialised.
package b.c.b.b.a.e;

public class b_2 {
}
