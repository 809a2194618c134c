// Small working replacement of com.ethanhua.skeleton (the library is not served here), covering
// the chain the app calls: Skeleton.bind(view)[.adapter(a)][.shimmer/.angle/.frozen/.duration]
// [.count(n)].load(layout).show(), then SkeletonScreen.show()/hide().
// Bound to a RecyclerView, show() swaps in an adapter of `count` rows of the layout and hide()
// puts back the adapter given to adapter(). Bound to any other view, show() puts the inflated
// layout in the view's place in its parent (same index, layout params and id) and hide() puts the
// view back. There is no shimmer animation: its settings are accepted and ignored.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    public static Builder bind(View view) {
        return new Builder(view);
    }

    public static final class Builder {
        private final View view;
        private RecyclerView.Adapter<?> adapter;
        private int layout;
        private int count = 10;

        Builder(View view) {
            this.view = view;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) { return this; }

        public Builder angle(int angle) { return this; }

        public Builder frozen(boolean frozen) { return this; }

        public Builder duration(int duration) { return this; }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = view instanceof RecyclerView
                    ? new ListScreen((RecyclerView) view, adapter, layout, count)
                    : new ViewScreen(view, layout);
            screen.show();
            return screen;
        }
    }

    /** Shows `count` rows of the skeleton layout in place of the real adapter. */
    private static final class ListScreen implements SkeletonScreen {
        private final RecyclerView list;
        private final RecyclerView.Adapter<?> real;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> rows;

        ListScreen(RecyclerView list, RecyclerView.Adapter<?> real, int layout, int count) {
            this.list = list;
            this.real = real;
            this.rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                    return new RecyclerView.ViewHolder(row) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            };
        }

        @Override
        public void show() {
            if (list.getAdapter() != rows) list.setAdapter(rows);
        }

        @Override
        public void hide() {
            if (list.getAdapter() == rows) list.setAdapter(real);
        }
    }

    /** Puts the skeleton layout where the view was in its parent. */
    private static final class ViewScreen implements SkeletonScreen {
        private final View view;
        private final int layout;
        private View skeleton;

        ViewScreen(View view, int layout) {
            this.view = view;
            this.layout = layout;
        }

        @Override
        public void show() {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (skeleton != null || parent == null) return;
            skeleton = LayoutInflater.from(view.getContext()).inflate(layout, parent, false);
            skeleton.setId(view.getId());
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(skeleton, index, view.getLayoutParams());
        }

        @Override
        public void hide() {
            if (skeleton == null) return;
            ViewGroup parent = (ViewGroup) skeleton.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(skeleton);
                parent.removeViewAt(index);
                parent.addView(view, index, view.getLayoutParams());
            }
            skeleton = null;
        }
    }
}
