/*
 * Holds many unrelated orderings in one Comparator, chosen by the int mode fixed at construction.
 * compare casts both arguments to the type its mode expects, so passing any other type throws
 * ClassCastException. The modes cover chart candles, timeline beans, views by elevation,
 * RecyclerView prefetch tasks, ViewPager pages, byte arrays, ranked items and int arrays.
 */
package app.chart.data;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.recyclerview.widget.GapWorker;

import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;

import ranking.RankedItem;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class ChartComparator implements Comparator {
    /**
     * Selects the branch in compare; a negative value or one above 12 falls to the default
     * int-array ordering.
     */
    public final int mode;

    public ChartComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                CandlePoint p1 = (CandlePoint) obj;
                CandlePoint p2 = (CandlePoint) obj2;
                // Ascending by candleTime.
                return Long.compare(p1.candleTime, p2.candleTime);
            case 1:
                // Same ascending candleTime ordering as mode 0.
                CandlePoint point1 = (CandlePoint) obj;
                CandlePoint point2 = (CandlePoint) obj2;
                return Long.compare(point1.candleTime, point2.candleTime);
            case 2:
                View view1 = (View) obj;
                View view2 = (View) obj2;
                // Reading the field forces class initialization.
                WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
                // Larger ViewCompat.Api21Impl.getZ values sort first; equal values compare as 0.
                float elevation1 = ViewCompat.Api21Impl.getZ(view1);
                float elevation2 = ViewCompat.Api21Impl.getZ(view2);
                if (elevation1 > elevation2) {
                    return -1;
                } else return elevation1 < elevation2 ? 1 : 0;
            case 3:
                GapWorker.Task recyclerViewPrefetch1 = (GapWorker.Task) obj;
                GapWorker.Task recyclerViewPrefetch2 = (GapWorker.Task) obj2;
                boolean hasView1 = recyclerViewPrefetch1.view != null;
                boolean hasView2 = recyclerViewPrefetch2.view != null;
                // Entries with non-null view come first, then immediate ones, then larger viewVelocity,
                // then smaller distanceToItem.
                if (hasView1 != hasView2) {
                    return hasView1 ? -1 : 1;
                } else {
                    boolean flag1 = recyclerViewPrefetch1.immediate;
                    if (flag1 != recyclerViewPrefetch2.immediate) {
                        return flag1 ? -1 : 1;
                    } else {
                        // Subtracting in this order puts the larger viewVelocity first: velocities
                        // 5 and 2 give 2 - 5 = -3, so the first task sorts ahead.
                        int i = recyclerViewPrefetch2.viewVelocity - recyclerViewPrefetch1.viewVelocity;
                        if (i != 0) {
                            return i;
                        } else {
                            // Ties on velocity fall to distanceToItem ascending: distances 3 and 7
                            // give -4, placing the nearer item first. When all four keys match,
                            // the result is 0.
                            int i2 = recyclerViewPrefetch1.distanceToItem - recyclerViewPrefetch2.distanceToItem;
                            if (i2 != 0) {
                                return i2;
                            } else {
                                return 0;
                            }
                        }
                    }
                }
            case 4:
                androidx.viewpager.widget.ViewPager.ItemInfo pageItem1 = (androidx.viewpager.widget.ViewPager.ItemInfo) obj;
                androidx.viewpager.widget.ViewPager.ItemInfo pageItem2 = (androidx.viewpager.widget.ViewPager.ItemInfo) obj2;
                // Ascending by page position: positions 2 and 5 give -3, so page 2 comes first.
                return pageItem1.position - pageItem2.position;
            case 5:
                byte[] bytes1 = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                // Shorter arrays sort first; contents are never compared, so arrays of equal
                // length tie.
                return bytes1.length - bytes2.length;
            case 6:
                TimeLineDataBean p4 = (TimeLineDataBean) obj;
                TimeLineDataBean p5 = (TimeLineDataBean) obj2;
                // Ascending by getPriceTime, oldest first. Long.compare keeps the sign right where
                // subtracting two long timestamps and narrowing to int could not.
                return Long.compare(p4.getPriceTime(), p5.getPriceTime());
            case 7:
                TimeLineDataBean bean2 = (TimeLineDataBean) obj;
                TimeLineDataBean bean3 = (TimeLineDataBean) obj2;
                // Modes 7 to 10 swap operands, sorting newest candleTime first.
                return Long.compare(bean3.getPriceTime(), bean2.getPriceTime());
            case 8:
                TimeLineDataBean bean4 = (TimeLineDataBean) obj;
                TimeLineDataBean bean5 = (TimeLineDataBean) obj2;
                return Long.compare(bean5.getPriceTime(), bean4.getPriceTime());
            case 9:
                TimeLineDataBean bean6 = (TimeLineDataBean) obj;
                TimeLineDataBean bean7 = (TimeLineDataBean) obj2;
                return Long.compare(bean7.getPriceTime(), bean6.getPriceTime());
            case 10:
                TimeLineDataBean bean8 = (TimeLineDataBean) obj;
                TimeLineDataBean bean9 = (TimeLineDataBean) obj2;
                return Long.compare(bean9.getPriceTime(), bean8.getPriceTime());
            case 11:
                if (obj == null) {
                    obj2.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            case 12:
                RankedItem rankedItem1 = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                // Ascending rank: ranks 1 and 4 give -3, so rank 1 comes first.
                return rankedItem1.rank - rankedItem2.rank;
            default:
                // Orders by the first element only; an empty array throws
                // ArrayIndexOutOfBoundsException.
                int[] values1 = (int[]) obj;
                int[] values2 = (int[]) obj2;
                return values1[0] - values2[0];
        }
    }
}
