// Stand-in for SmartRefresh's RefreshLayout interface (older renaming by the app's shrinker).
package g.p.a.b.d.a;

public interface f_2 {
}
