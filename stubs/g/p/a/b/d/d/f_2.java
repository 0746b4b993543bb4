// Stand-in for SmartRefresh's OnRefreshListener (older renaming by the app's shrinker).
package g.p.a.b.d.d;

public interface f_2 {
    void a(g.p.a.b.d.a.f_2 refreshLayout);
}
