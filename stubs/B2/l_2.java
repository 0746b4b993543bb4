// Stand-in for the Facebook SDK's ShareStoryFeature (shrunk name).
package B2;

import p2.j_2;

public enum l_2 implements j_2 {
    SHARE_STORY_ASSET
}
