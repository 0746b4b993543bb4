package sorting;

import errors.ErrorReport;

import java.util.Comparator;

/**
 * Orders stored error reports (kind 8) oldest first; a report without a timestamp goes first.
 */
public final class ReportComparator implements Comparator<Object> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Long first = ((ErrorReport) a).timestamp;
        Long second = ((ErrorReport) b).timestamp;
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
