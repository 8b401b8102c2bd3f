/*
 * Holds one quiz question as Practice loads it: its id, word name, category, the word's sound
 * bytes, the image bytes for the four options and the answer letter. Practice builds each one with
 * the nine-argument constructor, then reads the sound, images and answer back to show and score
 * it.
 */
package com.solrarex.wordbook;

public class Question {

    private Integer questionId;
    private String questionName;
    private String categoryName;
    /**
     * Raw sound bytes from the word table; Practice writes them to a temp file to play them.
     */
    private byte[] questionSound;
    /**
     * Encoded image bytes for option A; Practice decodes them with BitmapFactory, and B to D are
     * used the same way.
     */
    private byte[] optionAImg;
    private byte[] optionBImg;
    private byte[] optionCImg;
    private byte[] optionDImg;
    /**
     * Letter of the correct option, compared in Practice against "A" to "D".
     */
    private String questionAnswer;

    /**
     * The byte arrays are stored as the given references, not copied, so a later change to a
     * caller's array shows up here.
     */
    public Question(Integer questionId, String questionName, String categoryName, byte[] questionSound, byte[] optionAImg, byte[] optionBImg, byte[] optionCImg, byte[] optionDImg,String questionAnswer) {
        this.questionId = questionId;
        this.questionName = questionName;
        this.categoryName = categoryName;
        this.questionSound = questionSound;
        this.optionAImg = optionAImg;
        this.optionBImg = optionBImg;
        this.optionCImg = optionCImg;
        this.optionDImg = optionDImg;
        this.questionAnswer = questionAnswer;

    }
    public Question(int _id, String questionName, String categoryName, String questionSound, String optionAImg, String optionBImg, String optionCImg) {

    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the stored array itself, so a change made through it changes this question.
     */
    public byte[] getQuestionSound() {
        return questionSound;
    }

    public void setQuestionSound(byte[] questionSound) {
        this.questionSound = questionSound;
    }

    public byte[] getOptionAImg() {
        return optionAImg;
    }

    public void setOptionAImg(byte[] optionAImg) {
        this.optionAImg = optionAImg;
    }

    public byte[] getOptionBImg() {
        return optionBImg;
    }

    public void setOptionBImg(byte[] optionBImg) {
        this.optionBImg = optionBImg;
    }

    public byte[] getOptionCImg() {
        return optionCImg;
    }

    public void setOptionCImg(byte[] optionCImg) {
        this.optionCImg = optionCImg;
    }

    public byte[] getOptionDImg() {
        return optionDImg;
    }

    public void setOptionDImg(byte[] optionDImg) {
        this.optionDImg = optionDImg;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }
}
