// Stand-in for Glide's Key (a cache key); keys are compared by equals and hashCode.
package com.bumptech.glide.load;

public interface Key {
}
