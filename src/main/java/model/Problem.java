package model;

/**
 * CLASS PROBLEM: lưu trữ dữ liệu 1 phép nhân.
 */
public class Problem {
    /**
     * multiplicand: lưu trữ số bị nhân.
     */
    public int multiplicand;

    /**
     * multiplier: lưu trữ số nhân.
     */
    public int multiplier;

    /**
     * product: lưu trữ tích số.
     */
    public int product;


    /**
     * level: lưu trữ level của bài.
     */
    public int level;


    /**
     * text: lưu trữ nội dung của bài.
     */
    public String text;


    /**
     * CONSTRUCTOR
     */
    public Problem(int _inp1, int _inp2, int _outp, int _level, String _text,int e) {
        // The argument e is not stored. product is kept as given and is not recomputed from
        // multiplicand and multiplier.
        this.multiplicand = _inp1;
        this.multiplier = _inp2;
        this.product = _outp;
        this.level = _level;
        this.text = _text;
    }
}
