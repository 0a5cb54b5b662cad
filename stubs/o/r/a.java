// Stand-in for a second obfuscated name of RxJava 1's Schedulers: the same calls as n.r.a.
package o.r;

public class a extends n.r.a {
}
