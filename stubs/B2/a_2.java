// Stand-in for the Facebook SDK's CameraEffectFeature (shrunk name).
package B2;

import p2.j_2;

public enum a_2 implements j_2 {
    SHARE_CAMERA_EFFECT
}
