package app.payment;

/**
 * Small holder shared by two kinds of callers. Built with a slot count it lists the layouts that
 * a binding includes (one row per slot, filled by setRow). Built with a kind and a marker byte it
 * holds up to three values: primary, secondary and extra.
 */
public final class TaskHolder {

    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public final int kind;
    public Object primary;
    public Object secondary;
    public Object extra;

    public TaskHolder(int count) {
        this.layouts = new String[count][];
        this.indexes = new int[count][];
        this.layoutIds = new int[count][];
        this.kind = 0;
    }

    public TaskHolder(int kind, byte marker) {
        this.layouts = null;
        this.indexes = null;
        this.layoutIds = null;
        this.kind = kind;
    }

    /**
     * Row index is the slot of the view that holds the includes; the three arrays run in step.
     */
    public void setRow(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }
}
