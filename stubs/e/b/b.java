// Stand-in for a second obfuscated name of ButterKnife's DebouncingOnClickListener: the same as e.b.b_2.
package e.b;

public abstract class b extends b_2 {
}
