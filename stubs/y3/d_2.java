// Stand-in for SmartRefresh's RefreshLayout interface (renamed by the app's shrinker).
package y3;

public interface d_2 {
}
