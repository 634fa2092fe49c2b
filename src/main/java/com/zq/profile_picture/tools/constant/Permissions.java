/*
 * Holds Android permission names as string constants, one field per name, so classes in the same
 * package can refer to a permission by field instead of repeating its literal. Each field's name
 * equals the last dotted segment of its value, and the fields run in alphabetical order of name.
 * Most values are android.permission. followed by the field name; three take another prefix, which
 * is why every field stores the whole string rather than a suffix joined to one shared prefix.
 */
package com.zq.profile_picture.tools.constant;

/**
 * Fields have no access modifier, so only classes in com.zq.profile_picture.tools.constant can
 * read them; as static final Strings set from literals they are compile-time constants, which Java
 * copies into each class that reads them, so a changed value reaches a reader only once that
 * reader is recompiled.
 */
public class Permissions {

    /**
     * Values must be exact, since permission names are matched as whole strings and a changed
     * letter, case or prefix gives a different name; a new entry goes at its alphabetical place,
     * as every field here already is.
     */
    final static String ACCESS_CHECKIN_PROPERTIES                = "android.permission.ACCESS_CHECKIN_PROPERTIES";
    final static String ACCESS_COARSE_LOCATION                    = "android.permission.ACCESS_COARSE_LOCATION";
    final static String ACCESS_FINE_LOCATION                      = "android.permission.ACCESS_FINE_LOCATION";
    final static String ACCESS_LOCATION_EXTRA_COMMANDS            = "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS";
    final static String ACCESS_MOCK_LOCATION                      = "android.permission.ACCESS_MOCK_LOCATION";
    /**
     * ACCESS_NETWORK_STATE and ACCESS_WIFI_STATE share their endings with CHANGE_NETWORK_STATE and
     * CHANGE_WIFI_STATE further down, where the sort order puts them.
     */
    final static String ACCESS_NETWORK_STATE                      = "android.permission.ACCESS_NETWORK_STATE";
    final static String ACCESS_SURFACE_FLINGER                    = "android.permission.ACCESS_SURFACE_FLINGER";
    final static String ACCESS_WIFI_STATE                         = "android.permission.ACCESS_WIFI_STATE";
    /**
     * Account-related names are split up by the alphabetical order: ACCOUNT_MANAGER and
     * AUTHENTICATE_ACCOUNTS here, GET_ACCOUNTS, MANAGE_ACCOUNTS and USE_CREDENTIALS further down.
     */
    final static String ACCOUNT_MANAGER                           = "android.permission.ACCOUNT_MANAGER";
    final static String AUTHENTICATE_ACCOUNTS                     = "android.permission.AUTHENTICATE_ACCOUNTS";
    final static String BATTERY_STATS                             = "android.permission.BATTERY_STATS";
    /**
     * Five BIND_ names follow, BIND_APPWIDGET through BIND_WALLPAPER, each the field name after
     * android.permission.
     */
    final static String BIND_APPWIDGET                            = "android.permission.BIND_APPWIDGET";
    final static String BIND_DEVICE_ADMIN                         = "android.permission.BIND_DEVICE_ADMIN";
    final static String BIND_INPUT_METHOD                         = "android.permission.BIND_INPUT_METHOD";
    final static String BIND_REMOTEVIEWS                          = "android.permission.BIND_REMOTEVIEWS";
    final static String BIND_WALLPAPER                            = "android.permission.BIND_WALLPAPER";
    /**
     * The BLUETOOTH value is a prefix of the BLUETOOTH_ADMIN value, so a startsWith test instead
     * of equals would treat the two as the same name.
     */
    final static String BLUETOOTH                                 = "android.permission.BLUETOOTH";
    final static String BLUETOOTH_ADMIN                           = "android.permission.BLUETOOTH_ADMIN";
    final static String BRICK                                     = "android.permission.BRICK";
    /**
     * Four BROADCAST_ names follow in sorted order: package removed, SMS, sticky and WAP push.
     */
    final static String BROADCAST_PACKAGE_REMOVED                 = "android.permission.BROADCAST_PACKAGE_REMOVED";
    final static String BROADCAST_SMS                             = "android.permission.BROADCAST_SMS";
    final static String BROADCAST_STICKY                          = "android.permission.BROADCAST_STICKY";
    final static String BROADCAST_WAP_PUSH                        = "android.permission.BROADCAST_WAP_PUSH";
    final static String CALL_PHONE                                = "android.permission.CALL_PHONE";
    final static String CALL_PRIVILEGED                           = "android.permission.CALL_PRIVILEGED";
    final static String CAMERA                                    = "android.permission.CAMERA";
    final static String CELL_PHONE_MASTER_EX                      = "android.permission.CELL_PHONE_MASTER_EX";
    /**
     * Five CHANGE_ names run from here to CHANGE_WIFI_STATE: component enabled state,
     * configuration, network state and two Wi-Fi entries.
     */
    final static String CHANGE_COMPONENT_ENABLED_STATE            = "android.permission.CHANGE_COMPONENT_ENABLED_STATE";
    final static String CHANGE_CONFIGURATION                      = "android.permission.CHANGE_CONFIGURATION";
    final static String CHANGE_NETWORK_STATE                      = "android.permission.CHANGE_NETWORK_STATE";
    final static String CHANGE_WIFI_MULTICAST_STATE               = "android.permission.CHANGE_WIFI_MULTICAST_STATE";
    final static String CHANGE_WIFI_STATE                         = "android.permission.CHANGE_WIFI_STATE";
    final static String CLEAR_APP_CACHE                           = "android.permission.CLEAR_APP_CACHE";
    final static String CLEAR_APP_USER_DATA                       = "android.permission.CLEAR_APP_USER_DATA";
    final static String CONTROL_LOCATION_UPDATES                  = "android.permission.CONTROL_LOCATION_UPDATES";
    final static String CWJ_GROUP                                 = "android.permission.CWJ_GROUP";
    final static String DELETE_CACHE_FILES                        = "android.permission.DELETE_CACHE_FILES";
    /**
     * DELETE_PACKAGES, INSTALL_PACKAGES and RESTART_PACKAGES share the _PACKAGES ending but sit
     * apart because of the sort order.
     */
    final static String DELETE_PACKAGES                           = "android.permission.DELETE_PACKAGES";
    final static String DEVICE_POWER                              = "android.permission.DEVICE_POWER";
    final static String DIAGNOSTIC                                = "android.permission.DIAGNOSTIC";
    final static String DISABLE_KEYGUARD                          = "android.permission.DISABLE_KEYGUARD";
    final static String DUMP                                      = "android.permission.DUMP";
    final static String EXPAND_STATUS_BAR                         = "android.permission.EXPAND_STATUS_BAR";
    final static String FACTORY_TEST                              = "android.permission.FACTORY_TEST";
    final static String FLASHLIGHT                                = "android.permission.FLASHLIGHT";
    final static String FORCE_BACK                                = "android.permission.FORCE_BACK";
    final static String GET_ACCOUNTS                              = "android.permission.GET_ACCOUNTS";
    final static String GET_PACKAGE_SIZE                          = "android.permission.GET_PACKAGE_SIZE";
    final static String GET_TASKS                                 = "android.permission.GET_TASKS";
    final static String GLOBAL_SEARCH                             = "android.permission.GLOBAL_SEARCH";
    final static String HARDWARE_TEST                             = "android.permission.HARDWARE_TEST";
    final static String INJECT_EVENTS                             = "android.permission.INJECT_EVENTS";
    final static String INSTALL_PACKAGES                          = "android.permission.INSTALL_PACKAGES";
    final static String INTERNAL_SYSTEM_WINDOW                    = "android.permission.INTERNAL_SYSTEM_WINDOW";
    final static String INTERNET                                  = "android.permission.INTERNET";
    final static String KILL_BACKGROUND_PROCESSES                 = "android.permission.KILL_BACKGROUND_PROCESSES";
    final static String MANAGE_ACCOUNTS                           = "android.permission.MANAGE_ACCOUNTS";
    final static String MANAGE_APP_TOKENS                         = "android.permission.MANAGE_APP_TOKENS";
    final static String MASTER_CLEAR                              = "android.permission.MASTER_CLEAR";
    final static String MODIFY_AUDIO_SETTINGS                     = "android.permission.MODIFY_AUDIO_SETTINGS";
    final static String MODIFY_PHONE_STATE                        = "android.permission.MODIFY_PHONE_STATE";
    /**
     * MOUNT_FORMAT_FILESYSTEMS and MOUNT_UNMOUNT_FILESYSTEMS are two separate values that share
     * both the MOUNT_ prefix and the _FILESYSTEMS ending.
     */
    final static String MOUNT_FORMAT_FILESYSTEMS                  = "android.permission.MOUNT_FORMAT_FILESYSTEMS";
    final static String MOUNT_UNMOUNT_FILESYSTEMS                 = "android.permission.MOUNT_UNMOUNT_FILESYSTEMS";
    final static String MTWEAK_FORUM                              = "android.permission.MTWEAK_FORUM";
    final static String MTWEAK_USER                               = "android.permission.MTWEAK_USER";
    final static String NFC                                       = "android.permission.NFC";
    final static String PERSISTENT_ACTIVITY                       = "android.permission.PERSISTENT_ACTIVITY";
    final static String PROCESS_OUTGOING_CALLS                    = "android.permission.PROCESS_OUTGOING_CALLS";
    /**
     * Ten READ_ names start here; five have a WRITE_ partner near the end (calendar, contacts,
     * history bookmarks, SMS, sync settings), while READ_FRAME_BUFFER, READ_INPUT_STATE,
     * READ_LOGS, READ_PHONE_STATE and READ_SYNC_STATS have none.
     */
    final static String READ_CALENDAR                             = "android.permission.READ_CALENDAR";
    final static String READ_CONTACTS                             = "android.permission.READ_CONTACTS";
    final static String READ_FRAME_BUFFER                         = "android.permission.READ_FRAME_BUFFER";
    /**
     * Unlike the fields around it, this value starts with com.android.browser.permission.; joining
     * android.permission. with READ_HISTORY_BOOKMARKS would give
     * android.permission.READ_HISTORY_BOOKMARKS, which does not equal it.
     */
    final static String READ_HISTORY_BOOKMARKS                    = "com.android.browser.permission.READ_HISTORY_BOOKMARKS";
    final static String READ_INPUT_STATE                          = "android.permission.READ_INPUT_STATE";
    final static String READ_LOGS                                 = "android.permission.READ_LOGS";
    final static String READ_PHONE_STATE                          = "android.permission.READ_PHONE_STATE";
    final static String READ_SMS                                  = "android.permission.READ_SMS";
    final static String READ_SYNC_SETTINGS                        = "android.permission.READ_SYNC_SETTINGS";
    final static String READ_SYNC_STATS                           = "android.permission.READ_SYNC_STATS";
    final static String REBOOT                                    = "android.permission.REBOOT";
    final static String RECEIVE_BOOT_COMPLETED                    = "android.permission.RECEIVE_BOOT_COMPLETED";
    final static String RECEIVE_MMS                               = "android.permission.RECEIVE_MMS";
    /**
     * SMS appears in five separate constants, BROADCAST_SMS, READ_SMS, RECEIVE_SMS, SEND_SMS and
     * WRITE_SMS, spread through the list by sort order.
     */
    final static String RECEIVE_SMS                               = "android.permission.RECEIVE_SMS";
    final static String RECEIVE_WAP_PUSH                          = "android.permission.RECEIVE_WAP_PUSH";
    final static String RECORD_AUDIO                              = "android.permission.RECORD_AUDIO";
    final static String REORDER_TASKS                             = "android.permission.REORDER_TASKS";
    final static String RESTART_PACKAGES                          = "android.permission.RESTART_PACKAGES";
    final static String SEND_SMS                                  = "android.permission.SEND_SMS";
    /**
     * Twelve SET_ names run from here to SET_WALLPAPER_HINTS.
     */
    final static String SET_ACTIVITY_WATCHER                      = "android.permission.SET_ACTIVITY_WATCHER";
    /**
     * The only value with the com.android.alarm.permission. prefix, so it too cannot be formed
     * from android.permission. plus the field name.
     */
    final static String SET_ALARM                                 = "com.android.alarm.permission.SET_ALARM";
    final static String SET_ALWAYS_FINISH                         = "android.permission.SET_ALWAYS_FINISH";
    final static String SET_ANIMATION_SCALE                       = "android.permission.SET_ANIMATION_SCALE";
    final static String SET_DEBUG_APP                             = "android.permission.SET_DEBUG_APP";
    final static String SET_ORIENTATION                           = "android.permission.SET_ORIENTATION";
    final static String SET_PREFERRED_APPLICATIONS                = "android.permission.SET_PREFERRED_APPLICATIONS";
    final static String SET_PROCESS_LIMIT                         = "android.permission.SET_PROCESS_LIMIT";
    /**
     * The SET_TIME value is a prefix of the SET_TIME_ZONE value, as SET_WALLPAPER is of
     * SET_WALLPAPER_HINTS below, so only an equals comparison tells each pair apart.
     */
    final static String SET_TIME                                  = "android.permission.SET_TIME";
    final static String SET_TIME_ZONE                             = "android.permission.SET_TIME_ZONE";
    final static String SET_WALLPAPER                             = "android.permission.SET_WALLPAPER";
    final static String SET_WALLPAPER_HINTS                       = "android.permission.SET_WALLPAPER_HINTS";
    final static String SIGNAL_PERSISTENT_PROCESSES               = "android.permission.SIGNAL_PERSISTENT_PROCESSES";
    final static String STATUS_BAR                                = "android.permission.STATUS_BAR";
    /**
     * The two SUBSCRIBED_FEEDS_ values differ only in their last word, READ versus WRITE.
     */
    final static String SUBSCRIBED_FEEDS_READ                     = "android.permission.SUBSCRIBED_FEEDS_READ";
    final static String SUBSCRIBED_FEEDS_WRITE                    = "android.permission.SUBSCRIBED_FEEDS_WRITE";
    final static String SYSTEM_ALERT_WINDOW                       = "android.permission.SYSTEM_ALERT_WINDOW";
    final static String UPDATE_DEVICE_STATS                       = "android.permission.UPDATE_DEVICE_STATS";
    final static String USE_CREDENTIALS                           = "android.permission.USE_CREDENTIALS";
    final static String USE_SIP                                   = "android.permission.USE_SIP";
    final static String VIBRATE                                   = "android.permission.VIBRATE";
    final static String WAKE_LOCK                                 = "android.permission.WAKE_LOCK";
    /**
     * WRITE_ names run from here to the end; WRITE_HISTORY_BOOKMARKS takes the browser prefix like
     * its READ_ partner, and the other WRITE_ values use android.permission.
     */
    final static String WRITE_APN_SETTINGS                        = "android.permission.WRITE_APN_SETTINGS";
    final static String WRITE_CALENDAR                            = "android.permission.WRITE_CALENDAR";
    final static String WRITE_CONTACTS                            = "android.permission.WRITE_CONTACTS";
    final static String WRITE_EXTERNAL_STORAGE                    = "android.permission.WRITE_EXTERNAL_STORAGE";
    final static String WRITE_GSERVICES                           = "android.permission.WRITE_GSERVICES";
    final static String WRITE_HISTORY_BOOKMARKS                   = "com.android.browser.permission.WRITE_HISTORY_BOOKMARKS";
    final static String WRITE_SECURE_SETTINGS                     = "android.permission.WRITE_SECURE_SETTINGS";
    final static String WRITE_SETTINGS                            = "android.permission.WRITE_SETTINGS";
    final static String WRITE_SMS                                 = "android.permission.WRITE_SMS";
    /**
     * Last entry; the class has no methods, so all access is through these fields.
     */
    final static String WRITE_SYNC_SETTINGS                       = "android.permission.WRITE_SYNC_SETTINGS";

}
