// Stand-in for Lottie's Content: a drawing part that learns the parts before and after it in its group.
package com.airbnb.lottie.animation.content;

import java.util.List;

public interface Content {
    void setContents(List contentsBefore, List contentsAfter);
}
