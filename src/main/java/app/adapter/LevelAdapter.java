/*
 * Turns a list of TabState entries into numbered level tiles. onBindViewHolder styles each tile
 * from its enabled flag and wires a click. That click either passes the level's number and list
 * position to the listener or reports a locked tap. The list and the listener are public fields
 * owned by the caller, and nothing here changes a TabState.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.multiplication_table.R;

import java.util.List;

import model.TabState;

/**
 * A difficulty's levels, numbered from 1. Open levels are green and start their level; locked
 * ones are greyed out and only tell the listener that they are locked.
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelHolder> {

    /**
     * Implemented by the screen that shows the levels; number is the shown 1-based level and
     * position the adapter position.
     */
    public interface OnLevelClickListener {
        void onLevelClick(View v, int number, int position);

        void onLockedLevelClick();
    }

    public Context context;
    public List<TabState> levels;
    /**
     * Must be set before the first tap, since onClick calls it with no null check.
     */
    public OnLevelClickListener listener;

    /**
     * The caller's list is kept as the same reference, so later changes to it show after a notify
     * call.
     */
    public LevelAdapter(Context context, List<TabState> levels) {
        this.context = context;
        this.levels = levels;
    }

    @Override
    public LevelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LevelHolder(LayoutInflater.from(context).inflate(R.layout.item_level, parent, false));
    }

    @Override
    public void onBindViewHolder(LevelHolder holder, final int position) {
        // The tile shows level.position + 1, the entry's own position, not the adapter position: a
        // TabState with position 4 reads 5.
        final TabState level = levels.get(position);
        TextView number = (TextView) holder.itemView;
        number.setText(String.valueOf(level.position + 1));
        // Both branches set background, text colour and alpha, since a recycled tile keeps
        // whatever the last bound level gave it.
        if (level.enabled) {
            number.setBackgroundResource(R.drawable.btn_green_highlight);
            number.setTextColor(Color.WHITE);
            number.setAlpha(1f);
        } else {
            number.setBackgroundResource(R.drawable.btn_1_bg);
            number.setTextColor(context.getColor(R.color.table_text_color));
            number.setAlpha(0.4f);
        }
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // enabled is read at tap time from the captured TabState, so a change to it counts
                // at once, though the colours wait for a rebind.
                if (level.enabled) {
                    listener.onLevelClick(v, level.position + 1, position);
                } else {
                    listener.onLockedLevelClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public static class LevelHolder extends RecyclerView.ViewHolder {
        public LevelHolder(View itemView) {
            super(itemView);
        }
    }
}
