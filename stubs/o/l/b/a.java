// Stand-in for a second obfuscated name of RxAndroid 1's AndroidSchedulers: the same calls as n.l.b.a.
package o.l.b;

public class a extends n.l.b.a {
}
