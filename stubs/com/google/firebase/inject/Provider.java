// Stand-in for Firebase's inject Provider.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
