/*
 * Holds the data for one saved vocabulary entry: the word, its phonetic field, translations, the
 * source video and caption, the collection timestamps, and a flag and title string for a date
 * title. Every member is a plain getter or setter except getCreatedDate, which derives and caches
 * a Date from the numeric created_at timestamp on first use.
 */
package org.garratra.data.myVocabulary;

import java.util.Date;

public class VocabularyItem {

    private String word_id;
    private String kk;

    /**
     * The generic translation and its three language-specific variants are stored separately, and
     * nothing here picks one of them by language.
     */
    private String translate;
    private String translate_tw;
    private String translate_en;
    private String translate_ja;

    private int collect;
    private int count;
    private String lang;
    private int video_id;
    private String captions_detail_id;
    private String text;

    private String caption_text;
    private String collect_at;
    /**
     * Read as seconds since the epoch, because getCreatedDate multiplies it by 1000 to get
     * milliseconds.
     */
    private long created_at;

    private float start;

    /**
     * Filled lazily from created_at. setCreated_at does not clear it, so a change made after the
     * first read is not reflected here.
     */
    private Date createdDate;

    /**
     * Defaults to false, so an item is not a date title unless setIsDateTitle(true) is called.
     */
    private boolean isDateTitle;
    private String dateTitle;

    public boolean isDateTitle() {
        return isDateTitle;
    }

    public void setIsDateTitle(boolean isDateTitle) {
        this.isDateTitle = isDateTitle;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getTranslate_tw() {
        return translate_tw;
    }

    public void setTranslate_tw(String translate_tw) {
        this.translate_tw = translate_tw;
    }

    public String getTranslate_en() {
        return translate_en;
    }

    public void setTranslate_en(String translate_en) {
        this.translate_en = translate_en;
    }

    public String getTranslate_ja() {
        return translate_ja;
    }

    public void setTranslate_ja(String translate_ja) {
        this.translate_ja = translate_ja;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getCaptions_detail_id() {
        return captions_detail_id;
    }

    public void setCaptions_detail_id(String captions_detail_id) {
        this.captions_detail_id = captions_detail_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public Date getCreatedDate() {
        // The multiplication is done in long, so large values do not overflow int. For example,
        // created_at 1700 gives new Date(1700000), and 0 gives the epoch.
        if (createdDate == null)
            createdDate = new Date(created_at * 1000);
        return createdDate;
    }

    public String getCollect_at() {
        return collect_at;
    }

    public void setCollect_at(String collect_at) {
        this.collect_at = collect_at;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public String getCaption_text() {
        return caption_text;
    }

    public void setCaption_text(String caption_text) {
        this.caption_text = caption_text;
    }

    public String getKk() {
        return kk;
    }

    public void setKk(String kk) {
        this.kk = kk;
    }
}
