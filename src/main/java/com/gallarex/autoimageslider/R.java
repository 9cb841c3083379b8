package com.gallarex.autoimageslider;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int CENTER = 2130968576;
        public static int LEFT = 2130968577;
        public static int RIGHT = 2130968578;
        public static int ais_auto_sliding = 2130968624;
        public static int ais_corner_radius = 2130968625;
        public static int ais_description_color = 2130968626;
        public static int ais_dots_visible = 2130968627;
        public static int ais_exception_image = 2130968628;
        public static int ais_indicator_align = 2130968629;
        public static int ais_indicator_style = 2130968630;
        public static int ais_placeholder = 2130968631;
        public static int ais_selected_indicator = 2130968632;
        public static int ais_slide_delay = 2130968633;
        public static int ais_text_align = 2130968634;
        public static int ais_time_interval = 2130968635;
        public static int ais_title_background = 2130968636;
        public static int ais_title_color = 2130968637;
        public static int ais_unselected_indicator = 2130968638;
        public static int colorPrimary = 2130968979;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099686;
        public static int grey_font = 2131099778;
        public static int light_font = 2131099783;
        public static int text_shadow = 2131100864;
        public static int text_shadow_white = 2131100865;
        public static int white = 2131100885;
    }

    public static final class drawable {
        private drawable() {}

        public static int indicator_selected_dash = 2131231293;
        public static int indicator_selected_dot = 2131231294;
        public static int indicator_unselected_dash = 2131231295;
        public static int indicator_unselected_dot = 2131231296;
        public static int placeholder_default_loading = 2131231407;
        public static int placeholder_image_failed = 2131231408;
        public static int text_background = 2131231453;
    }

    public static final class id {
        private id() {}

        public static int ivImage = 2131362484;
        public static int llBackground = 2131362546;
        public static int pager_dots = 2131362744;
        public static int tvDesc = 2131363177;
        public static int tvTitle = 2131363178;
        public static int view_pager = 2131363206;
    }

    public static final class layout {
        private layout() {}

        public static int item_pager = 2131558557;
        public static int layout_slider_image = 2131558571;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2132017181;
        public static int center = 2132017196;
        public static int left = 2132017242;
        public static int right = 2132017369;
        public static int style_dash = 2132017382;
        public static int style_dot = 2132017383;
    }

    public static final class styleable {
        private styleable() {}

        public static int AutoImageSlider_ais_auto_sliding = 0;
        public static int AutoImageSlider_ais_corner_radius = 1;
        public static int AutoImageSlider_ais_description_color = 2;
        public static int AutoImageSlider_ais_dots_visible = 3;
        public static int AutoImageSlider_ais_exception_image = 4;
        public static int AutoImageSlider_ais_indicator_align = 5;
        public static int AutoImageSlider_ais_indicator_style = 6;
        public static int AutoImageSlider_ais_placeholder = 7;
        public static int AutoImageSlider_ais_selected_indicator = 8;
        public static int AutoImageSlider_ais_slide_delay = 9;
        public static int AutoImageSlider_ais_text_align = 10;
        public static int AutoImageSlider_ais_time_interval = 11;
        public static int AutoImageSlider_ais_title_background = 12;
        public static int AutoImageSlider_ais_title_color = 13;
        public static int AutoImageSlider_ais_unselected_indicator = 14;
        public static int[] AutoImageSlider = {2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638};
    }
}
