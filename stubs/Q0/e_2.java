// Stand-in for Glide's Key (a cache key) under its R8 name; keys are compared by equals and hashCode.
package Q0;

public interface e_2 {
}
