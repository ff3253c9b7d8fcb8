/*
 * Ties one Pythagorean row to its TableAdapter and 0-based position; it adds no methods and only
 * carries these two fields for whoever reads them.
 */
package app.adapter;

import app.table.TableGridView;

/**
 * Listener of one row of the Pythagorean table: CellClickListener reads the adapter and the row's
 * position from it.
 */
public class RowCellSelectionListener implements TableGridView.CellSelectionListener {

    public final TableAdapter adapter;
    public final int position;

    public RowCellSelectionListener(TableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
