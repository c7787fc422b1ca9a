/*
 * Read-only Gson model pairing a book with the person recommending it; either nested object is
 * null when the JSON omits it.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 大咖荐书：书籍信息与推荐人信息。
 */
public class BigCoffeeBookEntity {

    private BookInfoBean bookInfo;
    private BigShotLetterBean bigShotLetter;

    public BookInfoBean getBookInfo() {
        return bookInfo;
    }

    public BigShotLetterBean getBigShotLetter() {
        return bigShotLetter;
    }

    /**
     * Getters only, so values are set by deserialization and are not changed afterwards.
     */
    public static class BookInfoBean {

        private String isbn;
        private String coverimg;
        private String title;

        public String getIsbn() {
            return isbn;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * A nested static class, so Gson can build it without an outer instance.
     */
    public static class BigShotLetterBean {

        /**
         * Stays 0 when absent from the JSON.
         */
        private int id;
        private String name;
        private String remark;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
