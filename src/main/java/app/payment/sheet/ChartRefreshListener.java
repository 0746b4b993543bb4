package app.payment.sheet;

/**
 * Marks a list row holder of the checkout sheets.
 */
public interface ChartRefreshListener {
}
