// Stand-in for SmartRefresh's OnRefreshListener (renamed by the app's shrinker): called when a refresh starts.
package B3;

public interface e_2 {
    void h();
}
