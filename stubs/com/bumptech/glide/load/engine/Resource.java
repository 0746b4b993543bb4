// Stand-in for Glide's Resource: get gives the held object.
package com.bumptech.glide.load.engine;

public interface Resource {

    Object get();
}
