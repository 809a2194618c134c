package com.rendaro.uikit;

/** @noinspection ALL*/
public final class R {

    private R() {
    }

    public static final class color {

        public static final int gray = 2131099934;
        public static final int transparent = 2131100755;
        public static final int search_blue = 2131100716;
        public static final int realWhite = 2131100704;
        public static final int prNameColor = 2131100682;
        public static final int orange = 2131100676;
        public static final int rendaro_base_blue = 2131099680;
        public static final int rendaro_base_green = 2131099681;
        public static final int rendaro_base_orange = 2131099682;
        public static final int rendaro_base_purple = 2131099683;
        public static final int rendaro_base_red = 2131099684;
        public static final int rendaro_blue_gray50 = 2131099690;
        public static final int rendaro_blue_gray100 = 2131099686;
        public static final int rendaro_blue_gray200 = 2131099687;
        public static final int rendaro_blue_gray300 = 2131099688;
        public static final int rendaro_blue_gray400 = 2131099689;
        public static final int rendaro_blue_gray500 = 2131099691;
        public static final int rendaro_blue_gray600 = 2131099692;
        public static final int rendaro_tint_red = 2131099710;
        public static final int rendaro_tint_orange = 2131099709;
        public static final int rendaro_tint_green = 2131099708;
        public static final int akace_tint_purple = 2131099678;
        public static final int rendaro_tint_blue = 2131099707;
        public static final int rendaro_regular_blue = 2131099701;
        public static final int rendaro_qv_button_bg = 2131099700;
        public static final int rendaro_mini_badge_txt = 2131099699;
        public static final int rendaro_mini_badge_bg = 2131099698;
        public static final int rendaro_dark_blue = 2131099694;
        public static final int rendaro_category_background = 2131099693;
        public static final int selected_icon_blue = 2131100730;
        public static final int follow_selected_tab_background = 2131099923;
        public static final int follow_bottom_txt_image_color = 2131099915;
        public static final int product_list_price_color = 2131100693;
        public static final int cellBackground = 2131099777;
        public static final int card_view_bg_color = 2131099769;

        private color() {
        }
    }

    public static final class dimen {
        public static final int zero = 2131166189;
        public static final int width = 2131166188;
        public static final int text_height = 2131166177;
        public static final int text_font_size = 2131166176;
        public static final int special_margin_two = 2131166174;
        public static final int special_margin_three = 2131166173;
        public static final int special_margin_six = 2131166172;
        public static final int special_margin_one = 2131166171;
        public static final int special_margin_four = 2131166170;
        public static final int special_margin_five = 2131166169;
        public static final int qv_text_line_height = 2131166158;
        public static final int qv_text_font_size = 2131166157;
        public static final int qv_special_one = 2131166156;
        public static final int qv_special_margin_two = 2131166155;
        public static final int qv_special_margin_twelve = 2131166154;
        public static final int qv_special_margin_three = 2131166153;
        public static final int qv_special_margin_ten = 2131166152;
        public static final int qv_special_margin_six = 2131166151;
        public static final int qv_special_margin_seven = 2131166150;
        public static final int qv_special_margin_one = 2131166149;
        public static final int qv_special_margin_nine = 2131166148;
        public static final int qv_special_margin_four = 2131166147;
        public static final int qv_special_margin_five = 2131166146;
        public static final int qv_special_margin_eleven = 2131166145;
        public static final int qv_special_margin_eight = 2131166144;
        public static final int qv_special = 2131166143;
        public static final int qv_small_size = 2131166142;
        public static final int qv_recycler_margin = 2131166141;
        public static final int qv_popup_size = 2131166140;
        public static final int qv_margin_x_small = 2131166139;
        public static final int qv_margin_start = 2131166138;
        public static final int qv_margin_small = 2131166137;
        public static final int qv_margin_large = 2131166136;
        public static final int qv_margin = 2131166135;
        public static final int qv_line_heigth = 2131166134;
        public static final int qv_image_width = 2131166133;
        public static final int qv_image_height = 2131166132;
        public static final int qv_dot_margin = 2131166131;
        public static final int qv_corner_radius = 2131166130;
        public static final int qv_btn_padding = 2131166129;
        public static final int qv_btn_height = 2131166128;
        public static final int qv_badge_text_size = 2131166127;
        public static final int qv_badge_line_height = 2131166126;
        public static final int progress_bar_size = 2131166125;
        public static final int product_name_size = 2131166120;
        public static final int price_font_weight = 2131166116;
        public static final int price_font_size = 2131166115;
        public static final int mini_width = 2131165896;
        public static final int mini_union_size = 2131165895;
        public static final int mini_union_margin = 2131165894;
        public static final int mini_text_font_size = 2131165893;
        public static final int mini_star_size = 2131165892;
        public static final int mini_special_margin_two = 2131165891;
        public static final int mini_special_margin_three = 2131165890;
        public static final int mini_special_margin_six = 2131165889;
        public static final int mini_special_margin_seven = 2131165888;
        public static final int mini_special_margin_one = 2131165887;
        public static final int mini_special_margin_four = 2131165886;
        public static final int mini_special_margin_five = 2131165885;
        public static final int mini_margin_x_small = 2131165884;
        public static final int mini_margin_small = 2131165883;
        public static final int mini_margin_large = 2131165882;
        public static final int mini_margin = 2131165881;
        public static final int mini_logo_width = 2131165880;
        public static final int mini_logo_height = 2131165879;
        public static final int mini_line_height = 2131165878;
        public static final int mini_image_width = 2131165877;
        public static final int mini_image_height = 2131165876;
        public static final int mini_height = 2131165875;
        public static final int mini_font_size_normal = 2131165874;
        public static final int margin_xx_large = 2131165832;
        public static final int margin_x_small = 2131165831;
        public static final int margin_small = 2131165830;
        public static final int margin_normal = 2131165829;
        public static final int margin_large = 2131165828;
        public static final int line_height = 2131165443;
        public static final int image_width = 2131165430;
        public static final int image_height = 2131165429;
        public static final int height = 2131165421;
        public static final int frame_size = 2131165419;
        public static final int font_size_normal = 2131165418;
        public static final int fav_icon_size = 2131165414;
        public static final int discount_icon_width = 2131165374;
        public static final int discount_icon_height = 2131165373;
        public static final int corner_radius = 2131165316;
        public static final int badge_point_width = 2131165278;
        public static final int badge_logo_width = 2131165277;
        public static final int badge_height = 2131165276;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int button_bakground = 2131230969;
        public static final int card_view_bg = 2131230973;


        public static final int dark_image_back = 2131231058;
        public static final int fav_selected = 2131231156;
        public static final int fav_unselected = 2131231157;
        public static final int routing = 2131231555;
        public static final int hpl_badge = 2131231206;
        public static final int hpl_card_view_bg = 2131231207;
        public static final int hpl_follow_btn_bg = 2131231208;
        public static final int ic_mvproduct_follow_check = 2131231317;
        public static final int ic_other_image = 2131231322;
        public static final int ic_pci_up = 2131231340;
        public static final int ic_product_quiet = 2131231347;
        public static final int ic_vector = 2131231377;
        public static final int image_background = 2131231381;
        public static final int mini_hpl_badge = 2131231439;
        public static final int mini_hpl_search = 2131231440;
        public static final int price_count = 2131231520;
        public static final int qv_close = 2131231531;
        public static final int qv_dot = 2131231532;
        public static final int star = 2131231581;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_black = 2131296258;
        public static final int roboto_black_italic = 2131296259;

        public static final int roboto_bold = 2131296260;
        public static final int roboto_bold_italic = 2131296261;

        public static final int roboto_italic = 2131296262;

        public static final int roboto_light = 2131296263;
        public static final int roboto_light_italic = 2131296264;

        public static final int roboto_medium = 2131296265;
        public static final int roboto_medium_italic = 2131296266;

        public static final int roboto_regular = 2131296268;
        public static final int roboto_thin = 2131296269;
        public static final int roboto_thin_italic = 2131296270;

        private font() {
        }
    }

    public static final class id {
        public static final int otherImage = 2131362859;
        public static final int star_list = 2131363159;
        public static final int unit_price = 2131363292;
        public static final int star_point = 2131363160;
        public static final int percent = 2131362906;
        public static final int bro_list = 2131362031;
        public static final int union = 2131363290;
        public static final int favBtnIcon = 2131362401;
        public static final int price = 2131362921;
        public static final int info_list = 2131362595;
        public static final int dot_info = 2131362298;
        public static final int routing = 2131363005;
        public static final int otherPopup = 2131362860;
        public static final int favBtnLayout = 2131362402;
        public static final int prQvRecycler = 2131362916;
        public static final int cellContainer = 2131362105;
        public static final int image = 2131362574;
        public static final int color_list = 2131362173;
        public static final int product_image = 2131362935;
        public static final int closeIcon = 2131362161;
        public static final int star_icon = 2131363158;
        public static final int quietFrame = 2131362951;
        public static final int discount_text = 2131362290;
        public static final int detailBtnTextView = 2131362275;
        public static final int detailBtnLayout = 2131362274;
        public static final int qv_bottom_layout = 2131362953;
        public static final int frame_popup = 2131362507;
        public static final int product_name = 2131362936;
        public static final int discount_cell = 2131362288;
        public static final int name = 2131362785;
        public static final int count_of_prices = 2131362214;
        public static final int card = 2131362085;
        public static final int imageDarkCont = 2131362578;
        public static final int discount_icon = 2131362289;
        public static final int line = 2131362634;
        public static final int count_bottom = 2131362213;
        public static final int favFollowProgress = 2131362403;
        public static final int quietImage = 2131362952;
        public static final int badge_point = 2131361923;
        public static final int checkImage = 2131362125;
        public static final int follow_price_txt = 2131362487;
        public static final int follow_percent_txt = 2131362486;
        public static final int follow_date_txt = 2131362481;
        public static final int follow_percent_image = 2131362485;
        public static final int follow_inf_rlt = 2131362484;
        public static final int dot = 2131362297;
        public static final int cheaper_text = 2131362124;
        public static final int end_of_text = 2131362333;
        public static final int logo_image = 2131362672;
        public static final int badge_logo = 2131361922;
        public static final int badge = 2131361921;

        private id() {
        }
    }

    public static final class layout {
        public static final int mini_hpl_component = 2131558649;
        public static final int hpl_component = 2131558589;
        public static final int quick_view_component = 2131558725;
        public static final int badge_point = 2131558442;
        public static final int badge_logo = 2131558441;
        private layout() {
        }
    }

    public static final class string {
        public static final int cheapest = 2131951752;
        public static final int details = 2131951854;

        public static final int selected_product = 2131952253;

        private string() {
        }
    }
}
