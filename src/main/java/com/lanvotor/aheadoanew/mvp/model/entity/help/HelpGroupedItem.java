/*
 * Specializes BaseGroupedItem with its nested ItemInfo as the item type: one constructor passes a
 * header flag and header text to the base class, and the other wraps an ItemInfo, which adds a
 * path string to the key and value kept by the base ItemInfo.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.help;

public class HelpGroupedItem extends BaseGroupedItem<HelpGroupedItem.ItemInfo> {

    public HelpGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HelpGroupedItem(HelpGroupedItem.ItemInfo itemInfo) {
        super(itemInfo);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo{

        /**
         * The only state added here; key and value are handed to the base constructor, and path
         * can still be replaced later through setPath.
         */
        private String path;
        public ItemInfo(String key, String value,String path) {
            super(key, value);
            this.path=path;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
