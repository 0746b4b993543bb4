// Stand-in for SmartRefresh's OnLoadMoreListener (older renaming by the app's shrinker).
package g.p.a.b.d.d;

public interface e_2 {
    void a(g.p.a.b.d.a.f_2 refreshLayout);
}
