/*
 * Declares no members; its private constructor keeps the class from being instantiated.
 */
package com.org.trade_buried_point;

public final class ResourceIds {

    private ResourceIds() {
    }
}
