package ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Base of the span size lookups the grids use.
 */
public abstract class MinAmountSpan extends GridLayoutManager.SpanSizeLookup {
}
