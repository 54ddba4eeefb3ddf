/*
 * Shows categories in a RecyclerView: clear and addItems change the list and redraw,
 * getItemViewType picks a progress row or a text row, and the holders read the list by position. A
 * tap on a text row hands that row's Category to the listener set through
 * setOnCategoryClickListener.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.home;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.category.Category;
import com.drarerex.oneaxargkingujarati.databinding.LayoutProgressbarBinding;
import com.drarerex.oneaxargkingujarati.databinding.LayoutTextRowBinding;
import com.drarerex.oneaxargkingujarati.ui.base.BaseViewHolder;

import java.util.List;

/**
 * A row per category with its name. As in the other adapters, the loading row takes the place of
 * the last row while loading is set.
 */
public class CategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The caller's list is changed in place by clear and addItems, so it has to be mutable.
     */
    private final List<Category> categories;
    private CategoryClickListener listener;
    private boolean loading = false;
    /**
     * Made from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;

    public CategoryAdapter(List<Category> categories) {
        this.categories = categories;
    }

    public void setOnCategoryClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        categories.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<Category> items) {
        categories.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Only the flag changes. RecyclerView sees the new view type of the last row the next time it
     * asks, such as after addItems notifies.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The count stays the list size either way. With 5 categories and loading set, positions 0 to
     * 3 are text rows and position 4 is the progress row. With an empty list, size minus one is
     * -1, so no position matches.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 = loading row, 1 = category row
        return loading && position == categories.size() - 1 ? 0 : 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == 0) {
            // attachToRoot is false so that RecyclerView does the attaching; DataBindingUtil
            // resolves the layout through DataBinderMapper to LayoutProgressbarBinding.
            LayoutProgressbarBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(binding);
        }
        LayoutTextRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_text_row, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public interface CategoryClickListener {
        void onCategoryClick(Category category);
    }

    public class CategoryViewHolder extends BaseViewHolder {

        final LayoutTextRowBinding binding;

        CategoryViewHolder(LayoutTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void onReset() {
            binding.textRow.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final Category category = categories.get(position);
            binding.textRow.setText(category.getName());
            // The click handler captures this row's category and reads listener at tap time. The
            // listener may therefore be set after binding, but it must be set before the first
            // tap.
            binding.textRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCategoryClick(category);
                }
            });
        }
    }

    public class ProgressViewHolder extends BaseViewHolder {

        ProgressViewHolder(LayoutProgressbarBinding binding) {
            super(binding.getRoot());
        }

        @Override
        protected void onReset() {
        }
    }
}
