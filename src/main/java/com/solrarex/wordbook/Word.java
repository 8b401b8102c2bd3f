/*
 * Plain data holder for one word row: an id, its category name, two text forms, the sound and the
 * image as raw bytes, and an optional usage sentence. Study builds one per cursor row with the
 * full constructor and reads it through the getters. The byte arrays are stored and returned as
 * the same array objects, so a change made through one reference shows through every other
 * reference to that array.
 */
package com.solrarex.wordbook;

public class Word {
    private Integer wordId;
    private String wordCategoryName;
    private String wordEng;
    private String wordTr;
    private byte[] wordSound;
    private byte[] wordImg;
    /**
     * May be null; Study hides the example line in that case.
     */
    private String wordUsage;

    public Word(Integer wordId, String wordCategoryName, String wordEng, String wordTr, byte[] wordSound, byte[] wordImg, String wordUsage) {
        this.wordId = wordId;
        this.wordCategoryName = wordCategoryName;
        this.wordEng = wordEng;
        this.wordTr = wordTr;
        this.wordSound = wordSound;
        this.wordImg = wordImg;
        this.wordUsage = wordUsage;
    }

    /**
     * Leaves every field null, for callers that fill it through the setters.
     */
    public Word() {
    }

    public Integer getWordId() {
        return wordId;
    }

    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }

    public String getWordCategoryName() {
        return wordCategoryName;
    }

    public void setWordCategoryName(String wordCategoryName) {
        this.wordCategoryName = wordCategoryName;
    }

    public String getWordEng() {
        return wordEng;
    }

    public void setWordEng(String wordEng) {
        this.wordEng = wordEng;
    }

    public String getWordTr() {
        return wordTr;
    }

    public void setWordTr(String wordTr) {
        this.wordTr = wordTr;
    }

    public byte[] getWordSound() {
        return wordSound;
    }

    public void setWordSound(byte[] wordSound) {
        this.wordSound = wordSound;
    }

    public byte[] getWordImg() {
        return wordImg;
    }

    public void setWordImg(byte[] wordImg) {
        this.wordImg = wordImg;
    }

    public String getWordUsage() {
        return wordUsage;
    }

    public void setWordUsage(String wordUsage) {
        this.wordUsage = wordUsage;
    }
}
