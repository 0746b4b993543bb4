package app.cache;

import java.util.List;

/**
 * A node of a grouped linked map: the values stored under one key, in a circular list.
 * A new node links to itself.
 */
public class LinkedNode {
    public final CacheKey key;
    public List values;
    public LinkedNode next;
    public LinkedNode prev;

    public LinkedNode(CacheKey key) {
        this.prev = this;
        this.next = this;
        this.key = key;
    }
}
