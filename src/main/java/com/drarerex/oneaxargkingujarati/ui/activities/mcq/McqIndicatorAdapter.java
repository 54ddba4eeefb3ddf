/*
 * Shows one numbered cell per question in a RecyclerView and colors each cell from its question's
 * bookmarked and answered state. The adapter keeps the list reference passed to the constructor,
 * so addQuestions and updateQuestion change that same list in place and then ask the RecyclerView
 * to rebind. getItemViewType picks either a cell or a progress footer, onCreateViewHolder inflates
 * the matching binding, and IndicatorViewHolder.onBind reads the question at its position. Taps on
 * a cell go to the OnIndicatorClickListener, which must be set before any cell is tapped.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.IndicatorItemBinding;
import com.drarerex.oneaxargkingujarati.databinding.LayoutProgressbarBinding;
import com.drarerex.oneaxargkingujarati.question.Question;
import com.drarerex.oneaxargkingujarati.ui.base.BaseViewHolder;

import java.util.List;

public class McqIndicatorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Question> questions;
    OnIndicatorClickListener listener;
    /**
     * Set in onBind to the position of the most recently bound bookmarked question, so its value
     * depends on bind order rather than on which cells are on screen.
     */
    int selectedPosition;
    /**
     * When true, getItemViewType gives the last position the footer view type instead of a cell.
     */
    boolean showProgressFooter = false;
    /**
     * Padding in pixels applied to all four sides of each cell when it binds; a setPadding call
     * only reaches cells bound after it.
     */
    int padding = 12;
    public McqIndicatorAdapter(List<Question> questions) {
        this.questions = questions;

    }

    private LayoutInflater inflater;

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items.
        return questions != null && questions.size() > 0 ? questions.size() : 0;
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    /**
     * Appends to the shared list and then rebinds every visible cell, since notifyDataSetChanged
     * carries no range.
     */
    public void addQuestions(List<Question> questions) {
        this.questions.addAll(questions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 (footer) only for the final index with the flag on; e.g. with 10 questions and
        // showProgressFooter true, position 9 is the footer and positions 0 to 8 are cells.
        return (questions != null && questions.size() > 0 && position == questions.size() - 1 && showProgressFooter) ? 0 : 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // view type.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // 1 = indicator item, 0 = progress footer
        if (viewType == 1) {
            IndicatorItemBinding indicatorBinding = DataBindingUtil.inflate(inflater, R.layout.layout_mcq_indicatior_adapter, parent, false);
            return new IndicatorViewHolder(indicatorBinding);
        } else if (viewType == 0) {
            LayoutProgressbarBinding progressBinding = DataBindingUtil.inflate(inflater, R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(progressBinding);
        }
        return null;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Puts the answered question in its cell and redraws that cell.
     */
    public void updateQuestion(int position, Question question) {
        // Replaces the entry rather than inserting one, so the count is unchanged; position must
        // already exist in the list.
        questions.set(position, question);
        notifyItemChanged(position);
    }

    /**
     * Redraws one cell after its current-page mark changed.
     */
    public void refreshSelection(int position) {
        notifyItemChanged(position);
    }

    public interface OnIndicatorClickListener {
        /**
         * Receives the tapped position and the tapped view's measured width; onPositionSelected
         * receives the same position as a decimal string.
         */
        void onIndicatorClick(int position, int width);

        void onPositionSelected(String position);
    }

    public class ProgressViewHolder extends BaseViewHolder {

        public ProgressViewHolder(LayoutProgressbarBinding binding) {
            super(binding.getRoot());
        }

        @Override
        protected void onReset() {

        }


    }

    public class IndicatorViewHolder extends BaseViewHolder {

        IndicatorItemBinding binding;

        public IndicatorViewHolder(IndicatorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        protected void onReset() {

        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // Labels are 1-based, so position 0 shows "1".
            binding.textIndicator.setText((position + 1) + "");
            final Question question = questions.get(position);
            // Text is reset to black on every bind because holders are recycled; only answered
            // cells switch it to white below.
            binding.textIndicator.setTextColor(Color.parseColor("#000000"));
            // Bookmarked cells use the green border or solid drawables, the others use the shadow
            // ripple ones. In both branches an answered cell turns green when the answer equals
            // the selected answer ignoring case, and red otherwise.
            if (question.isBookmarked()) {
                selectedPosition = position;
                binding.layoutIndicator.setBackgroundResource(R.drawable.bg_green_border_ripple);
                if (question.isAnswered()) {
                    binding.textIndicator.setTextColor(Color.parseColor("#FFFFFF"));
                    if (question.getAnswer().equalsIgnoreCase(question.getSelectedAnswer()))
                        binding.layoutIndicator.setBackgroundResource(R.drawable.bg_green_selected);
                    else binding.layoutIndicator.setBackgroundResource(R.drawable.bg_red_selected);
                }
            } else {
                binding.layoutIndicator.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
                if (question.isAnswered()) {
                    binding.textIndicator.setTextColor(Color.parseColor("#FFFFFF"));
                    if (question.getAnswer().equalsIgnoreCase(question.getSelectedAnswer()))
                        binding.layoutIndicator.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                    else binding.layoutIndicator.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                }
            }
            binding.layoutIndicator.setPadding(padding, padding, padding, padding);
            binding.layoutIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both callbacks fire on each tap in this order, using the position captured
                    // when the cell was bound.
                    listener.onIndicatorClick(position, v.getMeasuredWidth());
                    listener.onPositionSelected(position + "");
                }
            });
        }
    }
}
