/*
 * Pairs each mutable int[] of attribute identifiers with int index fields, each named after its
 * array plus an attribute and holding the position of that attribute's identifier in the array. A
 * caller that fetches values keyed by one of these arrays reads an attribute at the matching
 * index; for example, AutofitTextView_sizeToFit = 2 selects 2130969794. Within each array the
 * identifiers ascend, and the index fields count from zero in alphabetical order of attribute
 * name. Reordering an array without renumbering its indexes would therefore mismatch every lookup.
 */
package app.resources;

public abstract class StyleableIds
{
    /**
     * The three index fields cover positions 0 to 2, the full length of this array; an index equal
     * to or above the length would throw ArrayIndexOutOfBoundsException if used directly on it.
     */
    public static int[] AutofitTextView = {2130969512, 2130969611, 2130969794};
    public static int AutofitTextView_minTextSize = 0;
    public static int AutofitTextView_precision = 1;
    public static int AutofitTextView_sizeToFit = 2;
    /**
     * Holds 22 identifiers, indexed by fields 0 to 21. The runs are not contiguous:
     * wheel_cyclicEnabled at index 8 is 2130970058, while wheel_indicatorColor at index 9 is
     * 2130970064.
     */
    public static int[] BaseWheelLayout = {2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055,
            2130970056, 2130970057, 2130970058, 2130970064, 2130970065, 2130970066, 2130970068, 2130970069, 2130970070,
            2130970071, 2130970072, 2130970073, 2130970074, 2130970077, 2130970081, 2130970087};
    public static int BaseWheelLayout_wheel_atmosphericEnabled = 0;
    public static int BaseWheelLayout_wheel_curtainColor = 1;
    public static int BaseWheelLayout_wheel_curtainCorner = 2;
    public static int BaseWheelLayout_wheel_curtainEnabled = 3;
    public static int BaseWheelLayout_wheel_curtainRadius = 4;
    public static int BaseWheelLayout_wheel_curvedEnabled = 5;
    public static int BaseWheelLayout_wheel_curvedIndicatorSpace = 6;
    public static int BaseWheelLayout_wheel_curvedMaxAngle = 7;
    public static int BaseWheelLayout_wheel_cyclicEnabled = 8;
    public static int BaseWheelLayout_wheel_indicatorColor = 9;
    public static int BaseWheelLayout_wheel_indicatorEnabled = 10;
    public static int BaseWheelLayout_wheel_indicatorSize = 11;
    public static int BaseWheelLayout_wheel_itemSpace = 12;
    public static int BaseWheelLayout_wheel_itemTextAlign = 13;
    public static int BaseWheelLayout_wheel_itemTextBoldSelected = 14;
    public static int BaseWheelLayout_wheel_itemTextColor = 15;
    public static int BaseWheelLayout_wheel_itemTextColorSelected = 16;
    public static int BaseWheelLayout_wheel_itemTextSize = 17;
    public static int BaseWheelLayout_wheel_itemTextSizeSelected = 18;
    public static int BaseWheelLayout_wheel_maxWidthText = 19;
    public static int BaseWheelLayout_wheel_sameWidthEnabled = 20;
    public static int BaseWheelLayout_wheel_visibleItemCount = 21;
    public static int[] DateWheelLayout = {2130970059, 2130970060, 2130970080, 2130970088};
    public static int DateWheelLayout_wheel_dateMode = 0;
    public static int DateWheelLayout_wheel_dayLabel = 1;
    public static int DateWheelLayout_wheel_monthLabel = 2;
    public static int DateWheelLayout_wheel_yearLabel = 3;
    /**
     * The same identifier can sit at different indexes in different arrays: 2130970080 is
     * DatimeWheelLayout_wheel_monthLabel = 4 but DateWheelLayout_wheel_monthLabel = 2. An index is
     * only valid with the array it is named after.
     */
    public static int[] DatimeWheelLayout = {2130970059, 2130970060, 2130970063, 2130970079, 2130970080, 2130970082,
            2130970086, 2130970088};
    public static int DatimeWheelLayout_wheel_dateMode = 0;
    public static int DatimeWheelLayout_wheel_dayLabel = 1;
    public static int DatimeWheelLayout_wheel_hourLabel = 2;
    public static int DatimeWheelLayout_wheel_minuteLabel = 3;
    public static int DatimeWheelLayout_wheel_monthLabel = 4;
    public static int DatimeWheelLayout_wheel_secondLabel = 5;
    public static int DatimeWheelLayout_wheel_timeMode = 6;
    public static int DatimeWheelLayout_wheel_yearLabel = 7;
    public static int[] KChartLastLineView = {2130969228, 2130969229, 2130969432};
    public static int KChartLastLineView_gradient_end_color = 0;
    public static int KChartLastLineView_gradient_start_color = 1;
    public static int KChartLastLineView_line_color = 2;
    public static int[] LinkageWheelLayout = {2130970061, 2130970062, 2130970082, 2130970084, 2130970085};
    public static int LinkageWheelLayout_wheel_firstLabel = 0;
    public static int LinkageWheelLayout_wheel_firstVisible = 1;
    public static int LinkageWheelLayout_wheel_secondLabel = 2;
    public static int LinkageWheelLayout_wheel_thirdLabel = 3;
    public static int LinkageWheelLayout_wheel_thirdVisible = 4;
    /**
     * The identifiers 2130970067, 2130970076, 2130970078 and 2130970083 interleave with those of
     * the other wheel arrays without repeating any of them.
     */
    public static int[] NumberWheelLayout = {2130970067, 2130970076, 2130970078, 2130970083};
    public static int NumberWheelLayout_wheel_isDecimal = 0;
    public static int NumberWheelLayout_wheel_maxNumber = 1;
    public static int NumberWheelLayout_wheel_minNumber = 2;
    public static int NumberWheelLayout_wheel_stepNumber = 3;
    /**
     * A one-element array, whose only index field is 0.
     */
    public static int[] OptionWheelLayout = {2130970075};
    public static int OptionWheelLayout_wheel_label = 0;
    public static int[] RoundImageView = {2130969757, 2130969759};
    public static int RoundImageView_roundHeight = 0;
    public static int RoundImageView_roundWidth = 1;
    /**
     * 2130970082 appears here as TimeWheelLayout_wheel_secondLabel = 2, at DatimeWheelLayout index
     * 5, and at LinkageWheelLayout index 2: the same value at three positions.
     */
    public static int[] TimeWheelLayout = {2130970063, 2130970079, 2130970082, 2130970086};
    public static int TimeWheelLayout_wheel_hourLabel = 0;
    public static int TimeWheelLayout_wheel_minuteLabel = 1;
    public static int TimeWheelLayout_wheel_secondLabel = 2;
    public static int TimeWheelLayout_wheel_timeMode = 3;
    /**
     * WheelView holds exactly the same 22 identifiers in the same order as BaseWheelLayout, and
     * its index fields repeat the same numbers. The two initializers create separate arrays,
     * though, so writing an element of one leaves the other unchanged.
     */
    public static int[] WheelView = {2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056,
            2130970057, 2130970058, 2130970064, 2130970065, 2130970066, 2130970068, 2130970069, 2130970070, 2130970071,
            2130970072, 2130970073, 2130970074, 2130970077, 2130970081, 2130970087};
    public static int WheelView_wheel_atmosphericEnabled = 0;
    public static int WheelView_wheel_curtainColor = 1;
    public static int WheelView_wheel_curtainCorner = 2;
    public static int WheelView_wheel_curtainEnabled = 3;
    public static int WheelView_wheel_curtainRadius = 4;
    public static int WheelView_wheel_curvedEnabled = 5;
    public static int WheelView_wheel_curvedIndicatorSpace = 6;
    public static int WheelView_wheel_curvedMaxAngle = 7;
    public static int WheelView_wheel_cyclicEnabled = 8;
    public static int WheelView_wheel_indicatorColor = 9;
    public static int WheelView_wheel_indicatorEnabled = 10;
    public static int WheelView_wheel_indicatorSize = 11;
    public static int WheelView_wheel_itemSpace = 12;
    public static int WheelView_wheel_itemTextAlign = 13;
    public static int WheelView_wheel_itemTextBoldSelected = 14;
    public static int WheelView_wheel_itemTextColor = 15;
    public static int WheelView_wheel_itemTextColorSelected = 16;
    public static int WheelView_wheel_itemTextSize = 17;
    public static int WheelView_wheel_itemTextSizeSelected = 18;
    public static int WheelView_wheel_maxWidthText = 19;
    public static int WheelView_wheel_sameWidthEnabled = 20;
    public static int WheelView_wheel_visibleItemCount = 21;

}
