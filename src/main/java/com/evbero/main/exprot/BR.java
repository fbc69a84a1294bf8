/*
 * Holds the compile-time ids that data binding uses for bindable property and layout variable
 * names, one constant per name.
 */
package com.evbero.main.exprot;

/**
 * Integer ids for bindable names, the same in every module's BR. _all (0) refers to every property
 * at once; the named ids run in sorted name order from 1.
 */
public class BR {
    /**
     * A change notified with this id tells listeners that every property of the source may have
     * changed.
     */
    public static final int _all = 0;
    public static final int avatar = 1;
    public static final int avatart_icon = 2;
    public static final int avatart_name = 3;
    public static final int baseData = 4;
    public static final int canShowOpenVipBtn = 5;
    /**
     * As static final int constants, these values are inlined into classes compiled against them,
     * so those classes keep the old number until rebuilt.
     */
    public static final int click = 6;
    public static final int confirmContent = 7;
    public static final int content = 8;
    public static final int data = 9;
    public static final int dataUnlockChapter1 = 10;
    public static final int dataUnlockChapter2 = 11;
    public static final int edit = 12;
    public static final int enable = 13;
    public static final int entry = 14;
    public static final int eventContent = 15;
    public static final int fetterNumber = 16;
    public static final int floatingData = 17;
    public static final int hasUserReceiveOpenPushAward = 18;
    public static final int heart = 19;
    public static final int hint = 20;
    public static final int image = 21;
    public static final int imageurl = 22;
    public static final int isLast = 23;
    public static final int isVip = 24;
    public static final int isdata = 25;
    public static final int isvip = 26;
    public static final int item = 27;
    public static final int itemData = 28;
    public static final int notificationEnabled = 29;
    public static final int onClick = 30;
    public static final int order = 31;
    public static final int orderinfo = 32;
    public static final int path = 33;
    public static final int progress = 34;
    public static final int qq_group1 = 35;
    public static final int qq_group2 = 36;
    public static final int role1 = 37;
    public static final int role2 = 38;
    public static final int role3 = 39;
    public static final int selected = 40;
    public static final int senceDay = 41;
    public static final int senceName = 42;
    /**
     * Ordering is by character code, so senceName precedes sence_lock because an uppercase letter
     * sorts before the underscore.
     */
    public static final int sence_lock = 43;
    public static final int sence_select = 44;
    public static final int showBtn = 45;
    public static final int showTitle = 46;
    public static final int skuData = 47;
    public static final int storyInfo = 48;
    public static final int str = 49;
    public static final int sugar = 50;
    public static final int time = 51;
    public static final int title = 52;
    public static final int titleString = 53;
    public static final int type = 54;
    public static final int userNickName = 55;
    /**
     * viewModel, viewmode, viewmodel and viewmodlel are four separate ids; a layout variable
     * matches only the name spelled exactly, case included.
     */
    public static final int viewModel = 56;
    public static final int viewmode = 57;
    public static final int viewmodel = 58;
    public static final int viewmodlel = 59;
    public static final int vipInfo = 60;
    public static final int vm = 61;
    /**
     * A new name that sorts before wall would push its id from 62 to 63, so code should refer to
     * these constants rather than their numbers.
     */
    public static final int wall = 62;
}
