package com.rendaro.style;

/** @noinspection ALL*/
public final class R {

    private R() {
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

}
