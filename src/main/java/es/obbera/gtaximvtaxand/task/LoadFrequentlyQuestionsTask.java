/*
 * Builds a fixed three-level FAQ tree of sections, questions and answers from string resources,
 * and returns it as a successful response. There are seven sections in order: fare with four
 * questions, payment with three, then ticket, accessibility, child, suggestions and vehicles with
 * one each. Every question has exactly one answer. Nothing comes from the request, the network or
 * the database, and the tree is rebuilt on every call.
 */
package es.obbera.gtaximvtaxand.task;

import android.content.Context;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.FaqAnswer;
import es.obbera.gtaximvtaxand.model.bean.FaqQuestion;
import es.obbera.gtaximvtaxand.model.bean.FaqSection;
import es.obbera.gtaximvtaxand.task.request.LoadFrequentlyQuestionsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadFrequentlyQuestionsTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadFrequentlyQuestionsTask extends AbstractTask implements Task<LoadFrequentlyQuestionsTaskRequest,
    LoadFrequentlyQuestionsTaskResponse> {
  private static final Logger LOG = LoggerFactory.getLogger(LoadFrequentlyQuestionsTask.class);

  @Override
  public LoadFrequentlyQuestionsTaskResponse execute(LoadFrequentlyQuestionsTaskRequest request) {
    LOG.debug("request: {}", request);

    LoadFrequentlyQuestionsTaskResponse response = new LoadFrequentlyQuestionsTaskResponse();

    // Create the section list
    List<FaqSection> sectionList = new ArrayList<>();

    // The strings are resolved through the application context each time the task runs, so the
    // text follows whatever resource configuration is active at that moment.
    Context context = Application.getInstance().getApplicationContext();
    FaqSection section;
    FaqQuestion question;
    FaqAnswer answer;

    // Each section is added to the list before its questions are attached. This works because the
    // list keeps the same object, which the later addSubItem calls go on filling.
    section = new FaqSection();
    section.setTitleSection(context.getString(R.string.textt_fragment_frequently_questions_fare_section));
    sectionList.add(section);

    // The section and question variables are reused throughout. Each addSubItem lands on whichever
    // object was assigned most recently, so a block moved below the next new FaqSection would end
    // up attached to the wrong section.
    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_fare_q1));
    // Questions appear in the order they are added, so q1 to q4 show in that order under the fare
    // section.
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_fare_a1));
    // Each answer hangs under the question created just before it, which forms the third level of
    // the tree.
    question.addSubItem(answer);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_fare_q2));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_fare_a2));
    question.addSubItem(answer);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_fare_q3));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_fare_a3));
    question.addSubItem(answer);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_fare_q4));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_fare_a4));
    question.addSubItem(answer);

    // The payment section starts here. From this point, addSubItem calls go to this new section
    // object and no longer to the fare section.
    section = new FaqSection();
    section.setTitleSection(context.getString(R.string.textt_fragment_frequently_questions_payment_section));
    sectionList.add(section);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_payment_q1));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_payment_a1));
    question.addSubItem(answer);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_payment_q2));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_payment_a2));
    question.addSubItem(answer);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_payment_q3));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_payment_a3));
    question.addSubItem(answer);

    // The ticket section holds a single question and answer, the same as every section from here
    // to the end of the list.
    section = new FaqSection();
    section.setTitleSection(context.getString(R.string.textt_fragment_frequently_questions_ticket_section));
    sectionList.add(section);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_ticket_q1));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_ticket_a1));
    question.addSubItem(answer);

    // The resource names spell the accessibility section as they stand, and they must match the
    // string resources exactly.
    section = new FaqSection();
    section.setTitleSection(context.getString(R.string.textt_fragment_frequently_questions_accesibility_section));
    sectionList.add(section);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_accesibility_q1));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_accesibility_a1));
    question.addSubItem(answer);

    // The child section follows the same section, question and answer pattern with one entry.
    section = new FaqSection();
    section.setTitleSection(context.getString(R.string.textt_fragment_frequently_questions_child_section));
    sectionList.add(section);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_child_q1));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_child_a1));
    question.addSubItem(answer);

    // The suggestions section is the sixth of the seven sections.
    section = new FaqSection();
    section.setTitleSection(context.getString(R.string.textt_fragment_frequently_questions_suggestions_section));
    sectionList.add(section);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_suggestions_q1));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_suggestions_a1));
    question.addSubItem(answer);

    // The vehicles section is added last, so it appears at the end of the returned list.
    section = new FaqSection();
    section.setTitleSection(context.getString(R.string.textt_fragment_frequently_questions_vehicles_section));
    sectionList.add(section);

    question = new FaqQuestion();
    question.setQuestion(context.getString(R.string.textt_fragment_frequently_questions_vehicles_q1));
    section.addSubItem(question);
    answer = new FaqAnswer();
    answer.setAnswer(context.getString(R.string.textt_fragment_frequently_questions_vehicles_a1));
    question.addSubItem(answer);

    // No step here can report a failure, so success is always set and the full list of seven
    // sections is returned.
    response.setSuccessful(true);
    response.setFaqList(sectionList);
    return response;
  }
}
