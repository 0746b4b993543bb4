package grid;

/**
 * One item of a grid axis: the span it covers, from its group (first line) to the index it
 * leads to.
 */
public final class GridSpanItem {

    public final Span span;

    public GridSpanItem(int group, int index) {
        this.span = new Span(group, index);
    }

    public static final class Span {
        public final int group;
        public final int index;

        public Span(int group, int index) {
            this.group = group;
            this.index = index;
        }
    }
}
