package ast.game.dots;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int cameraBearing=0x7f010003;
        public static final int cameraTargetLat=0x7f010004;
        public static final int cameraTargetLng=0x7f010005;
        public static final int cameraTilt=0x7f010006;
        public static final int cameraZoom=0x7f010007;
        public static final int mapType=0x7f010002;
        public static final int uiCompass=0x7f010008;
        public static final int uiRotateGestures=0x7f010009;
        public static final int uiScrollGestures=0x7f01000a;
        public static final int uiTiltGestures=0x7f01000b;
        public static final int uiZoomControls=0x7f01000c;
        public static final int uiZoomGestures=0x7f01000d;
        public static final int useViewLifecycle=0x7f01000e;
        public static final int zOrderOnTop=0x7f01000f;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static final int common_signin_btn_icon_disabled_light=0x7f020004;
        public static final int common_signin_btn_icon_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_light=0x7f020007;
        public static final int common_signin_btn_icon_normal_dark=0x7f020008;
        public static final int common_signin_btn_icon_normal_light=0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static final int common_signin_btn_text_dark=0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_text_disabled_light=0x7f020010;
        public static final int common_signin_btn_text_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_focus_light=0x7f020012;
        public static final int common_signin_btn_text_light=0x7f020013;
        public static final int common_signin_btn_text_normal_dark=0x7f020014;
        public static final int common_signin_btn_text_normal_light=0x7f020015;
        public static final int common_signin_btn_text_pressed_dark=0x7f020016;
        public static final int common_signin_btn_text_pressed_light=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int ic_plusone_medium_off_client=0x7f020019;
        public static final int ic_plusone_small_off_client=0x7f02001a;
        public static final int ic_plusone_standard_off_client=0x7f02001b;
        public static final int ic_plusone_tall_off_client=0x7f02001c;
        public static final int logo=0x7f02001d;
        public static final int umeng_common_gradient_green=0x7f02001e;
        public static final int umeng_common_gradient_orange=0x7f02001f;
        public static final int umeng_common_gradient_red=0x7f020020;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020021;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020022;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020023;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020024;
        public static final int umeng_update_btn_check_on_holo_light=0x7f020025;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020026;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020027;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020028;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020029;
        public static final int umeng_update_button_cancel_bg_tap=0x7f02002a;
        public static final int umeng_update_button_check_selector=0x7f02002b;
        public static final int umeng_update_button_close_bg_selector=0x7f02002c;
        public static final int umeng_update_button_ok_bg_focused=0x7f02002d;
        public static final int umeng_update_button_ok_bg_normal=0x7f02002e;
        public static final int umeng_update_button_ok_bg_selector=0x7f02002f;
        public static final int umeng_update_button_ok_bg_tap=0x7f020030;
        public static final int umeng_update_close_bg_normal=0x7f020031;
        public static final int umeng_update_close_bg_tap=0x7f020032;
        public static final int umeng_update_dialog_bg=0x7f020033;
        public static final int umeng_update_title_bg=0x7f020034;
        public static final int umeng_update_wifi_disable=0x7f020035;
    }
    public static final class id {
        public static final int adsRl=0x7f050006;
        public static final int hybrid=0x7f050004;
        public static final int logo=0x7f050005;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int satellite=0x7f050002;
        public static final int terrain=0x7f050003;
        public static final int umeng_common_icon_view=0x7f050007;
        public static final int umeng_common_notification=0x7f05000b;
        public static final int umeng_common_notification_controller=0x7f050008;
        public static final int umeng_common_progress_bar=0x7f05000e;
        public static final int umeng_common_progress_text=0x7f05000d;
        public static final int umeng_common_rich_notification_cancel=0x7f05000a;
        public static final int umeng_common_rich_notification_continue=0x7f050009;
        public static final int umeng_common_title=0x7f05000c;
        public static final int umeng_update_content=0x7f050011;
        public static final int umeng_update_id_cancel=0x7f050014;
        public static final int umeng_update_id_check=0x7f050012;
        public static final int umeng_update_id_close=0x7f050010;
        public static final int umeng_update_id_ignore=0x7f050015;
        public static final int umeng_update_id_ok=0x7f050013;
        public static final int umeng_update_wifi_indicator=0x7f05000f;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int splash=0x7f030001;
        public static final int umeng_common_download_notification=0x7f030002;
        public static final int umeng_update_dialog=0x7f030003;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f060036;
        public static final int UMBreak_Network=0x7f06002e;
        public static final int UMDialog_InstallAPK=0x7f06003a;
        public static final int UMGprsCondition=0x7f060034;
        public static final int UMIgnore=0x7f060038;
        public static final int UMNewVersion=0x7f060030;
        public static final int UMNotNow=0x7f060037;
        public static final int UMTargetSize=0x7f060033;
        public static final int UMToast_IsUpdating=0x7f060039;
        public static final int UMUpdateCheck=0x7f06003b;
        public static final int UMUpdateContent=0x7f060031;
        public static final int UMUpdateNow=0x7f060035;
        public static final int UMUpdateSize=0x7f060032;
        public static final int UMUpdateTitle=0x7f06002f;
        public static final int app_name=0x7f06001a;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int cancel=0x7f06001c;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int exit=0x7f06001d;
        public static final int exit_msg=0x7f06001e;
        public static final int ok=0x7f06001b;
        public static final int umeng_common_action_cancel=0x7f060023;
        public static final int umeng_common_action_continue=0x7f060022;
        public static final int umeng_common_action_info_exist=0x7f06001f;
        public static final int umeng_common_action_pause=0x7f060021;
        public static final int umeng_common_download_failed=0x7f060029;
        public static final int umeng_common_download_finish=0x7f06002a;
        public static final int umeng_common_download_notification_prefix=0x7f060024;
        public static final int umeng_common_icon=0x7f06002d;
        public static final int umeng_common_info_interrupt=0x7f060020;
        public static final int umeng_common_network_break_alert=0x7f060028;
        public static final int umeng_common_patch_finish=0x7f06002b;
        public static final int umeng_common_pause_notification_prefix=0x7f060025;
        public static final int umeng_common_silent_download_finish=0x7f06002c;
        public static final int umeng_common_start_download_notification=0x7f060026;
        public static final int umeng_common_start_patch_notification=0x7f060027;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adUnitId = 1;
        public static final int[] MapAttrs = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 
            0x7f01000e, 0x7f01000f
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
