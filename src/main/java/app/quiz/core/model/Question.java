/*
 * Plain value holder. The constructor stores the shown text, the form code in level, three option
 * strings and the answer string; all are public and nothing here changes them.
 */
package app.quiz.core.model;

/**
 * One dual-quiz question. level tells which form text has: 0 hides the product, 1 hides the
 * product behind '?', 2 hides a factor, 3 hides both factors (answer and options read "3 * 4").
 */
public class Question {
    public String text;
    public int level;
    public String option1;
    public String option2;
    public String option3;
    public String answer;

    public Question(String text, int level, String option1, String option2, String option3, String answer) {
        this.text = text;
        this.level = level;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.answer = answer;
    }
}
