/*
 * Supplies the ten rows of the Pythagorean table as TableGridView rows. The screen sets target,
 * limit and selectedRow, and a notify then makes onBindViewHolder copy them into every bound row
 * and rebuild its cells. Rows differ only in factor and in selectedAnswer, which only the chosen
 * row gets.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.table.TableGridView;

/**
 * Rows of the Pythagorean table: row r (position r - 1) has factor r, so row 1 is the header.
 * Every row is built with target and limit, and the row at selectedRow also with selectedAnswer =
 * limit. -1 and 0 mean that nothing is chosen yet.
 */
public class TableAdapter extends RecyclerView.Adapter<TableAdapter.RowHolder> {

    /**
     * Fixed row count returned by getItemCount; COLUMNS is the cell count each row is given on
     * bind.
     */
    public static final int ROWS = 10;
    public static final int COLUMNS = 10;

    public Context context;
    /**
     * Pixel width handed to every row's grid; the Pythagorean screen passes the full screen width.
     */
    public int width;
    public int target = -1;
    public int limit = 0;
    public int selectedRow = -1;
    public OnTableCellClickListener listener;

    public TableAdapter(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    /**
     * Static read of listener for code outside this class.
     */
    public static OnTableCellClickListener getListener(TableAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No columns yet: onBindViewHolder gives the row its factor and builds its cells.
        return new RowHolder(new TableGridView(context, target, limit, 0, 0, width, null));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Every field is rewritten because a recycled holder still carries the previous row's
        // factor, listener and selection.
        TableGridView grid = holder.grid;
        grid.target = target;
        grid.limit = limit;
        grid.factor = position + 1;
        grid.columns = COLUMNS;
        grid.listener = new RowCellSelectionListener(this, position);
        // Position 2 is factor 3; if selectedRow is 2 and limit 12, that row gets selectedAnswer
        // 12 and every other row -1.
        grid.selectedAnswer = position == selectedRow ? limit : -1;
        // Old cells are removed first, or else buildCells would add ten more beside them.
        grid.container.removeAllViews();
        grid.buildCells();
    }

    @Override
    public int getItemCount() {
        return ROWS;
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TableGridView grid;

        public RowHolder(TableGridView grid) {
            super(grid);
            this.grid = grid;
        }
    }

    /**
     * Told of every tap on a cell: sentence is read out ("3 into 4 equal 12"), equation is shown
     * ("3 x 4 = 12"), position is the chosen row.
     */
    public interface OnTableCellClickListener {
        void onTableCellClicked(String sentence, String equation, int position);
    }
}
