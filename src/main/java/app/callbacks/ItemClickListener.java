/*
 * Callback invoked with the int position of a clicked item.
 */
package app.callbacks;

public interface ItemClickListener {
    void itemClick(int pos);
}
