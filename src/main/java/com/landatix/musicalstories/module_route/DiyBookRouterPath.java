/*
 * Route path string constants, each built by adding a segment to the /book/ prefix. They cover
 * book screens, book editing steps, and comment, news and work entries. Every constant is a static
 * final String set from constants, so Java inlines its value into calling classes, and changing
 * one requires recompiling the classes that use it.
 */
package com.landatix.musicalstories.module_route;

public class DiyBookRouterPath {

    private final static String PREFIX = "/book/";

    // -- book
    public final static String BOOK_LIST = PREFIX + "list";
    public final static String BOOK_SERIES_RELATION = PREFIX + "seriesRelation";
    public final static String BOOK_MAKE = PREFIX + "make";
    public final static String BOOK_PREVIEW = PREFIX + "preview";
    public final static String BOOK_DETAIL = PREFIX + "detail";
    public final static String BOOK_PLAY = PREFIX + "play";
    public final static String BOOK_SHARE = PREFIX + "share";
    /**
     * Two-segment path: PREFIX plus share/qrCode gives /book/share/qrCode, which sits under
     * BOOK_SHARE's /book/share.
     */
    public final static String BOOK_SHARE_QR_CODE = PREFIX + "share/qrCode";

    // -- book
    public final static String BOOK_TEMPLATE = PREFIX + "template";
    public final static String BOOK_TRANSITION = PREFIX + "transition";
    public final static String BOOK_RESOURCE_PICKER = PREFIX + "resourcePicker";
    /**
     * Also two segments, giving /book/process/image.
     */
    public final static String BOOK_PROCESS_IMAGE = PREFIX + "process/image";
    public final static String BOOK_RESOURCE_AUDIO_RECORD = PREFIX + "audioRecord";
    public final static String BOOK_RESOURCE_VIDEO_RECORD = PREFIX + "videoRecord";

    // -- commentProvider

    public final static String PROVIDER_COMMON = PREFIX + "commentProvider";

    /**
     * From PROVIDER_COMMON on, the comment, news and work entries share the /book/ prefix with the
     * book screens, so the prefix alone does not separate these groups. All thirty values in this
     * class are distinct strings.
     */
    public final static String PROVIDER_NEWS = PREFIX + "deptNewsProvider";

    public final static String NEWS_PUBLISH = PREFIX + "newsPublish";

    public final static String NEWS_PUBLISH_PART = PREFIX + "newsPublishPart";

    public final static String NEWS_MINE = PREFIX + "newsMine";

    public final static String NEWS_MAKE_TITLE = PREFIX + "newsMakeTitle";

    /**
     * The segment keeps its capital N, giving /book/NewsCommentBrowser; String equality is
     * case-sensitive.
     */
    public final static String NEWS_COMMON_BROWSER = PREFIX + "NewsCommentBrowser";

    public final static String WORK_COMMENT = PREFIX + "workComment";

    public final static String WORK_COMMENT_CHILD = PREFIX + "workCommentChild";

    public final static String WORK_COMMON_BROWSER = PREFIX + "workCommentBrowser";

    public final static String COMMENT_DETAIL = PREFIX + "commentDetail";

    public final static String WORK_LIST = PREFIX + "workList";

    public final static String WORK_PUBLISH = PREFIX + "workPublish";

    public final static String WORK_DETAIL = PREFIX + "workDetail";

    public final static String WORK_INTERACTION = PREFIX + "workInteraction";

    public final static String WORK_COMMAND = PREFIX + "workCommand";

}
