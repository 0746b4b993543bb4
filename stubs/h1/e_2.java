// Stand-in for Glide's RequestOptions (renamed by the app's shrinker).
package h1;

public class e_2 extends a_2 {
    @Override
    public e_2 decodeAs(Class<?> resourceClass) {
        super.decodeAs(resourceClass);
        return this;
    }
}
