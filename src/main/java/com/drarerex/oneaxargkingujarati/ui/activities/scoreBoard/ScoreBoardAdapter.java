/*
 * Renders answer reviews as a list. For attempted questions each row marks the correct option
 * green and a different user answer red, and for others it shows a not-attempted note with the
 * correct option's text. getItemViewType picks a question or progress row, onCreateViewHolder
 * inflates it, and onBindViewHolder passes the position to the holder's onBind. The question list
 * comes from the constructor and grows through addQuestions, and the showLoader flag turns the
 * last position into a progress row.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.LayoutProgressbarBinding;
import com.drarerex.oneaxargkingujarati.databinding.LayoutScoreBoardAdapterBinding;
import com.drarerex.oneaxargkingujarati.result.AnswerReview;
import com.drarerex.oneaxargkingujarati.ui.base.BaseViewHolder;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;

import java.util.List;

public class ScoreBoardAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Called from every question row's click without a null check, so it must be set before rows
     * can be clicked.
     */
    OnItemClickListener itemClickListener;
    /**
     * Comes from the constructor and is changed in place by addQuestions, so it must be a non-null
     * list that supports addAll.
     */
    private List<AnswerReview> questions;
    /**
     * When true, the last position is drawn as a progress row instead of its question.
     */
    boolean showLoader = false;
    /**
     * Created on first use from the first parent's context, then reused.
     */
    private LayoutInflater inflater;
    /**
     * Pixel padding given to the four option views at each bind; replaced through setItemPadding.
     */
    int padding = 8;

    public ScoreBoardAdapter(List<AnswerReview> questions) {
        this.questions = questions;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // 1 = question row, 0 = loading row
        if (viewType == 1) {
            LayoutScoreBoardAdapterBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.layout_score_board_adapter, parent,
                            false);
            return new ScoreBoardViewHolder(binding);
        } else if (viewType == 0) {
            LayoutProgressbarBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_progressbar,
                    parent, false);
            return new ProgressViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder's own onBind fills the row; the progress holder relies on BaseViewHolder's
        // version.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        if (questions != null && questions.size() > 0) {
            return questions.size();
        }
        return 0;
    }

    /**
     * Appends and redraws the whole list; a null argument throws from addAll.
     */
    public void addQuestions(List<AnswerReview> list) {
        questions.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * No notify call, so the row type changes only when rows are bound again.
     */
    public void setLoaderVisible(boolean show) {
        this.showLoader = show;
    }

    public void setItemPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public int getItemViewType(int position) {
        if (questions != null && questions.size() > 0 && position == questions.size() - 1 &&
                showLoader) {
            return 0;
        } else {
            return 1;
        }
    }

    public interface OnItemClickListener {
        /**
         * The clicked position arrives as a string, such as "4".
         */
        void onItemClick(String position);
    }

    //<editor-fold desc="ScoreBoard View Holder">
    public class ScoreBoardViewHolder extends BaseViewHolder {

        LayoutScoreBoardAdapterBinding binding;

        public ScoreBoardViewHolder(LayoutScoreBoardAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // position indexes the question list directly, so it must be below its size.
            AnswerReview question = questions.get(position);

            // Position 2 becomes "Question 3: " followed by the text, and the whole string is
            // parsed as HTML.
            binding.tvQuestion.setText(Html.fromHtml("Question " + (position + 1) + ": " +
                    question.getQuestion()));

            // Backgrounds are reset first so colours from a previously bound question do not
            // remain.
            binding.tvOption1.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
            binding.tvOption2.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
            binding.tvOption3.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
            binding.tvOption4.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
            // The "" + concatenation passes a String even for a null option, which then shows the
            // word null.
            binding.tvOption1.setText(Html.fromHtml("" + question.getOption1()));
            binding.tvOption2.setText(Html.fromHtml("" + question.getOption2()));
            binding.tvOption3.setText(Html.fromHtml("" + question.getOption3()));
            binding.tvOption4.setText(Html.fromHtml("" + question.getOption4()));
            if (question.getAttempt()) {
                // The correct answer is matched against "1" to "4", ignoring case; any other value
                // leaves all four options white.
                if (question.getCorrectAnswer().equalsIgnoreCase("1")) {
                    binding.tvOption1.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                } else if (question.getCorrectAnswer().equalsIgnoreCase("2")) {
                    binding.tvOption2.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                } else if (question.getCorrectAnswer().equalsIgnoreCase("3")) {
                    binding.tvOption3.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                } else if (question.getCorrectAnswer().equalsIgnoreCase("4")) {
                    binding.tvOption4.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                }

                // Drawn after the green pass, for a wrong answer only. An empty or right user
                // answer leaves only the correct option highlighted.
                if (!AppLogger.isEmpty(question.getUserAnswer())
                        && !question.getUserAnswer().equalsIgnoreCase(question.getCorrectAnswer())) {
                    if (question.getUserAnswer().equalsIgnoreCase("1")) {
                        binding.tvOption1.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                    } else if (question.getUserAnswer().equalsIgnoreCase("2")) {
                        binding.tvOption2.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                    } else if (question.getUserAnswer().equalsIgnoreCase("3")) {
                        binding.tvOption3.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                    } else if (question.getUserAnswer().equalsIgnoreCase("4")) {
                        binding.tvOption4.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                    }
                }
            }

            // For an unattempted question no option is coloured; the note and the correct option's
            // text are shown instead.
            if (!question.getAttempt()) {
                binding.tvNotAttempted.setVisibility(View.VISIBLE);
                binding.tvCorrectAnswer.setVisibility(View.VISIBLE);
                binding.tvNotAttempted.setText(R.string.text_not_attempted);
                // Same "1" to "4" match as above; another value leaves the correct-answer text
                // from the previous bind.
                if (question.getCorrectAnswer().equalsIgnoreCase("1")) {
                    binding.tvCorrectAnswer.setText(Html.fromHtml("<b>Correct answer: </b>" + question.getOption1()));
                } else if (question.getCorrectAnswer().equalsIgnoreCase("2")) {
                    binding.tvCorrectAnswer.setText(Html.fromHtml("<b>Correct answer: </b>" + question.getOption2()));
                } else if (question.getCorrectAnswer().equalsIgnoreCase("3")) {
                    binding.tvCorrectAnswer.setText(Html.fromHtml("<b>Correct answer: </b>" + question.getOption3()));
                } else if (question.getCorrectAnswer().equalsIgnoreCase("4")) {
                    binding.tvCorrectAnswer.setText(Html.fromHtml("<b>Correct answer: </b>" + question.getOption4()));
                }
            } else {
                // Hidden for attempted rows so a reused holder does not keep the note of an
                // earlier row.
                binding.tvNotAttempted.setVisibility(View.GONE);
                binding.tvCorrectAnswer.setVisibility(View.GONE);
            }

            // Explanation is set or cleared on every bind, so a reused row never shows an old one.
            if (!AppLogger.isEmpty(question.getDescription())) {
                binding.tvExplanation.setText(Html.fromHtml("<b>Explanation: </b>" + question.getDescription()));
            } else {
                binding.tvExplanation.setText("");
            }

            binding.tvOption1.setPadding(padding, padding, padding, padding);
            binding.tvOption2.setPadding(padding, padding, padding, padding);
            binding.tvOption3.setPadding(padding, padding, padding, padding);
            binding.tvOption4.setPadding(padding, padding, padding, padding);

            // A new listener per bind captures this bind's position.
            binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick("" + position);
                }
            });
        }

        @Override
        protected void onReset() {

        }
    }
    //</editor-fold>

    //<editor-fold desc="Progress view holder">
    public class ProgressViewHolder extends BaseViewHolder {

        /**
         * Only the root view is kept; the progress layout needs no further binding.
         */
        public ProgressViewHolder(LayoutProgressbarBinding binding) {
            super(binding.getRoot());
        }

        @Override
        protected void onReset() {

        }
    }
    //</editor-fold>
}
