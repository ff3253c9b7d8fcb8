/*
 * Shows twelve number tiles for tables 1 to 12 and reports taps. It never changes selectedPosition
 * itself, so the owner must set it and notify the adapter for the highlight to move. Tiles are
 * styled on every bind from selectedPosition alone.
 */
package app.multiplication.table.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.multiplication_table.R;

/**
 * The tables to pick, 1 to 12. The item at selectedPosition is marked, and a tap hands its number
 * to the listener.
 */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberHolder> {

    public interface OnNumberSelectedListener {
        void onNumberSelected(int tableNo);
    }

    public Context context;
    public OnNumberSelectedListener listener;
    /**
     * Adapter position of the marked tile; the default 0 marks table 1.
     */
    public int selectedPosition = 0;

    public NumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberHolder(LayoutInflater.from(context).inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, final int position) {
        TextView number = (TextView) holder.itemView;
        number.setText(String.valueOf(position + 1));
        // Both branches restyle the tile, because a recycled view keeps its previous background
        // and text colour.
        if (position == selectedPosition) {
            number.setBackgroundResource(R.drawable.btn_green_highlight);
            number.setTextColor(Color.WHITE);
        } else {
            number.setBackgroundResource(R.drawable.selector_bg);
            number.setTextColor(context.getColorStateList(R.color.selector_text_color));
        }
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set do nothing.
                if (listener != null) {
                    // Position 6 reports table 7.
                    listener.onNumberSelected(position + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve tiles, one per table.
        return 12;
    }

    public static class NumberHolder extends RecyclerView.ViewHolder {
        public NumberHolder(View itemView) {
            super(itemView);
        }
    }
}
