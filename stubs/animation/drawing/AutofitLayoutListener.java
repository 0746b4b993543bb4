// Stand-in for Lottie's Content: a drawing part that learns the parts before and after it in its group.
package animation.drawing;

import java.util.List;

public interface AutofitLayoutListener {
    void setContents(List contentsBefore, List contentsAfter);
}
