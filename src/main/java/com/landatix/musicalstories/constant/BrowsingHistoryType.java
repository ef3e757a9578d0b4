package com.landatix.musicalstories.constant;

/**
 * Kind of a browsing-history entry, stored by its code. The DIY-book module writes its codes as
 * plain numbers (BookDetailPresenter: custom picture book 1, news 3, local work 4; the work detail
 * screens: cloud work 5); resources and role dubbing are the app's own kinds.
 */
public enum BrowsingHistoryType {

    BROWSING_HISTORY_RESOURCE(0),
    BROWSING_HISTORY_CUSTOM_PICTURE_BOOK(1),
    BROWSING_HISTORY_ROLE_RECORD(2),
    BROWSING_HISTORY_NEWS(3),
    BROWSING_HISTORY_WORK_LOCAL(4),
    BROWSING_HISTORY_WORK_CLOUD(5);

    int value;

    BrowsingHistoryType(int value) {
        this.value = value;
    }

    /**
     * Unknown codes map to BROWSING_HISTORY_RESOURCE.
     */
    public static BrowsingHistoryType valueOf(int value) {
        for (BrowsingHistoryType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return BROWSING_HISTORY_RESOURCE;
    }

    public int getValue() {
        return value;
    }
}
