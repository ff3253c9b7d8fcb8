// Stand-in for the ad SDK's mediation adapter creator (obfuscated name re), handed to the native ad loader builder.
package b.c.b.b.e.a;

public class re {
}
