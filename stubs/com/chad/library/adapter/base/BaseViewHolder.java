package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for BRVAH's BaseViewHolder (BaseRecyclerViewAdapterHelper, com.chad.library; not served by
 * Maven Central): holds an item view and finds/sets its child views by id. Only the members the app calls.
 */
public class BaseViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public final View itemView;

    public BaseViewHolder(View view) {
        this.itemView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setGone(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
