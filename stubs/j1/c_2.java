// Stand-in for Glide's Transition (renamed by the app's shrinker); no transition is run.
package j1;

public interface c_2 {
}
