package com.fentenia.baishanguo;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050022;

    public static final int black_000113 = 0x7f050023;

    public static final int black_1a1a1a = 0x7f050024;

    public static final int black_2e2e2e = 0x7f050025;

    public static final int gray_707070 = 0x7f05006d;

    public static final int gray_cecece = 0x7f05006e;

    public static final int gray_f5f5f5 = 0x7f05006f;

    public static final int ic_launcher_background = 0x7f050072;

    public static final int orange_c644fc = 0x7f05024f;

    public static final int orange_e5aff = 0x7f050250;

    public static final int orange_ffe4c9 = 0x7f050251;

    public static final int purple_200 = 0x7f05025a;

    public static final int purple_500 = 0x7f05025b;

    public static final int purple_700 = 0x7f05025c;

    public static final int purple_c644fc = 0x7f05025d;

    public static final int selector_color_gray_black = 0x7f050265;

    public static final int selector_color_green_grey = 0x7f050266;

    public static final int selector_color_white_purple = 0x7f050267;

    public static final int teal_200 = 0x7f05026f;

    public static final int teal_700 = 0x7f050270;

    public static final int transparency = 0x7f050276;

    public static final int white = 0x7f0502c6;

    private color() {}
  }

  public static final class dimen {
    public static final int dp10 = 0x7f060092;

    public static final int dp16 = 0x7f060093;

    public static final int fab_margin = 0x7f060094;

    public static final int ts10 = 0x7f060255;

    public static final int ts12 = 0x7f060256;

    public static final int ts13 = 0x7f060257;

    public static final int ts14 = 0x7f060258;

    public static final int ts15 = 0x7f060259;

    public static final int ts16 = 0x7f06025a;

    public static final int ts18 = 0x7f06025b;

    public static final int ts20 = 0x7f06025c;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_anthology_item = 0x7f07006a;

    public static final int bg_contact_service = 0x7f07006b;

    public static final int bg_cornor_lock = 0x7f07006c;

    public static final int bg_dialog_lock = 0x7f07006d;

    public static final int bg_limit_free = 0x7f07006e;

    public static final int bg_login = 0x7f070070;

    public static final int bg_logout_gray = 0x7f070071;

    public static final int bg_mine_gradient = 0x7f070072;

    public static final int bg_selector_trans_green = 0x7f070073;

    public static final int bg_timer_item = 0x7f070074;

    public static final int bg_vip_hu = 0x7f070075;

    public static final int gradient_btn_1 = 0x7f070085;

    public static final int gradient_btn_2 = 0x7f070086;

    public static final int gradient_card_vip_bottom = 0x7f070087;

    public static final int gradient_corner_lock = 0x7f070088;

    public static final int gradient_corner_number = 0x7f070089;

    public static final int gradient_lock_1 = 0x7f07008a;

    public static final int gradient_yellow_22 = 0x7f07008b;

    public static final int ic_alipay_small = 0x7f07008c;

    public static final int ic_anthology = 0x7f07008d;

    public static final int ic_arrow_11 = 0x7f07008e;

    public static final int ic_arrow_down = 0x7f07008f;

    public static final int ic_arrow_down1 = 0x7f070090;

    public static final int ic_arrow_purple_right = 0x7f070091;

    public static final int ic_arrow_up = 0x7f070092;

    public static final int ic_check_normal1 = 0x7f070095;

    public static final int ic_check_pressed_1 = 0x7f070096;

    public static final int ic_close_circle_white = 0x7f070098;

    public static final int ic_close_gray = 0x7f070099;

    public static final int ic_copy = 0x7f07009a;

    public static final int ic_email = 0x7f07009b;

    public static final int ic_found_normal = 0x7f07009c;

    public static final int ic_found_pressed = 0x7f07009d;

    public static final int ic_launcher_background = 0x7f07009f;

    public static final int ic_launcher_foreground = 0x7f0700a0;

    public static final int ic_lock_1 = 0x7f0700a1;

    public static final int ic_lock_normal = 0x7f0700a2;

    public static final int ic_lock_pressed = 0x7f0700a3;

    public static final int ic_mine_normal_1 = 0x7f0700a7;

    public static final int ic_mine_normal_2 = 0x7f0700a8;

    public static final int ic_mine_pressed = 0x7f0700a9;

    public static final int ic_privacy = 0x7f0700ae;

    public static final int ic_qq = 0x7f0700af;

    public static final int ic_service = 0x7f0700b0;

    public static final int ic_service_mobile = 0x7f0700b1;

    public static final int ic_service_trans = 0x7f0700b2;

    public static final int ic_theater_normal = 0x7f0700b3;

    public static final int ic_theater_pressed = 0x7f0700b4;

    public static final int ic_user_protocol = 0x7f0700b5;

    public static final int ic_watch_history = 0x7f0700b6;

    public static final int ic_weijiesuo = 0x7f0700b7;

    public static final int ic_wx_black = 0x7f0700b8;

    public static final int ic_wxpay_small = 0x7f0700b9;

    public static final int ic_yijiesuo = 0x7f0700ba;

    public static final int img_pay_btn_normal = 0x7f0700bb;

    public static final int img_pay_btn_pressed = 0x7f0700bc;

    public static final int navigation_found = 0x7f0700da;

    public static final int navigation_lock = 0x7f0700db;

    public static final int navigation_mine = 0x7f0700dc;

    public static final int navigation_theater = 0x7f0700dd;

    public static final int progressbar_login = 0x7f0700ec;

    public static final int progressbar_play = 0x7f0700ed;

    public static final int selector_arrow_expand = 0x7f0700ee;

    public static final int selector_check_1 = 0x7f0700ef;

    public static final int selector_jiesuo = 0x7f0700f0;

    public static final int selector_pay_way = 0x7f0700f1;

    public static final int selector_vip_card = 0x7f0700f2;

    public static final int solid_1affffff_6 = 0x7f0700f5;

    public static final int solid_1affffff_stroke_6 = 0x7f0700f6;

    public static final int solid_gradient_green_6 = 0x7f0700f7;

    public static final int solid_grayf5f5f5_8 = 0x7f0700f8;

    public static final int solid_transf_6 = 0x7f0700f9;

    public static final int solid_transf_stroke_white_36 = 0x7f0700fa;

    public static final int solid_white_12 = 0x7f0700fb;

    public static final int solid_white_37 = 0x7f0700fc;

    public static final int solid_white_4 = 0x7f0700fd;

    public static final int solid_white_6 = 0x7f0700fe;

    public static final int vip_card_1 = 0x7f070203;

    public static final int vip_card_normal = 0x7f070204;

    public static final int vip_card_pressed = 0x7f070205;

    public static final int vip_card_pressed_2 = 0x7f070206;

    private drawable() {}
  }

  public static final class id {
    public static final int action_settings = 0x7f08004f;

    public static final int block_view = 0x7f08006a;

    public static final int bottom_layout = 0x7f08006d;

    public static final int cb_agree = 0x7f080074;

    public static final int cb_protocol = 0x7f080075;

    public static final int fl_container = 0x7f0800d5;

    public static final int fl_service = 0x7f0800d6;

    public static final int fragments_container = 0x7f0800dc;

    public static final int guideline3 = 0x7f0800e8;

    public static final int imageView = 0x7f0800f7;

    public static final int iv_ac = 0x7f080103;

    public static final int iv_close = 0x7f080105;

    public static final int iv_close_lock = 0x7f080106;

    public static final int iv_corner = 0x7f080107;

    public static final int iv_cover = 0x7f080108;

    public static final int iv_drama1 = 0x7f08010a;

    public static final int iv_drama10 = 0x7f08010b;

    public static final int iv_drama2 = 0x7f08010c;

    public static final int iv_drama3 = 0x7f08010d;

    public static final int iv_drama4 = 0x7f08010e;

    public static final int iv_drama5 = 0x7f08010f;

    public static final int iv_drama6 = 0x7f080110;

    public static final int iv_drama7 = 0x7f080111;

    public static final int iv_drama8 = 0x7f080112;

    public static final int iv_drama9 = 0x7f080113;

    public static final int iv_drama_1 = 0x7f080114;

    public static final int iv_drama_2 = 0x7f080115;

    public static final int iv_drama_cover = 0x7f080116;

    public static final int iv_go_vip = 0x7f080117;

    public static final int iv_goon = 0x7f080118;

    public static final int iv_grab = 0x7f080119;

    public static final int iv_image = 0x7f08011a;

    public static final int iv_now_use = 0x7f08011d;

    public static final int iv_open = 0x7f08011e;

    public static final int iv_open_vip = 0x7f08011f;

    public static final int iv_pay = 0x7f080120;

    public static final int iv_start = 0x7f080122;

    public static final int iv_video = 0x7f080127;

    public static final int iv_vip_logo = 0x7f080128;

    public static final int iv_watch_ad = 0x7f080129;

    public static final int layout_bottom = 0x7f08012e;

    public static final int layout_content = 0x7f08012f;

    public static final int layout_drama1 = 0x7f080130;

    public static final int layout_drama2 = 0x7f080131;

    public static final int layout_drama3 = 0x7f080132;

    public static final int layout_drama4 = 0x7f080133;

    public static final int layout_drama5 = 0x7f080134;

    public static final int layout_enter = 0x7f080135;

    public static final int layout_init = 0x7f080136;

    public static final int layout_loading = 0x7f080137;

    public static final int layout_no_vip = 0x7f080138;

    public static final int layout_vip = 0x7f080139;

    public static final int ll_tabs = 0x7f080146;

    public static final int navigationView = 0x7f08018a;

    public static final int navigation_found = 0x7f080191;

    public static final int navigation_lock = 0x7f080193;

    public static final int navigation_mine = 0x7f080194;

    public static final int navigation_theater = 0x7f080195;

    public static final int progressBar = 0x7f0801b3;

    public static final int radioGroup = 0x7f0801b8;

    public static final int rb_alipay = 0x7f0801ba;

    public static final int rb_wxpay = 0x7f0801bb;

    public static final int recyclerView = 0x7f0801be;

    public static final int refreshLayout = 0x7f0801bf;

    public static final int rl_contact_service = 0x7f0801c8;

    public static final int rl_more_history = 0x7f0801c9;

    public static final int rl_open_vip = 0x7f0801ca;

    public static final int rl_privacy = 0x7f0801cb;

    public static final int rl_user_protocol = 0x7f0801cc;

    public static final int rl_watch_history = 0x7f0801cd;

    public static final int rl_weixin = 0x7f0801ce;

    public static final int rootParent = 0x7f0801cf;

    public static final int rvCategory = 0x7f0801d4;

    public static final int rvHistory = 0x7f0801d5;

    public static final int scrollView = 0x7f0801de;

    public static final int splashContainer = 0x7f0801fe;

    public static final int textView = 0x7f080231;

    public static final int toolBar = 0x7f080244;

    public static final int tv_ad_progress = 0x7f080481;

    public static final int tv_ad_tip_1 = 0x7f080482;

    public static final int tv_ad_tip_2 = 0x7f080483;

    public static final int tv_ad_tip_3 = 0x7f080484;

    public static final int tv_ad_tip_4 = 0x7f080485;

    public static final int tv_ad_tip_5 = 0x7f080486;

    public static final int tv_after_sale_mobile = 0x7f080487;

    public static final int tv_agree = 0x7f080488;

    public static final int tv_anthology = 0x7f080489;

    public static final int tv_cancel = 0x7f08048f;

    public static final int tv_complain_mobile = 0x7f080490;

    public static final int tv_confirm = 0x7f080491;

    public static final int tv_desc = 0x7f080493;

    public static final int tv_dialog_title = 0x7f080494;

    public static final int tv_disagree = 0x7f080495;

    public static final int tv_drama_desc = 0x7f080496;

    public static final int tv_drama_name = 0x7f080497;

    public static final int tv_drama_number = 0x7f080498;

    public static final int tv_drama_title = 0x7f080499;

    public static final int tv_email = 0x7f08049a;

    public static final int tv_exit = 0x7f08049c;

    public static final int tv_expand = 0x7f08049d;

    public static final int tv_info = 0x7f08049f;

    public static final int tv_lock = 0x7f0804a0;

    public static final int tv_lock_1 = 0x7f0804a1;

    public static final int tv_lock_10 = 0x7f0804a2;

    public static final int tv_lock_2 = 0x7f0804a3;

    public static final int tv_lock_3 = 0x7f0804a4;

    public static final int tv_lock_4 = 0x7f0804a5;

    public static final int tv_lock_5 = 0x7f0804a6;

    public static final int tv_lock_6 = 0x7f0804a7;

    public static final int tv_lock_7 = 0x7f0804a8;

    public static final int tv_lock_8 = 0x7f0804a9;

    public static final int tv_lock_9 = 0x7f0804aa;

    public static final int tv_money = 0x7f0804ab;

    public static final int tv_name = 0x7f0804ac;

    public static final int tv_num = 0x7f0804ad;

    public static final int tv_number = 0x7f0804ae;

    public static final int tv_ok = 0x7f0804af;

    public static final int tv_one_tip = 0x7f0804b0;

    public static final int tv_origin = 0x7f0804b1;

    public static final int tv_pay = 0x7f0804b2;

    public static final int tv_permission_desc = 0x7f0804b3;

    public static final int tv_progress = 0x7f0804b6;

    public static final int tv_protocol = 0x7f0804b8;

    public static final int tv_service = 0x7f0804bb;

    public static final int tv_service_desc = 0x7f0804bc;

    public static final int tv_service_mobile = 0x7f0804bd;

    public static final int tv_timer = 0x7f0804be;

    public static final int tv_timer_hour = 0x7f0804bf;

    public static final int tv_timer_minute = 0x7f0804c0;

    public static final int tv_timer_second = 0x7f0804c1;

    public static final int tv_title = 0x7f0804c2;

    public static final int tv_title_1 = 0x7f0804c3;

    public static final int tv_title_10 = 0x7f0804c4;

    public static final int tv_title_2 = 0x7f0804c5;

    public static final int tv_title_3 = 0x7f0804c6;

    public static final int tv_title_4 = 0x7f0804c7;

    public static final int tv_title_5 = 0x7f0804c8;

    public static final int tv_title_6 = 0x7f0804c9;

    public static final int tv_title_7 = 0x7f0804ca;

    public static final int tv_title_8 = 0x7f0804cb;

    public static final int tv_title_9 = 0x7f0804cc;

    public static final int tv_total_anthology = 0x7f0804cd;

    public static final int tv_vip_expire = 0x7f0804ce;

    public static final int tv_vip_number = 0x7f0804cf;

    public static final int tv_watch_num = 0x7f0804d1;

    public static final int tv_weixin = 0x7f0804d2;

    public static final int videoView = 0x7f0804de;

    public static final int viewPager = 0x7f0804e0;

    public static final int webView = 0x7f0804e9;

    public static final int wx_login = 0x7f0804f0;

    private id() {}
  }

  public static final class layout {
    public static final int activity_contact_service = 0x7f0b001c;

    public static final int activity_drama_detail = 0x7f0b001d;

    public static final int activity_login = 0x7f0b001e;

    public static final int activity_main = 0x7f0b001f;

    public static final int activity_period_pay = 0x7f0b0020;

    public static final int activity_splash = 0x7f0b0022;

    public static final int activity_vip = 0x7f0b0023;

    public static final int activity_watch_history = 0x7f0b0024;

    public static final int dialog_anthology_list = 0x7f0b003a;

    public static final int dialog_drama_lock = 0x7f0b003b;

    public static final int dialog_permission_explain = 0x7f0b003c;

    public static final int dialog_user_protocol = 0x7f0b003d;

    public static final int dialog_vip_coupon1 = 0x7f0b003e;

    public static final int dialog_vip_coupon2 = 0x7f0b003f;

    public static final int dialog_vip_only_one = 0x7f0b0040;

    public static final int dialog_vip_protocol_confirm = 0x7f0b0041;

    public static final int fragment_found = 0x7f0b0042;

    public static final int fragment_lock = 0x7f0b0043;

    public static final int fragment_mine = 0x7f0b0044;

    public static final int fragment_theater = 0x7f0b0045;

    public static final int item_drama_vip_banner = 0x7f0b0046;

    public static final int item_rv_anthology = 0x7f0b0047;

    public static final int item_rv_drama_category = 0x7f0b0048;

    public static final int item_rv_drama_history = 0x7f0b0049;

    public static final int item_rv_video_list = 0x7f0b004a;

    public static final int item_rv_watch_history_video = 0x7f0b004b;

    public static final int item_vip_card = 0x7f0b004c;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0c0000;

    public static final int menu_main = 0x7f0c0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int bg_dialog_lock_1 = 0x7f0d0000;

    public static final int bg_mine = 0x7f0d0001;

    public static final int bg_mine_vip = 0x7f0d0002;

    public static final int bg_period_pay = 0x7f0d0003;

    public static final int bg_period_pay_2 = 0x7f0d0004;

    public static final int bg_theather = 0x7f0d0005;

    public static final int bg_zaizhui = 0x7f0d0006;

    public static final int ic_launcher = 0x7f0d0007;

    public static final int ic_launcher_foreground = 0x7f0d0008;

    public static final int ic_launcher_round = 0x7f0d0009;

    public static final int icon_now_pay = 0x7f0d000a;

    public static final int icon_pay_001 = 0x7f0d000b;

    public static final int icon_pay_298 = 0x7f0d000c;

    public static final int icon_vip_no_ad = 0x7f0d000d;

    public static final int icon_watch = 0x7f0d000e;

    public static final int im_open = 0x7f0d000f;

    public static final int img_001_open = 0x7f0d0010;

    public static final int img_btn_now_grab = 0x7f0d0011;

    public static final int img_btn_now_upgrade = 0x7f0d0012;

    public static final int img_corner_vip_lijian = 0x7f0d0013;

    public static final int img_corner_weixin = 0x7f0d0014;

    public static final int img_corner_xinren = 0x7f0d0015;

    public static final int img_default_banner = 0x7f0d0016;

    public static final int img_drama_vip_top = 0x7f0d0017;

    public static final int img_goon_watch = 0x7f0d0018;

    public static final int img_login_logo = 0x7f0d0019;

    public static final int img_logo = 0x7f0d001a;

    public static final int img_now_use = 0x7f0d001b;

    public static final int img_pay_now = 0x7f0d001c;

    public static final int img_test = 0x7f0d001d;

    public static final int img_vip_coupon1 = 0x7f0d001e;

    public static final int img_vip_coupon2 = 0x7f0d001f;

    public static final int img_vip_coupon3 = 0x7f0d0020;

    public static final int img_vip_coupon4 = 0x7f0d0021;

    public static final int img_vip_desc = 0x7f0d0022;

    public static final int img_vip_icon = 0x7f0d0023;

    public static final int img_vip_level = 0x7f0d0024;

    public static final int img_vip_only_one = 0x7f0d0025;

    public static final int img_vip_tip1 = 0x7f0d0026;

    public static final int img_vip_title = 0x7f0d0027;

    public static final int img_vip_top = 0x7f0d0028;

    public static final int img_watch_now = 0x7f0d0029;

    public static final int img_xianshitehui = 0x7f0d002a;

    private mipmap() {}
  }

  public static final class string {
    public static final int action_settings = 0x7f10001b;

    public static final int app_name = 0x7f10001c;

    public static final int first_fragment_label = 0x7f10002d;

    public static final int hello_first_fragment = 0x7f10002e;

    public static final int hello_second_fragment = 0x7f10002f;

    public static final int next = 0x7f10007e;

    public static final int previous = 0x7f100084;

    public static final int second_fragment_label = 0x7f100086;

    private string() {}
  }

  public static final class style {
    public static final int BaseDialogTheme = 0x7f110110;

    public static final int CheckBox1 = 0x7f110117;

    public static final int CheckBox2 = 0x7f110118;

    public static final int CircleImage = 0x7f110119;

    public static final int FullScreenTheme = 0x7f110124;

    public static final int RectImage4 = 0x7f110147;

    public static final int RectImage6 = 0x7f110148;

    public static final int RectImageLeft6 = 0x7f110149;

    public static final int RectImageTop6 = 0x7f11014a;

    public static final int Theme_QingDouMiaoApp = 0x7f110281;

    public static final int Theme_QingDouMiaoApp_NoActionBar = 0x7f110282;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int file_paths = 0x7f130002;

    public static final int network_security_config = 0x7f130003;

    private xml() {}
  }
}
