// Stand-in for a third obfuscated name of ButterKnife's internal Utils: the same calls as e.b.c.
package e.b;

public class Utils extends c {
}
