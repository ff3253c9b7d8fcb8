// Stand-in for the native templates' style set (obfuscated name a_2), given to TemplateView.setStyles.
package b.c.b.a.a;

public class a_2 {
}
