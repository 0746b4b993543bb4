// Stand-in for the Facebook SDK's ShareDialogFeature (shrunk name).
package B2;

import p2.j_2;

public enum h implements j_2 {
    SHARE_DIALOG,
    PHOTOS,
    VIDEO,
    MULTIMEDIA
}
