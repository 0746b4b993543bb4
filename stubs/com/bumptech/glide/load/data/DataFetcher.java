// Stand-in for Glide's DataFetcher, the readable name of the shrunk e_2.
package com.bumptech.glide.load.data;

public interface DataFetcher extends e_2 {
}
