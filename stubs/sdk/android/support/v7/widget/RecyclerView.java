// Stand-in for the support library's RecyclerView (android.support.v7.widget: not served anywhere reachable),
// with the obfuscated member names that the app calls (a = Adapter, s = ViewHolder, a(ItemDecoration) =
// addItemDecoration, c(View) = getChildPosition; in the Adapter a(ViewGroup, int) = onCreateViewHolder,
// a(s, int) = onBindViewHolder, a() = getItemCount, d() = notifyDataSetChanged). It is a plain LinearLayout
// that builds one child per item of its adapter, in the layout manager's orientation, with the item
// decorations' offsets as margins; it neither recycles nor animates.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    public abstract static class a {
        private RecyclerView host;

        public abstract s a(ViewGroup parent, int viewType);

        public abstract void a(s holder, int position);

        public abstract int a();

        public final void d() {
            if (host != null) {
                host.fill();
            }
        }
    }

    public static class s {
        final View view;

        public s(View itemView) {
            view = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public abstract static class ItemAnimator {
    }

    public static class State {
    }

    private final List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();
    private a adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(a adapter) {
        this.adapter = adapter;
        adapter.host = this;
        fill();
    }

    public int c(View child) {
        return indexOfChild(child);
    }

    private void fill() {
        removeAllViews();
        State state = new State();
        for (int i = 0; i < adapter.a(); i++) {
            // The view type is always 0 here; RecyclerView asks the adapter for each position's
            // type.
            s holder = adapter.a(this, 0);
            adapter.a(holder, i);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(holder.view, params);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                // All decorations share one rect here; RecyclerView zeroes it for each decoration
                // and adds their offsets up.
                decoration.getItemOffsets(offsets, holder.view, this, state);
            }
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
        }
    }
}
