/*
 * Lists one multiplication table as text lines for a two-column grid. startIndex and displayType
 * choose which multipliers appear, and each line is computed on bind with nothing stored.
 */
package app.multiplication.table.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.multiplication_table.R;

/**
 * The lines of one table in two columns: displayType lines each, the first column from
 * startIndex, the second going on after it ("7 x 1 = 7" to "7 x 12 = 84").
 */
public class TableAdapter extends RecyclerView.Adapter<TableAdapter.LineHolder> {

    public Context context;
    public int tableNumber;
    public int startIndex = 1;
    public int displayType = 6;

    public TableAdapter(Context context, int tableNumber) {
        this.context = context;
        this.tableNumber = tableNumber;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(context).inflate(R.layout.item_table, parent, false));
    }

    /**
     * With startIndex 1 and displayType 6, position 0 gives multiplier 1, position 1 gives 7,
     * position 2 gives 2, and position 11 gives 1 + 6 + 5 = 12.
     */
    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        // The grid fills rows of two, so position 0 is line 1, position 1 line 7, and so on.
        int multiplier = startIndex + (position % 2) * displayType + position / 2;
        ((TextView) holder.itemView).setText(tableNumber + " x " + multiplier + " = " + tableNumber * multiplier);
    }

    @Override
    public int getItemCount() {
        // Two columns of displayType lines each: 12 by default.
        return 2 * displayType;
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public LineHolder(View itemView) {
            super(itemView);
        }
    }
}
