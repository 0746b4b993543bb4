// Stand-in for datatransport's EventStore; nothing is stored, so a clean-up removes nothing.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStore {
    public Integer cleanUp() {
        return 0;
    }
}
