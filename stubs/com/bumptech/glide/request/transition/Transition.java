// Stand-in for Glide's Transition; no transition is run.
package com.bumptech.glide.request.transition;

public interface Transition {
}
