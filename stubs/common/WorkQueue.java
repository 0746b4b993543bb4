// Stand-in for the Facebook SDK's WorkQueue: the nodes running now.
package common;

import java.util.ArrayList;
import java.util.List;

import nodes.Node;

public class WorkQueue {
    public final List<Node> running = new ArrayList<>();

    public synchronized void finishItem(Node node) {
        running.remove(node);
    }
}
