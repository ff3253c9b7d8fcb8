// Stand-in for AndroidX's RecyclerView: lays out every item of its adapter, spanCount to a row, in a scrolling column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Tells the list that its adapter's data changed. */
    public static class AdapterDataObservable {
        public RecyclerView view;

        /** Redraws every item. */
        public void b() {
            if (view != null) {
                view.fill();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a_5 = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Redraws one item. */
        @SuppressWarnings("unchecked")
        public void c(int position) {
            if (a_5.view != null && position < a_5.view.holders.size()) {
                onBindViewHolder((VH) a_5.view.holders.get(position), position);
            }
        }
    }

    public final LinearLayout rows;
    public final List<ViewHolder> holders = new ArrayList<>();
    public Adapter adapter;
    public int spanCount = 1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        spanCount = layoutManager.spanCount;
        if (adapter != null) {
            fill();
        }
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a_5.view = this;
        fill();
    }

    @SuppressWarnings("unchecked")
    public void fill() {
        rows.removeAllViews();
        holders.clear();
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % spanCount == 0) {
                row = new LinearLayout(getContext());
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            // An inflated item keeps its own height and margins (one made in code wraps its content);
            // the row's width is shared out, as in a grid.
            LinearLayout.LayoutParams params = holder.itemView.getLayoutParams() instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) holder.itemView.getLayoutParams()
                    : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = 0;
            params.weight = 1;
            row.addView(holder.itemView, params);
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
        }
    }
}
