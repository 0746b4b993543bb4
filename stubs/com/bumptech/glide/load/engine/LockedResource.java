// Stand-in for Glide's LockedResource: a pooled holder of a resource whose get gives the held one's object.
package com.bumptech.glide.load.engine;

public class LockedResource implements Resource {
    /** The held resource, or null. */
    public Resource toWrap;

    @Override
    public Object get() {
        return toWrap == null ? null : toWrap.get();
    }
}
