// Stand-in for a work-queue node of the Facebook SDK: the queued item and its listener.
package nodes;

public class Node {
    public Object item;
    public Object listener;
}
