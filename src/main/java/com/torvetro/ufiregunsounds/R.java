package com.torvetro.ufiregunsounds;

public final class R {

    public static final class anim {
        public static final int cycle_5 = 2130771992;
        public static final int vibration_animation_left = 2130772011;
        public static final int vibration_animation_right = 2130772012;
        public static final int view_push = 2130772013;

        private anim() {
        }
    }

    public static final class color {
        public static final int background = 2131034141;
        public static final int black = 2131034146;
        public static final int gun_text = 2131034220;
        public static final int gun_unpress_bg = 2131034221;
        public static final int light_blue_primary = 2131034224;
        public static final int light_blue_primary_dark = 2131034225;
        public static final int native_ad_tag_bg = 2131034849;
        public static final int native_ad_tag_text = 2131034850;
        public static final int native_button_color = 2131034851;
        public static final int native_button_text_color = 2131034852;
        public static final int native_text_color_body = 2131034853;
        public static final int native_text_color_title = 2131034854;
        public static final int no_gun_found_text = 2131034855;
        public static final int purple_200 = 2131034866;
        public static final int purple_500 = 2131034867;
        public static final int purple_700 = 2131034868;
        public static final int shimmer_color = 2131034875;
        public static final int teal_200 = 2131034882;
        public static final int teal_700 = 2131034883;
        public static final int white = 2131034886;

        private color() {
        }
    }

    public static final class drawable {
        public static final int aa_12 = 2131165225;
        public static final int ak12 = 2131165307;
        public static final int ak47 = 2131165308;
        public static final int app_name = 2131165309;
        public static final int are_you_sure_want = 2131165310;
        public static final int aug = 2131165311;
        public static final int auto_hold = 2131165312;
        public static final int awm = 2131165315;
        public static final int back_button_press_unpress = 2131165316;
        public static final int back_press = 2131165317;
        public static final int back_unpress = 2131165318;
        public static final int barrett_m82 = 2131165319;
        public static final int beretta_m9 = 2131165320;
        public static final int browning_takedown_22lr = 2131165321;
        public static final int bullet = 2131165330;
        public static final int bullet_icon = 2131165331;
        public static final int burst_mode = 2131165332;
        public static final int button_background = 2131165333;
        public static final int button_bg = 2131165334;
        public static final int checkbox_press_unpress = 2131165335;
        public static final int chienese_icon = 2131165336;
        public static final int choose_category = 2131165337;
        public static final int choose_your_weapon = 2131165338;
        public static final int colt_m1911 = 2131165339;
        public static final int custom_seekbar_progress = 2131165359;
        public static final int done_effect = 2131165365;
        public static final int done_press = 2131165366;
        public static final int done_unpress = 2131165367;
        public static final int dp_28 = 2131165368;
        public static final int dutch_icon = 2131165369;
        public static final int english_icon = 2131165370;
        public static final int exit_app = 2131165371;
        public static final int exit_popup_bg = 2131165372;
        public static final int exit_press = 2131165373;
        public static final int exit_press_unpress = 2131165374;
        public static final int exit_unpress = 2131165375;
        public static final int fav_press = 2131165376;
        public static final int fav_unpress = 2131165377;
        public static final int favorite_press_unpress = 2131165378;
        public static final int favourite_press = 2131165379;
        public static final int favourite_unpress = 2131165380;
        public static final int flash_off = 2131165381;
        public static final int flash_on = 2131165382;
        public static final int franchi_spas_12 = 2131165383;
        public static final int french_icon = 2131165384;
        public static final int full_screen_button = 2131165385;
        public static final int german_icon = 2131165386;
        public static final int groza = 2131165389;
        public static final int gun = 2131165390;
        public static final int gun_bg = 2131165391;
        public static final int gun_bg_press_unpress = 2131165392;
        public static final int gun_fire_off = 2131165393;
        public static final int gun_fire_on = 2131165394;
        public static final int gun_magazine_off = 2131165395;
        public static final int gun_magazine_on = 2131165396;
        public static final int gun_reload = 2131165397;
        public static final int gun_unpress_bg = 2131165398;
        public static final int half_screen_button = 2131165399;
        public static final int handguns_press = 2131165400;
        public static final int handguns_press_unpress = 2131165401;
        public static final int handguns_unpress = 2131165402;
        public static final int hindi_icon = 2131165403;
        public static final int hk416 = 2131165404;
        public static final int hk_usp = 2131165405;
        public static final int hk_vp9 = 2131165406;
        public static final int hkg36 = 2131165407;
        public static final int horizontal_seekbar_fill = 2131165408;
        public static final int horizontal_seekbar_progress = 2131165409;
        public static final int horizontal_seekbar_unfill = 2131165410;
        public static final int ic_launcher_background = 2131165415;
        public static final int ic_launcher_foreground = 2131165416;
        public static final int indonesian_icon = 2131165425;
        public static final int info_2_logo = 2131165426;
        public static final int info_3_logo = 2131165427;
        public static final int info_logo_1 = 2131165428;
        public static final int info_swipe_press = 2131165429;
        public static final int info_swipe_unpress = 2131165430;
        public static final int information_press = 2131165431;
        public static final int information_press_unpress = 2131165432;
        public static final int information_unpress = 2131165433;
        public static final int italian_icon = 2131165434;
        public static final int japanese_icon = 2131165435;
        public static final int karabiner98k = 2131165436;
        public static final int korean_icon = 2131165437;
        public static final int l85a2 = 2131165438;
        public static final int landscape_button = 2131165439;
        public static final int langselect = 2131165440;
        public static final int language_press_unpress = 2131165441;
        public static final int langunselect = 2131165442;
        public static final int later_press = 2131165443;
        public static final int later_press_unpress = 2131165444;
        public static final int later_unpres = 2131165445;
        public static final int loading = 2131165446;
        public static final int luger_45acp = 2131165447;
        public static final int m134 = 2131165448;
        public static final int m16_j = 2131165449;
        public static final int m16a4 = 2131165450;
        public static final int m24 = 2131165451;
        public static final int m249 = 2131165452;
        public static final int m2_browning = 2131165453;
        public static final int m762 = 2131165465;
        public static final int machine_guns_press = 2131165466;
        public static final int machine_guns_unpress = 2131165467;
        public static final int machine_press_unpress = 2131165468;
        public static final int magazine = 2131165469;
        public static final int main_button_bg = 2131165470;
        public static final int mini_14 = 2131165481;
        public static final int minus = 2131165482;
        public static final int mk14_ebr = 2131165483;
        public static final int mk47 = 2131165484;
        public static final int mp5 = 2131165485;
        public static final int mp5k = 2131165486;
        public static final int mp7 = 2131165487;
        public static final int mpx = 2131165488;
        public static final int muzzle_flash_aa_12 = 2131165526;
        public static final int muzzle_flash_ar_120 = 2131165527;
        public static final int muzzle_flash_ar_145 = 2131165528;
        public static final int muzzle_flash_ar_165 = 2131165529;
        public static final int muzzle_flash_assault_rifle = 2131165530;
        public static final int muzzle_flash_awm = 2131165531;
        public static final int muzzle_flash_beretta_m9 = 2131165532;
        public static final int muzzle_flash_handgun_140 = 2131165533;
        public static final int muzzle_flash_handgun_50 = 2131165534;
        public static final int muzzle_flash_handgun_65 = 2131165535;
        public static final int muzzle_flash_handgun_85 = 2131165536;
        public static final int muzzle_flash_m134 = 2131165537;
        public static final int muzzle_flash_m2_browning = 2131165538;
        public static final int muzzle_flash_mg = 2131165539;
        public static final int muzzle_flash_mg_95 = 2131165540;
        public static final int muzzle_flash_minigun = 2131165541;
        public static final int muzzle_flash_mp5 = 2131165542;
        public static final int muzzle_flash_mp7 = 2131165543;
        public static final int muzzle_flash_mpx = 2131165544;
        public static final int muzzle_flash_s = 2131165545;
        public static final int muzzle_flash_shotgun = 2131165546;
        public static final int muzzle_flash_shotgun_110 = 2131165547;
        public static final int muzzle_flash_shotgun_155 = 2131165548;
        public static final int muzzle_flash_smg_115 = 2131165549;
        public static final int muzzle_flash_sniper_115 = 2131165550;
        public static final int muzzle_flash_sniper_140 = 2131165551;
        public static final int muzzle_flash_sniper_165 = 2131165552;
        public static final int muzzle_flash_taurus = 2131165553;
        public static final int muzzle_flash_ump9 = 2131165554;
        public static final int muzzle_flash_uzi = 2131165555;
        public static final int no_thanks_press = 2131165557;
        public static final int no_thanks_press_unpress = 2131165558;
        public static final int no_thanks_unpress = 2131165559;
        public static final int p18c = 2131165572;
        public static final int p92 = 2131165573;
        public static final int pkm = 2131165574;
        public static final int pointer = 2131165575;
        public static final int popup_bg = 2131165576;
        public static final int portuguege_icon = 2131165577;
        public static final int potrait_button = 2131165578;
        public static final int pp_19_bizon = 2131165579;
        public static final int privacy_press = 2131165580;
        public static final int privacy_press_unpress = 2131165581;
        public static final int privacy_unpress = 2131165582;
        public static final int pulse = 2131165583;
        public static final int punjabi_icon = 2131165584;
        public static final int qbu = 2131165585;
        public static final int qbz_95 = 2131165586;
        public static final int r1895 = 2131165587;
        public static final int r45 = 2131165588;
        public static final int rate_now_press = 2131165589;
        public static final int rate_now_press_unpress = 2131165590;
        public static final int rate_now_unpress = 2131165591;
        public static final int rate_press = 2131165592;
        public static final int rate_press_unpress = 2131165593;
        public static final int rate_unpress = 2131165594;
        public static final int rate_us = 2131165595;
        public static final int reload = 2131165596;
        public static final int remington_870 = 2131165597;
        public static final int reverse_press = 2131165598;
        public static final int reverse_press_unpress = 2131165599;
        public static final int reverse_unpress = 2131165600;
        public static final int rifles_press = 2131165601;
        public static final int rifles_press_unpress = 2131165602;
        public static final int rifles_unpress = 2131165603;
        public static final int russian_icon = 2131165604;
        public static final int s1897 = 2131165605;
        public static final int s686 = 2131165606;
        public static final int sawed_off = 2131165607;
        public static final int scarl = 2131165608;
        public static final int seek_bar_fill = 2131165609;
        public static final int seek_bar_unfill = 2131165610;
        public static final int select = 2131165611;
        public static final int setting = 2131165612;
        public static final int setting_light_bg = 2131165613;
        public static final int setting_popup_bg = 2131165614;
        public static final int setting_press = 2131165615;
        public static final int setting_press_unpress = 2131165616;
        public static final int setting_unpress = 2131165617;
        public static final int shake = 2131165618;
        public static final int share_press = 2131165619;
        public static final int share_press_unpress = 2131165620;
        public static final int share_unpress = 2131165621;
        public static final int shoot_button_press = 2131165622;
        public static final int shoot_button_unpress = 2131165623;
        public static final int shoot_press_unpress = 2131165624;
        public static final int shortguns_press = 2131165625;
        public static final int shortguns_press_unpress = 2131165626;
        public static final int shortguns_unpress = 2131165627;
        public static final int single_shot = 2131165628;
        public static final int skorpion = 2131165629;
        public static final int sks = 2131165630;
        public static final int slr = 2131165631;
        public static final int sniper_press_unpress = 2131165632;
        public static final int snipers_press = 2131165633;
        public static final int snipers_unpress = 2131165634;
        public static final int spanish_icon = 2131165635;
        public static final int splash_bg = 2131165636;
        public static final int splash_logo = 2131165637;
        public static final int star_1_press = 2131165638;
        public static final int star_1_unpress = 2131165639;
        public static final int star_2_press = 2131165640;
        public static final int star_2_unpress = 2131165641;
        public static final int star_3_press = 2131165642;
        public static final int star_3_unpress = 2131165643;
        public static final int start_bg = 2131165644;
        public static final int start_logo = 2131165645;
        public static final int start_text = 2131165646;
        public static final int sub_machine_press = 2131165647;
        public static final int sub_machine_press_unpress = 2131165648;
        public static final int sub_machine_unpress = 2131165649;
        public static final int taurus_model_66 = 2131165650;
        public static final int thai_icon = 2131165652;
        public static final int thompson_gun = 2131165653;
        public static final int torch = 2131165656;
        public static final int turkish_icon = 2131165657;
        public static final int ump9 = 2131165658;
        public static final int unselect = 2131165659;
        public static final int uzi = 2131165660;
        public static final int vector = 2131165661;
        public static final int vertical_seekbar_progress = 2131165662;
        public static final int verticalseek_bar_fill = 2131165663;
        public static final int verticalseek_bar_unfill = 2131165664;
        public static final int vibration_off = 2131165665;
        public static final int vibration_on = 2131165666;
        public static final int vietnamese_icon = 2131165667;
        public static final int vss = 2131165668;
        public static final int what_do_you = 2131165669;
        public static final int winchester_model_1894 = 2131165670;

        private drawable() {
        }
    }

    public static final class font {
        public static final int swera_bold_demo = 2131230720;
        public static final int swera_regular_demo = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131296328;
        public static final int ad_attribution = 2131296329;
        public static final int ad_body = 2131296330;
        public static final int ad_call_to_action = 2131296331;
        public static final int ad_headline = 2131296332;
        public static final int ad_icon = 2131296333;
        public static final int ad_media = 2131296334;
        public static final int ad_stars = 2131296335;
        public static final int ad_view = 2131296336;
        public static final int ad_view_container = 2131296337;
        public static final int ad_view_container12 = 2131296338;
        public static final int admob_background = 2131296342;
        public static final int ads_lay = 2131296343;
        public static final int app_Name = 2131296353;
        public static final int assault_rifles = 2131296356;
        public static final int autoHoldBox = 2131296362;
        public static final int autoHoldImage = 2131296363;
        public static final int autoHoldLayout = 2131296364;
        public static final int backButton = 2131296365;
        public static final int back_btn_all = 2131296366;
        public static final int btnBack = 2131296384;
        public static final int btnDone = 2131296385;
        public static final int btn_card = 2131296386;
        public static final int bulletImage = 2131296387;
        public static final int bulletLayout = 2131296388;
        public static final int bulletView = 2131296389;
        public static final int burstModeBox = 2131296390;
        public static final int burstModeImage = 2131296391;
        public static final int burstModeLayout = 2131296392;
        public static final int button_ll = 2131296394;
        public static final int category_gunFavBtn = 2131296399;
        public static final int category_settingBtn = 2131296400;
        public static final int category_text = 2131296401;
        public static final int checkBoxLayout = 2131296410;
        public static final int constraintAds = 2131296424;
        public static final int doneLanguage = 2131296459;
        public static final int donebtn = 2131296460;
        public static final int emptyText = 2131296478;
        public static final int exitBtn = 2131296483;
        public static final int exit_app = 2131296485;
        public static final int exit_layout = 2131296486;
        public static final int exit_text = 2131296487;
        public static final int favBtn = 2131296491;
        public static final int fav_backBtn = 2131296492;
        public static final int fav_text = 2131296493;
        public static final int fb_background = 2131296494;
        public static final int fireImage = 2131296499;
        public static final int flNativeAds = 2131296506;
        public static final int flag_img = 2131296507;
        public static final int gunFavRecyclerView = 2131296527;
        public static final int gunFire = 2131296528;
        public static final int gunFullImage = 2131296529;
        public static final int gunFullName = 2131296530;
        public static final int gunImage = 2131296531;
        public static final int gunLayout = 2131296532;
        public static final int gunName = 2131296533;
        public static final int gunRecyclerView = 2131296534;
        public static final int handguns = 2131296535;
        public static final int imageViewmain = 2131296549;
        public static final int imgTopBar = 2131296550;
        public static final int info_swipe_1 = 2131296555;
        public static final int info_swipe_2 = 2131296556;
        public static final int lan_select = 2131296564;
        public static final int lan_txt = 2131296565;
        public static final int landscapeBtn = 2131296566;
        public static final int language = 2131296567;
        public static final int laterBtn = 2131296568;
        public static final int layADs12 = 2131296569;
        public static final int leftLinearLayout = 2131296572;
        public static final int linearLayout = 2131296580;
        public static final int logotxt1 = 2131296583;
        public static final int logotxt2 = 2131296584;
        public static final int machine_guns = 2131296586;
        public static final int mainBigNative = 2131296587;
        public static final int mainNative = 2131296588;
        public static final int main_backBtn = 2131296589;
        public static final int main_button_bg = 2131296590;
        public static final int main_emptyText = 2131296591;
        public static final int main_text = 2131296592;
        public static final int mainbanner = 2131296593;
        public static final int nativeView1 = 2131296653;
        public static final int native_ad_body = 2131296654;
        public static final int native_ad_call_to_action = 2131296655;
        public static final int native_ad_icon = 2131296656;
        public static final int native_ad_layout = 2131296657;
        public static final int native_ad_media = 2131296658;
        public static final int native_ad_social_context = 2131296659;
        public static final int native_ad_title = 2131296660;
        public static final int nextbtn = 2131296671;
        public static final int no_thanks = 2131296674;
        public static final int parent = 2131296689;
        public static final int parentView = 2131296692;
        public static final int privacyPolicy = 2131296703;
        public static final int privacy_topBar = 2131296704;
        public static final int rateApp = 2131296709;
        public static final int rate_layout = 2131296710;
        public static final int rate_now = 2131296711;
        public static final int rate_star1 = 2131296712;
        public static final int rate_star2 = 2131296713;
        public static final int rate_star3 = 2131296714;
        public static final int rate_star4 = 2131296715;
        public static final int rate_star5 = 2131296716;
        public static final int rate_text = 2131296717;
        public static final int rate_us = 2131296718;
        public static final int recyclerView = 2131296721;
        public static final int reloadBtn = 2131296722;
        public static final int rightLinearLayout = 2131296727;
        public static final int seekBar = 2131296768;
        public static final int seekBar_minus = 2131296769;
        public static final int seekBar_plus = 2131296770;
        public static final int setting_layout = 2131296774;
        public static final int setting_text = 2131296775;
        public static final int shakeImage = 2131296776;
        public static final int shakeLayout = 2131296777;
        public static final int shakebox = 2131296778;
        public static final int shareApp = 2131296779;
        public static final int shimmerEffect = 2131296782;
        public static final int shootBtn = 2131296783;
        public static final int shotguns = 2131296785;
        public static final int singleShotBox = 2131296790;
        public static final int singleShotImage = 2131296791;
        public static final int singleShotLayout = 2131296792;
        public static final int snipers = 2131296800;
        public static final int splash_Logo = 2131296804;
        public static final int splash_ads_text = 2131296805;
        public static final int splash_seekBar = 2131296806;
        public static final int starLayout = 2131296817;
        public static final int star_lay = 2131296818;
        public static final int start_logo = 2131296823;
        public static final int start_text = 2131296824;
        public static final int sub_machine_guns = 2131296829;
        public static final int textView2 = 2131296854;
        public static final int title_tx = 2131296868;
        public static final int torchBtn = 2131296873;
        public static final int verticalSeekBar = 2131296888;
        public static final int vibrateBtn = 2131296890;
        public static final int vp_ia_info_images = 2131296899;
        public static final int web_view = 2131296900;
        public static final int zoomOutBtn = 2131296911;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_category = 2131492892;
        public static final int activity_favorite = 2131492893;
        public static final int activity_gun = 2131492894;
        public static final int activity_info = 2131492895;
        public static final int activity_language_screen = 2131492896;
        public static final int activity_main = 2131492897;
        public static final int activity_privacy_policy = 2131492898;
        public static final int activity_splash = 2131492899;
        public static final int activity_start = 2131492900;
        public static final int banner_all = 2131492902;
        public static final int bullet_list = 2131492905;
        public static final int exit_dialog = 2131492923;
        public static final int gun_list = 2131492924;
        public static final int infopagerlayout = 2131492925;
        public static final int language_item_new = 2131492926;
        public static final int main_big_native = 2131492932;
        public static final int main_small_native_bottom_button = 2131492933;
        public static final int native_admob_big = 2131492980;
        public static final int native_admob_small_bottom_button = 2131492981;
        public static final int native_shimmer_big = 2131492982;
        public static final int native_shimmer_small_bottom_button = 2131492983;
        public static final int rate_dialog = 2131492990;
        public static final int setting_dialog = 2131492995;
        public static final int shimmer_small_all_banner_layout = 2131492996;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int aa_12_fire = 2131755008;
        public static final int ak12_fire = 2131755009;
        public static final int ak47_fire = 2131755010;
        public static final int aug_fire = 2131755011;
        public static final int awm_fire = 2131755012;
        public static final int barrett_m82_fire = 2131755013;
        public static final int beretta_m9_fire = 2131755014;
        public static final int bizon_fire = 2131755015;
        public static final int browning_takedown_22lr_fire = 2131755016;
        public static final int colt_m1911_fire = 2131755017;
        public static final int dp_28_fire = 2131755018;
        public static final int franchi_spas_12_fire = 2131755020;
        public static final int ground = 2131755021;
        public static final int groza_fire = 2131755022;
        public static final int gun_sound = 2131755023;
        public static final int hk416_fire = 2131755024;
        public static final int hk_usp_fire = 2131755025;
        public static final int hk_vp9_fire = 2131755026;
        public static final int hkg36_fire = 2131755027;
        public static final int karabiner98k_fire = 2131755028;
        public static final int l85a2_fire = 2131755029;
        public static final int luger_45acp_fire = 2131755030;
        public static final int m134_fire = 2131755031;
        public static final int m16a4_fire = 2131755032;
        public static final int m249_fire = 2131755033;
        public static final int m24_fire = 2131755034;
        public static final int m2_browning_fire = 2131755035;
        public static final int m762_fire = 2131755036;
        public static final int mini_14_fire = 2131755037;
        public static final int mk14_ebr_fire = 2131755038;
        public static final int mk47_fire = 2131755039;
        public static final int mp5_fire = 2131755040;
        public static final int mp5k_fire = 2131755041;
        public static final int mp7_fire = 2131755042;
        public static final int mpx_fire = 2131755043;
        public static final int p18c_fire = 2131755044;
        public static final int p92_fire = 2131755045;
        public static final int pkm_fire = 2131755046;
        public static final int pp_19_bizon_fire = 2131755047;
        public static final int qbu_fire = 2131755048;
        public static final int qbz_95_fire = 2131755049;
        public static final int r1895_fire = 2131755050;
        public static final int r45_fire = 2131755051;
        public static final int remington_870_fire = 2131755052;
        public static final int s1897_fire = 2131755053;
        public static final int s686_fire = 2131755054;
        public static final int sawed_off_fire = 2131755055;
        public static final int scarl_fire = 2131755056;
        public static final int skorpion_fire = 2131755057;
        public static final int sks_fire = 2131755058;
        public static final int slr_fire = 2131755059;
        public static final int taurus_model_66_fire = 2131755060;
        public static final int thompson_gun_fire = 2131755061;
        public static final int ump9_fire = 2131755062;
        public static final int uzi_fire = 2131755063;
        public static final int vector_fire = 2131755064;
        public static final int vss_fire = 2131755065;
        public static final int winchester_model_1894_fire = 2131755066;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int assultrifles = 2131820574;
        public static final int autohold = 2131820575;
        public static final int brustmode = 2131820582;
        public static final int choosecategory = 2131820586;
        public static final int chooseyourweapon = 2131820587;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820589;
        public static final int done_btn = 2131820609;
        public static final int fullAppId = 2131820619;
        public static final int gcm_defaultSenderId = 2131820620;
        public static final int google_api_key = 2131820621;
        public static final int google_app_id = 2131820622;
        public static final int google_crash_reporting_api_key = 2131820623;
        public static final int google_storage_bucket = 2131820624;
        public static final int handguns = 2131820625;
        public static final int info_txt = 2131820628;
        public static final int info_txt2 = 2131820629;
        public static final int infotxt2_header = 2131820630;
        public static final int language = 2131820632;
        public static final int machineguns = 2131820648;
        public static final int next_btn = 2131820736;
        public static final int no_fav_gun_found = 2131820737;
        public static final int privacy_link = 2131820750;
        public static final int privacypolicy = 2131820751;
        public static final int project_id = 2131820752;
        public static final int rateapp = 2131820753;
        public static final int rateus = 2131820754;
        public static final int selectlanguage = 2131820766;
        public static final int setting = 2131820767;
        public static final int setting_privacy_policy = 2131820768;
        public static final int shake = 2131820769;
        public static final int shareapp = 2131820770;
        public static final int shortguns = 2131820771;
        public static final int singleshot = 2131820774;
        public static final int sniper = 2131820775;
        public static final int splash_ads_text = 2131820776;
        public static final int srv_link = 2131820777;
        public static final int subnachineguns = 2131820779;

        private string() {
        }
    }

    public static final class style {
        public static final int RatingBar = 2131886398;
        public static final int Theme_GunSoundSimulator = 2131886623;

        private style() {
        }
    }

    private R() {
    }
}
