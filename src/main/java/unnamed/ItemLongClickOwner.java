package unnamed;

import android.view.View;

/**
 * Holder of an item listener; a long click reports position -9.
 */
public class ItemLongClickOwner {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * A listener tells a long click apart by position -9, not by a separate callback.
     */
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
