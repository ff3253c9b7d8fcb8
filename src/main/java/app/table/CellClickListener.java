/*
 * Handles a tap on one cell of a TableGridView row. It builds a sentence ("A into B equal C") and
 * an equation ("A x B = C") for that cell. It then hands both, with a position taken from the
 * row's factor, to the TableAdapter listener, which it reaches through the grid's
 * RowCellSelectionListener.
 */
package app.table;

import android.util.Log;
import android.view.View;

import app.adapter.RowCellSelectionListener;
import app.adapter.TableAdapter;

public class CellClickListener implements View.OnClickListener {

    public final TableGridView grid;
    public final int index;

    public CellClickListener(TableGridView grid, int index) {
        this.grid = grid;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String qString = "";
        String clickAnswer;

        // With no listener on the grid, the tap does nothing.
        if (TableGridView.getListener(grid) != null) {

            int selectedAnswer = 0;
            // On the first cell of a row with a nonzero limit, the answer is target times factor.
            // For example, factor 3 and target 7 give "3 into 7 equal 21".
            if (index == 0 && TableGridView.getLimit(grid) != 0) {
                selectedAnswer = TableGridView.getTarget(grid)*TableGridView.getFactor(grid);
                qString = TableGridView.getFactor(grid)+" into "+ TableGridView.getTarget(grid)+" equal "+selectedAnswer;
                clickAnswer= TableGridView.getFactor(grid)+" x "+ TableGridView.getTarget(grid)+" = "+selectedAnswer;
            } else {

                // On the header row (factor 1), limit / target takes the factor's place and is
                // written back into the grid. For example, limit 50, target 10 and index 2 give
                // quotient 5 and answer 15. The text and position below then use 5.
                if (TableGridView.getFactor(grid) == 1) {
                    int quotient = TableGridView.getLimit(grid) / TableGridView.getTarget(grid);
                    selectedAnswer = (index + 1) * quotient;
                    TableGridView.setFactor(grid , quotient);
                } else {

                    selectedAnswer = TableGridView.getFactor(grid) * (index + 1);
                }

                qString = TableGridView.getFactor(grid)+" into "+ (index + 1)+" equal "+selectedAnswer;
                 clickAnswer=TableGridView.getFactor(grid)+" x "+(index+1)+" = "+selectedAnswer;
            }

            // The cast requires the grid's listener to be a RowCellSelectionListener; any other
            // type throws ClassCastException.
            RowCellSelectionListener rowListener = (RowCellSelectionListener) TableGridView.getListener(grid);
            // Position is the factor minus one, read after a possible overwrite.
            // rowListener.position is only logged.
            int position = TableGridView.getFactor(grid) - 1;
            // Pass the sentence and the equation text on to the adapter's listener
            if (TableAdapter.getListener(rowListener.adapter) != null) {
                Log.e("table_no", "" + rowListener.position);
                TableAdapter.getListener(rowListener.adapter).onTableCellClicked(qString, clickAnswer, position);
                Log.e("position", "" + (rowListener.position + 1));
            }
        }
    }
}
