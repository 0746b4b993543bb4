// Stand-in for the material library's R: the ids the code reads.
package com.google.android.material;

public final class R {
    private R() {
    }

    public static final class id {
        /** The frame a BottomSheetDialog puts its content in. */
        public static final int design_bottom_sheet = 0x0f0b0001;

        private id() {
        }
    }
}
