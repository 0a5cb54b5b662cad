// Stand-in for a second obfuscated name of ButterKnife's internal Utils: the same calls as e.b.c.
package e.b;

public class c_2 extends c {
}
