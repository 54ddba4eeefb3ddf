/*
 * Plays a three-question quiz from start to finish, then checks the colour rules directly on the
 * adapters. Colours are compared as the drawable resource ids a view's background was inflated
 * from: white for untouched, green for the correct answer and red for a wrong pick. The first test
 * runs from answering through reporting and submitting to the score board. The other two build
 * Question and AnswerReview objects from JSON with Gson and bind single pages or rows with no
 * screen.
 */
package com.drarerex.oneaxargkingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.IndicatorItemBinding;
import com.drarerex.oneaxargkingujarati.databinding.LayoutScoreBoardAdapterBinding;
import com.drarerex.oneaxargkingujarati.databinding.McqPagerItemBinding;
import com.drarerex.oneaxargkingujarati.question.Question;
import com.drarerex.oneaxargkingujarati.question.QuestionResponse;
import com.drarerex.oneaxargkingujarati.result.AnswerReview;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.McqPagerAdapter;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The quiz and its score board against the stand-in, then the colouring rules they rest on.
 */
public class QuizTest extends ServerTestBase {

    /**
     * Resource ids for the three option states, compared with what background() reads back.
     */
    private static final int WHITE = R.drawable.bg_white_shadow_ripple;
    private static final int GREEN = R.drawable.bg_green_shadow_ripple;
    private static final int RED = R.drawable.bg_red_shadow_ripple;

    @Test
    public void quizAnsweredOneRightOneWrongIsSubmittedAndScored() {
        MCQActivity quiz = launch(MCQActivity.class, categoryIntent("11", "Ancient India")
                .putExtra("MCQ_CATEGORY", "History=>Ancient India"));
        ViewPager pager = view(quiz, R.id.viewPager);
        // The pager already has an adapter when setup returns; the wait is for the three questions
        // to fill it.
        waitUntil(() -> pager.getAdapter().getCount() == 3);
        // The window is measured and laid out by hand so the pager is sized and builds its page
        // views, which the next assert and page() rely on.
        layout(quiz);
        assertTrue("the question page has room", pager.getHeight() > 0);
        assertEquals(1, bannersAfterComingBack(quiz).getChildCount());

        // Pages are found by their "Question n/3" label, because the pager's child order need not
        // follow position.
        McqPagerItemBinding first = page(pager, 1);
        first.layoutOption2.performClick(); // right: answer "2"
        // After the first choice, the page ignores further clicks, so option 2 stays green and
        // option 3 stays white.
        first.layoutOption3.performClick(); // locked: ignored
        assertEquals(Arrays.asList(WHITE, GREEN, WHITE, WHITE), options(first));

        view(quiz, R.id.btnNext).performClick();
        layout(quiz);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, view(quiz, R.id.btnPrevious).getVisibility());
        McqPagerItemBinding second = page(pager, 2);
        second.layoutOption1.performClick(); // wrong: answer "4"
        // A wrong pick turns the chosen option red and shows the correct one, option 4, in green.
        assertEquals(Arrays.asList(RED, WHITE, WHITE, GREEN), options(second));

        List<View> cells = rows(view(quiz, R.id.rvIndicator));
        // Indicator cells: the right answer is green, the current page answered wrongly uses the
        // red selected background, and the untouched third stays white.
        assertEquals(R.drawable.bg_green_shadow_ripple, background(indicator(cells.get(0)).layoutIndicator));
        assertEquals(R.drawable.bg_red_selected, background(indicator(cells.get(1)).layoutIndicator));
        assertEquals(R.drawable.bg_white_shadow_ripple, background(indicator(cells.get(2)).layoutIndicator));

        view(quiz, R.id.btnNext).performClick();
        // On the last page, Submit takes the place of Next, which becomes invisible but keeps its
        // space.
        assertEquals(View.VISIBLE, view(quiz, R.id.btnSubmit).getVisibility());
        assertEquals(View.INVISIBLE, view(quiz, R.id.btnNext).getVisibility());

        view(quiz, R.id.tvReport).performClick();
        // The started intent wraps the send intent under EXTRA_INTENT. Its body must name the
        // category path passed to the quiz and contain question text.
        Intent mail = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(body, body.contains("Category: History=>Ancient India") && body.contains("Maurya empire"));

        view(quiz, R.id.btnSubmit).performClick();
        Intent submitted = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), submitted.getComponent().getClassName());
        // The answers reach the score board as a Serializable QuestionResponse under the key mcq.
        // Page 2's wrong pick was option 1, and the third question stays unanswered.
        List<Question> answers = ((QuestionResponse) submitted.getSerializableExtra("mcq")).getResult();
        assertEquals("2", answers.get(0).getSelectedAnswer());
        assertEquals("1", answers.get(1).getSelectedAnswer());
        assertFalse(answers.get(2).isAnswered());

        ScoreBoardActivity score = launch(ScoreBoardActivity.class, submitted);
        RecyclerView reviews = view(score, R.id.recyclerView);
        waitUntil(() -> reviews.getAdapter().getItemCount() == 3);
        // One right answer out of three is shown as 1.0 over the question count.
        assertEquals("Total score: 1.0/3", text(score, R.id.tvTotalScore));
        List<View> rows = rows(reviews);
        assertEquals(Arrays.asList(WHITE, GREEN, WHITE, WHITE), options(review(rows.get(0))));
        assertEquals(Arrays.asList(RED, WHITE, WHITE, GREEN), options(review(rows.get(1))));
        // The unattempted third row still names the correct option's text.
        assertEquals("Correct answer: Chandragupta Maurya", review(rows.get(2)).tvCorrectAnswer.getText().toString());
        assertEquals(1, bannersAfterComingBack(score).getChildCount());

        // The quiz screen is still live after the score board was launched separately, so its back
        // button is checked last and finishes it.
        view(quiz, R.id.btnBack).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aReShownPageKeepsItsColours() {
        // Pages built straight from the adapter must show stored answers on first bind, as when
        // the pager recreates a page it had dropped.
        Question right = question("{'answer':'3','selectedAnswer':'3','answered':true}");
        Question wrong = question("{'answer':'3','selectedAnswer':'4','answered':true}");
        Question open = question("{'answer':'3'}");
        McqPagerAdapter adapter = new McqPagerAdapter(new ArrayList<>(Arrays.asList(right, wrong, open)));
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

        // A right pick of 3 greens only option 3. A wrong pick of 4 greens option 3 and reddens
        // option 4. An unanswered page stays all white.
        assertEquals(Arrays.asList(WHITE, WHITE, GREEN, WHITE), options(pageAt(adapter, container, 0)));
        assertEquals(Arrays.asList(WHITE, WHITE, GREEN, RED), options(pageAt(adapter, container, 1)));
        assertEquals(Arrays.asList(WHITE, WHITE, WHITE, WHITE), options(pageAt(adapter, container, 2)));
    }

    @Test
    public void scoreRowsMarkRightWrongAndUnattemptedAnswers() {
        // Starts empty and fills the list through addQuestions before any row is bound.
        ScoreBoardAdapter adapter = new ScoreBoardAdapter(new ArrayList<>());
        adapter.addQuestions(Arrays.asList(
                review("{'attempt':true,'userAnswer':'2','correctAnswer':'2','description':'Why.'}"),
                review("{'attempt':true,'userAnswer':'1','correctAnswer':'4'}"),
                review("{'attempt':true,'userAnswer':'','correctAnswer':'3'}"),
                review("{'attempt':false,'userAnswer':'','correctAnswer':'4','option4':'Four'}")));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Row 0 is right: option 2 green and the description shown with its prefix. The row is
        // attempted, so the not-attempted notice is gone.
        LayoutScoreBoardAdapterBinding right = bindRow(adapter, parent, 0);
        assertEquals(Arrays.asList(WHITE, GREEN, WHITE, WHITE), options(right));
        assertEquals("Explanation: Why.", right.tvExplanation.getText().toString());
        assertEquals(View.GONE, right.tvNotAttempted.getVisibility());

        LayoutScoreBoardAdapterBinding wrong = bindRow(adapter, parent, 1);
        assertEquals(Arrays.asList(RED, WHITE, WHITE, GREEN), options(wrong));
        // A review with no description yields empty text, not the bare prefix.
        assertEquals("", wrong.tvExplanation.getText().toString());

        // Attempted with an empty user answer, no option turns red and only the correct option 3
        // is green.
        assertEquals(Arrays.asList(WHITE, WHITE, GREEN, WHITE), options(bindRow(adapter, parent, 2)));

        // Unattempted: all white, the notice shown, and the correct answer named by the option's
        // own text, here the overridden option4.
        LayoutScoreBoardAdapterBinding skipped = bindRow(adapter, parent, 3);
        assertEquals(Arrays.asList(WHITE, WHITE, WHITE, WHITE), options(skipped));
        assertEquals(View.VISIBLE, skipped.tvNotAttempted.getVisibility());
        assertEquals("Not attempted", skipped.tvNotAttempted.getText().toString());
        assertEquals("Correct answer: Four", skipped.tvCorrectAnswer.getText().toString());
    }

    /**
     * Prepends shared fields by dropping the given JSON's opening brace, so {'answer':'3'} becomes
     * {'question':'Q',…,'option4':'D','answer':'3'}. Gson's fromJson reads leniently, so the
     * single quotes parse.
     */
    private static Question question(String json) {
        String base = "{'question':'Q','option1':'A','option2':'B','option3':'C','option4':'D',";
        return new Gson().fromJson(base + json.substring(1), Question.class);
    }

    private static AnswerReview review(String json) {
        String base = "{'question':'Q','option1':'A','option2':'B','option3':'C',";
        // When the test supplies its own option4, the default 'D' is left out so the key is not
        // repeated.
        return new Gson().fromJson(json.contains("option4") ? base + json.substring(1)
                : base + "'option4':'D'," + json.substring(1), AnswerReview.class);
    }

    private static McqPagerItemBinding pageAt(McqPagerAdapter adapter, FrameLayout container, int position) {
        // instantiateItem's result is cast to the page's root View, whose binding is then looked
        // up.
        return DataBindingUtil.getBinding((View) adapter.instantiateItem(container, position));
    }

    private static LayoutScoreBoardAdapterBinding bindRow(ScoreBoardAdapter adapter, FrameLayout parent, int position) {
        // Each call creates a fresh holder, so every row is bound on its own with no recycled
        // state.
        ScoreBoardAdapter.ScoreBoardViewHolder holder =
                (ScoreBoardAdapter.ScoreBoardViewHolder) adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(holder, position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /**
     * Searches only the pages the pager currently has as children, so the wanted page must be
     * among those already built.
     */
    private static McqPagerItemBinding page(ViewPager pager, int number) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            McqPagerItemBinding page = DataBindingUtil.getBinding(pager.getChildAt(i));
            if (page.textQuestionNumber.getText().toString().equals("Question " + number + "/3")) {
                return page;
            }
        }
        throw new AssertionError("page " + number + " not shown");
    }

    private static IndicatorItemBinding indicator(View cell) {
        return DataBindingUtil.getBinding(cell);
    }

    private static LayoutScoreBoardAdapterBinding review(View row) {
        return DataBindingUtil.getBinding(row);
    }

    private static List<Integer> options(McqPagerItemBinding page) {
        return Arrays.asList(background(page.layoutOption1), background(page.layoutOption2),
                background(page.layoutOption3), background(page.layoutOption4));
    }

    private static List<Integer> options(LayoutScoreBoardAdapterBinding row) {
        return Arrays.asList(background(row.tvOption1), background(row.tvOption2),
                background(row.tvOption3), background(row.tvOption4));
    }

    private static int background(View view) {
        // Robolectric's shadow records which drawable resource a Drawable was created from, so
        // colours compare as resource ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 1920, so the pager gets a real
     * size and creates its page views.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
