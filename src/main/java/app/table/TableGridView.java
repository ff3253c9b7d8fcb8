/*
 * Builds one row of a multiplication table: a FrameLayout holding the inflated sub_view layout,
 * whose inner LinearLayout gets one square TextView per column showing factor × (column + 1). When
 * factor is 1, the whole row is a bold header with "x" in the first cell; on other rows, only the
 * first cell is a bold label. target, limit and selectedAnswer decide which cells turn green. Each
 * cell gets a CellClickListener, which reads the row's fields back through the static accessors
 * and may overwrite factor.
 */
package app.table;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fennolor.multiplication_table.R;

public class TableGridView extends FrameLayout {

    /**
     * -1 means no target; any other value is the 1-based column whose cell may be highlighted.
     */
    public int target;
    public int limit;

    public int factor;

    public int columns;
    public int width;
    /**
     * May be null, in which case CellClickListener ignores taps.
     */
    public CellSelectionListener listener;

    public LinearLayout container;
    /**
     * -1 turns the selection colouring off. The constructor builds the cells straight away while
     * this is still -1, so the colouring only applies if buildCells is called again after it is
     * set.
     */
    public int selectedAnswer = -1;

    public TableGridView(@NonNull Context context, int target,
                         int limit, int factor, int columns, int width,
                         CellSelectionListener listener) {
        super(context);

        this.target = target;
        this.limit = limit;
        this.factor = factor;
        this.columns = columns;
        this.width = width;
        this.listener = listener;

        setupView();
    }

    /**
     * Changes only the field and returns the new value. Cells already built keep their old text.
     */
    public static int setFactor(TableGridView grid, int i) {
        grid.factor=i;
        return i;
    }

    public static CellSelectionListener getListener(TableGridView TableGridView) {
        return TableGridView.listener;
    }

    public static int getLimit(TableGridView TableGridView) {
        return TableGridView.limit;
    }

    public static int getTarget(TableGridView TableGridView) {
        return TableGridView.target;
    }

    public static int getFactor(TableGridView TableGridView) {
        return TableGridView.factor;
    }

    private void setupView() {
        // Inflated with no parent, so the view is attached by the addView call below, after its
        // cells exist.
        final View view = inflate(getContext(), R.layout.sub_view, null);
        this.container = view.findViewById(R.id.layout);

        buildCells();

        addView(view);
    }

    public void buildCells() {
        for (int i = 0; i < columns; i++) {
            final TextView textView = new TextView(getContext());
            // Each cell is a square of width / columns pixels. The integer division drops the
            // remainder: width 1000 with 11 columns gives 90-pixel cells.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    width / columns, width / columns);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.table_text_color));
            textView.setText(String.valueOf(factor * (i + 1)));
            // factor 1 marks the header row: every cell gets the bold highlight, and the first
            // cell shows "x" instead of 1.
            if (factor-1==0) {
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_highlight));

                if (i == 0) {
                textView.setText("x");
                }
            } else  if (i == 0){

                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_highlight));

            } else
                {
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_1_bg));
                 }
            textView.setOnClickListener(new CellClickListener (this,i));

            // Cells worth less than selectedAnswer turn green, the cell equal to it gets the
            // strong highlight, and the first cell always gets the strong highlight. "x" counts as
            // 1.
            if(selectedAnswer!=-1) { // for selected

                int answer=0;
                if(textView.getText().toString().equalsIgnoreCase("x")) {
                    answer=1;
                }
                else {
                    // Every other cell's text was produced from an int above, so parseInt
                    // succeeds.
                    answer=Integer.parseInt(textView.getText().toString());
                }


                if(selectedAnswer>answer) {
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_green));
                }
                else if(selectedAnswer==answer)
                {
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_green_highlight));
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(null, Typeface.BOLD);
                }
                if (i == 0)
                {
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_green_highlight));
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(null, Typeface.BOLD);
                }
            }

            // When target is -1, the column check below never matches (no column has index -2), so
            // a selection alone changes nothing here.
            if ((target != -1) || (selectedAnswer!=-1)) {
                //highlight

                if (i == target - 1) {
                    int answer=0;
                    if(textView.getText().toString().equalsIgnoreCase("x")) {
                        answer=1;
                    }
                    else {
                        answer=Integer.parseInt(textView.getText().toString());
                    }

               // The target column is marked only while its value is under limit. For example,
               // with factor 4, target 3 and limit 20, the cell showing 12 turns green; the strong
               // highlight is used only when the value equals target.
               if (answer < limit) {

                   if(answer==target)
                   {
                       textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_green_highlight));
                       textView.setTextColor(Color.WHITE);
                       textView.setTypeface(null, Typeface.BOLD);
                   }
                   else
                   textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_green));


               }

                }
            }

            // Cells are added in column order, so column i holds the value factor × (i + 1).
            container.addView(textView);
        }

    }

    /**
     * Has no methods. CellClickListener casts instances of it to RowCellSelectionListener.
     */
    public interface CellSelectionListener {
    }

}
