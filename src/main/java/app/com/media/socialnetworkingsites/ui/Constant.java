package app.com.media.socialnetworkingsites.ui;

/**
 * Compile-time constants: one int request code and string keys whose values equal their own names,
 * apart from PREFS_NAME.
 */
public class Constant {

    public static final int INPUT_FILE_REQUEST_CODE = 1;
    public static final String PREFS_NAME = "PingBusPrefs";
    public static final String SWITCH_COOKIES ="SWITCH_COOKIES";
    public static final String SWITCH_HISTORY ="SWITCH_HISTORY";
    public static final String SWITCH_IMAGES ="SWITCH_IMAGES";
    public static final String SWITCH_JS ="SWITCH_JS";
    public static final String SWITCH_LOCATION ="SWITCH_LOCATION";
    public static final String CLEAR_CACHE ="CLEAR_CACHE";
    public static final String CLEAR_COOCKIES ="CLEAR_COOCKIES";
}
