package com.org.app2wintrade.fragment;

/**
 * The fragment classes name app.resources.ResourceIds without importing it; this gives them its
 * nested id groups under the same name.
 */
public abstract class ResourceIds extends app.resources.ResourceIds {
}
