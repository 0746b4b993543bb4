// Stand-in for the Facebook SDK's WorkQueue: the nodes running now; finishing one only takes it off, as nothing else waits here.
package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;

import nodes.Node;

public class WorkQueue {
    public final List<Node> running = new ArrayList<>();

    public synchronized void finishItemAndStartNew(Node node) {
        running.remove(node);
    }
}
