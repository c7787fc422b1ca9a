/*
 * Abstract list item that is either a group header or an ItemInfo entry. The header constructor
 * sets isHeader and header and leaves info null, while the info constructor leaves isHeader false
 * and header null. Subclasses fix T to a concrete ItemInfo type.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.help;

import java.io.Serializable;

/**
 * 分组列表的一项：分组标题（isHeader 为 true，header 为标题）或组内条目（info）。
 */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> implements Serializable {

    public boolean isHeader;
    public T info;
    public String header;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }

    public static class ItemInfo implements Serializable {

        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
