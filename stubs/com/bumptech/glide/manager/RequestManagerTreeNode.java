// Stand-in for Glide's RequestManagerTreeNode; the app's code calls none of its members.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
