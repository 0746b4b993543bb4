// Stand-in for Glide's RequestManagerTreeNode (shrunk name); the shrunk code calls none of its members.
package com.bumptech.glide.manager;

public interface m_2 {
}
