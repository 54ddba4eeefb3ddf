/*
 * Builds one ViewPager page per question, showing the question and four options rendered from
 * HTML, and lets the user answer once by tapping an option. Answers are compared as the strings
 * "1" to "4". The correct option is shaded green and a wrong pick red, both when a page is built
 * for an already answered question and at the moment of the tap. A tap writes the answered flag
 * and the chosen option into the Question object held in the list, then notifies the
 * OnAnswerSelectedListener, which must be set before any option is tapped.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.McqPagerItemBinding;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.drarerex.oneaxargkingujarati.question.Question;

import java.util.List;

public class McqPagerAdapter extends PagerAdapter {


    List<Question> questions;
    private LayoutInflater inflater;
    private OnAnswerSelectedListener listener;

    public McqPagerAdapter(List<Question> questions) {
        this.questions = questions;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the full width of the pager.
        return 1;
    }

    @Override
    public int getCount() {
        // The count is the list size, so the list passed to the constructor must not be null.
        return questions.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        // Inflated without attaching; the root view is added to the container explicitly near the
        // end of this method.
        final McqPagerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_mcq_pager_adapter, container, false);

        // The click listener captures this same object, so a tap changes the entry in the list
        // itself. An unanswered question keeps the layout's own option backgrounds, because each
        // page is freshly inflated.
        final Question question = questions.get(position);

        /** Displaying question on UI **/
        binding.textQuestionNumber.setText(container.getContext().getString(R.string.text_question) + " " + (position + 1) + "/" + getCount());

        // Html.fromHtml interprets any markup in the stored strings rather than showing it as
        // text.
        binding.textQuestion.setText(Html.fromHtml(question.getQuestion()));
        binding.textOption1.setText(Html.fromHtml(question.getOption1()));
        binding.textOption2.setText(Html.fromHtml(question.getOption2()));
        binding.textOption3.setText(Html.fromHtml(question.getOption3()));
        binding.textOption4.setText(Html.fromHtml(question.getOption4()));

        /*** Highlighting correct answer **/

        if (question.isAnswered()) {
            // clear backgrounds at first
            binding.layoutOption1.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
            binding.layoutOption2.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
            binding.layoutOption3.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
            binding.layoutOption4.setBackgroundResource(R.drawable.bg_white_shadow_ripple);

            // Highlighting colors on order to particular answer
            if (!AppLogger.isEmpty(question.getSelectedAnswer())) {

                // The correct option is painted green first, and the next chain paints the
                // selected option red only when it differs, so a correct pick stays green. E.g.
                // answer "3" and selection "1" give option 3 green, option 1 red, and options 2
                // and 4 white. An answered question with an empty selection keeps all four options
                // white.
                if (question.getAnswer().equals("1"))
                    binding.layoutOption1.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                else if (question.getAnswer().equals("2"))
                    binding.layoutOption2.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                else if (question.getAnswer().equals("3"))
                    binding.layoutOption3.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                else if (question.getAnswer().equals("4"))
                    binding.layoutOption4.setBackgroundResource(R.drawable.bg_green_shadow_ripple);


                if (question.getSelectedAnswer().equals("1") && !question.getAnswer().equals("1"))
                    binding.layoutOption1.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                else if (question.getSelectedAnswer().equals("2") && !question.getAnswer().equals("2"))
                    binding.layoutOption2.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                else if (question.getSelectedAnswer().equals("3") && !question.getAnswer().equals("3"))
                    binding.layoutOption3.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
                else if (question.getSelectedAnswer().equals("4") && !question.getAnswer().equals("4"))
                    binding.layoutOption4.setBackgroundResource(R.drawable.bg_red_shadow_ripple);
            }
        }


        /** Setting OnclickListener for answers **/

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the first tap on a page counts; later taps on any option do nothing, and so
                // do taps on a page built for a question that was already answered.
                if (!question.isAnswered()) {

                    // The flag is set before any painting or listener call, so a second tap cannot
                    // reach the painting code.
                    question.setAnswered(true);

                    // clear backgrounds at first
                    binding.layoutOption1.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
                    binding.layoutOption2.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
                    binding.layoutOption3.setBackgroundResource(R.drawable.bg_white_shadow_ripple);
                    binding.layoutOption4.setBackgroundResource(R.drawable.bg_white_shadow_ripple);

                    // adding answer selected by user
                    if (v == binding.layoutOption1) {
                        // Each branch records the tapped option number, paints it green if it is
                        // correct, and otherwise paints it red and the correct option green. E.g.
                        // tapping option 1 when the answer is "4" leaves option 1 red and option 4
                        // green. If the answer is none of "1" to "4", only the tapped option turns
                        // red.
                        question.setSelectedAnswer("1");
                        if (question.getAnswer().equals("1"))
                            binding.layoutOption1.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        else {
                            binding.layoutOption1.setBackgroundResource(R.drawable.bg_red_shadow_ripple);

                            if (question.getAnswer().equals("2"))
                                binding.layoutOption2.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("3"))
                                binding.layoutOption3.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("4"))
                                binding.layoutOption4.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        }
                    } else if (v == binding.layoutOption2) {
                        question.setSelectedAnswer("2");
                        if (question.getAnswer().equals("2"))
                            binding.layoutOption2.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        else {
                            binding.layoutOption2.setBackgroundResource(R.drawable.bg_red_shadow_ripple);

                            if (question.getAnswer().equals("1"))
                                binding.layoutOption1.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("3"))
                                binding.layoutOption3.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("4"))
                                binding.layoutOption4.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        }
                    } else if (v == binding.layoutOption3) {
                        question.setSelectedAnswer("3");
                        if (question.getAnswer().equals("3"))
                            binding.layoutOption3.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        else {
                            binding.layoutOption3.setBackgroundResource(R.drawable.bg_red_shadow_ripple);

                            if (question.getAnswer().equals("1"))
                                binding.layoutOption1.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("2"))
                                binding.layoutOption2.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("4"))
                                binding.layoutOption4.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        }

                    } else if (v == binding.layoutOption4) {
                        question.setSelectedAnswer("4");
                        if (question.getAnswer().equals("4"))
                            binding.layoutOption4.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        else {
                            binding.layoutOption4.setBackgroundResource(R.drawable.bg_red_shadow_ripple);

                            if (question.getAnswer().equals("1"))
                                binding.layoutOption1.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("2"))
                                binding.layoutOption2.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                            else if (question.getAnswer().equals("3"))
                                binding.layoutOption3.setBackgroundResource(R.drawable.bg_green_shadow_ripple);
                        }
                    }

                    // Runs once per question, after both the views and the question object are
                    // updated, with the page index as the position.
                    listener.onAnswerSelected(question, position);
                }
            }
        };

        // One listener serves all four options and tells them apart by comparing the clicked view
        // with each layout reference.
        binding.layoutOption1.setOnClickListener(clickListener);
        binding.layoutOption2.setOnClickListener(clickListener);
        binding.layoutOption3.setOnClickListener(clickListener);
        binding.layoutOption4.setOnClickListener(clickListener);

        // The root view is both attached and returned as the page key, which isViewFromObject and
        // destroyItem depend on.
        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    public void setOnAnswerSelectedListener(OnAnswerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the same list and updates the count; pages already built keep their views,
     * because getItemPosition is not overridden.
     */
    public void addQuestions(List<Question> questions) {
        this.questions.addAll(questions);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Has no bounds check, so pos must be a valid index into the list.
     */
    public Question getQuestion(int pos) {
        return questions.get(pos);
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public interface OnAnswerSelectedListener {
        /**
         * adapterPosition is the index of the page where the answer was tapped.
         */
        void onAnswerSelected(Question question, int adapterPosition);
    }
}
