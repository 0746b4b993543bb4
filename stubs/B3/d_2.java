// Stand-in for SmartRefresh's OnLoadMoreListener (renamed by the app's shrinker): called when a load-more starts.
package B3;

public interface d_2 {
    void m(y3.d_2 refreshLayout);
}
