/*
 * Opens the multiplication grid from the home screen and checks one cell tap: the equation text,
 * the spoken text, and which cells of the chosen row and column are marked. It then checks that a
 * tap on the header row moves the choice along the row, and that the toolbar arrow leads home.
 */
package com.fennolor.multiplication_table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.table.TableGridView;

import com.fennolor.multiplication_table.ui.MainActivity;
import com.fennolor.multiplication_table.ui.PythagoranActivity;

import org.junit.Test;

public class PythagoranTest extends AppTest {

    /** The cell of row r, column c, both from 1. */
    static TextView cell(PythagoranActivity table, int r, int c) {
        // Row r is adapter item r - 1, and cell c is child c - 1 of that row's container. Row 1 is
        // the header row.
        TableGridView row = (TableGridView) item(table.tableRecycler, r - 1);
        return (TextView) row.container.getChildAt(c - 1);
    }

    static int background(TextView cell) {
        // Compares the resource each background was created from, not the drawn colours.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aTapShowsSpeaksAndMarksTheProduct() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_pythagoran).performClick();
        PythagoranActivity table = follow(main, PythagoranActivity.class);

        // A tap on the header before any choice does not crash.
        cell(table, 1, 5).performClick();

        cell(table, 3, 4).performClick();
        assertEquals("3 x 4 = 12", table.equationText.getText().toString());
        assertEquals("3 into 4 equal 12", shadowOf(table.textToSpeech).getLastSpokenText());
        // Row 3 up to 12 and column 4 down to 12 are marked, the cells past 12 are not.
        for (int c = 1; c <= 4; c++) {
            // For cell (3, 4), column 1 (the row's header) and column 4 (the product) are
            // highlighted, and columns 2 and 3 are plain green.
            int expected = c == 1 || c == 4 ? R.drawable.btn_green_highlight : R.drawable.btn_green;
            assertEquals("row 3, column " + c, expected, background(cell(table, 3, c)));
        }
        assertEquals(R.drawable.btn_1_bg, background(cell(table, 3, 5)));
        // In column 4, row 1 (the header) is highlighted, row 2 is plain green and row 4, below
        // the product, keeps btn_1_bg.
        assertEquals(R.drawable.btn_green_highlight, background(cell(table, 1, 4)));
        assertEquals(R.drawable.btn_green, background(cell(table, 2, 4)));
        assertEquals(R.drawable.btn_1_bg, background(cell(table, 4, 4)));

        // The header's column 5 moves the choice along row 3.
        cell(table, 1, 5).performClick();
        assertEquals("3 x 5 = 15", table.equationText.getText().toString());
        assertEquals(R.drawable.btn_green_highlight, background(cell(table, 3, 5)));

        ViewGroup toolbar = table.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        follow(table, MainActivity.class);
    }
}
