package com.pelvevex.wordsearchbraintest;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int cycle_7=0x7f040000;
        public static final int in_from_left=0x7f040001;
        public static final int in_from_right=0x7f040002;
        public static final int in_from_rightt=0x7f040003;
        public static final int out_animation=0x7f040004;
        public static final int out_to_left=0x7f040005;
        public static final int out_to_leftt=0x7f040006;
        public static final int out_to_right=0x7f040007;
        public static final int rotate=0x7f040008;
        public static final int shake=0x7f040009;
        public static final int slide_in_left=0x7f04000a;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060002;
        public static final int my_orange=0x7f060001;
        public static final int my_transparent=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back_btn=0x7f020001;
        public static final int back_pressed=0x7f020002;
        public static final int background=0x7f020003;
        public static final int border=0x7f020004;
        public static final int border2=0x7f020005;
        public static final int coins_1000=0x7f020006;
        public static final int coins_20000=0x7f020007;
        public static final int coins_2500=0x7f020008;
        public static final int coins_6000=0x7f020009;
        public static final int continu=0x7f02000a;
        public static final int email_btn=0x7f02000b;
        public static final int facebook_btn=0x7f02000c;
        public static final int game_over=0x7f02000d;
        public static final int game_paused=0x7f02000e;
        public static final int glowround=0x7f02000f;
        public static final int glowround_340=0x7f020010;
        public static final int home=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int icon=0x7f020013;
        public static final int main_image=0x7f020014;
        public static final int mms_btn=0x7f020015;
        public static final int more=0x7f020016;
        public static final int more_main=0x7f020017;
        public static final int next=0x7f020018;
        public static final int pause=0x7f020019;
        public static final int previous=0x7f02001a;
        public static final int resume=0x7f02001b;
        public static final int retry=0x7f02001c;
        public static final int save_btn=0x7f02001d;
        public static final int shop=0x7f02001e;
        public static final int skip_bg=0x7f02001f;
        public static final int skiplevel=0x7f020020;
        public static final int soundoff=0x7f020021;
        public static final int soundon=0x7f020022;
        public static final int start=0x7f020023;
        public static final int text=0x7f020024;
        public static final int twitter_btn=0x7f020025;
    }
    public static final class id {
        public static final int action_settings=0x7f0b0059;
        public static final int adView=0x7f0b0004;
        public static final int animals_birds=0x7f0b001c;
        public static final int auto_tech=0x7f0b0020;
        public static final int back_category=0x7f0b0016;
        public static final int back_play=0x7f0b002f;
        public static final int back_shop=0x7f0b003d;
        public static final int boardLayout=0x7f0b0037;
        public static final int boardTopLayout=0x7f0b0036;
        public static final int bottom_category=0x7f0b0018;
        public static final int bottom_main=0x7f0b0006;
        public static final int coinsView=0x7f0b0035;
        public static final int coinsViewSuccess=0x7f0b004a;
        public static final int coins_1000=0x7f0b003f;
        public static final int coins_20000=0x7f0b0042;
        public static final int coins_2500=0x7f0b0040;
        public static final int coins_6000=0x7f0b0041;
        public static final int coins_shop=0x7f0b003e;
        public static final int continu=0x7f0b0048;
        public static final int email=0x7f0b0053;
        public static final int emailView=0x7f0b0052;
        public static final int facebook=0x7f0b004e;
        public static final int fbView=0x7f0b004d;
        public static final int food_cooking=0x7f0b001a;
        public static final int games=0x7f0b001d;
        public static final int geography=0x7f0b0019;
        public static final int gridLayout=0x7f0b0038;
        public static final int gridView1=0x7f0b0039;
        public static final int happiness=0x7f0b0043;
        public static final int home=0x7f0b0029;
        public static final int img=0x7f0b0003;
        public static final int industry=0x7f0b001f;
        public static final int layout_root=0x7f0b0012;
        public static final int levelsView=0x7f0b0034;
        public static final int math=0x7f0b001b;
        public static final int mms=0x7f0b0058;
        public static final int mmsView=0x7f0b0057;
        public static final int more=0x7f0b002a;
        public static final int moreLayout=0x7f0b000f;
        public static final int moreView=0x7f0b0010;
        public static final int more_main=0x7f0b0011;
        public static final int next=0x7f0b0027;
        public static final int nextLayout=0x7f0b0025;
        public static final int nextView=0x7f0b0026;
        public static final int pause=0x7f0b0030;
        public static final int playLayout=0x7f0b002c;
        public static final int previous=0x7f0b0024;
        public static final int previousLayout=0x7f0b0022;
        public static final int previousView=0x7f0b0023;
        public static final int resultView=0x7f0b004b;
        public static final int resume=0x7f0b002b;
        public static final int retry=0x7f0b0028;
        public static final int save=0x7f0b0056;
        public static final int saveLayout=0x7f0b0054;
        public static final int saveView=0x7f0b0055;
        public static final int sharelayout_success=0x7f0b004c;
        public static final int shoes_brand=0x7f0b0021;
        public static final int shopLayout=0x7f0b000c;
        public static final int shopView=0x7f0b000d;
        public static final int shop_main=0x7f0b000e;
        public static final int skip=0x7f0b0013;
        public static final int skipLevel=0x7f0b003a;
        public static final int soundLayout=0x7f0b0009;
        public static final int soundView=0x7f0b000a;
        public static final int sound_main=0x7f0b000b;
        public static final int startAppStandardBanner=0x7f0b0002;
        public static final int startLayout=0x7f0b0005;
        public static final int startView=0x7f0b0007;
        public static final int start_main=0x7f0b0008;
        public static final int successLayout=0x7f0b0044;
        public static final int text1_category=0x7f0b0014;
        public static final int text1_main=0x7f0b0000;
        public static final int text1_play=0x7f0b002d;
        public static final int text1_shop=0x7f0b003b;
        public static final int text1_success=0x7f0b0045;
        public static final int text2_category=0x7f0b0015;
        public static final int text2_main=0x7f0b0001;
        public static final int text2_shop=0x7f0b003c;
        public static final int text2_success=0x7f0b0046;
        public static final int timeTextView=0x7f0b0031;
        public static final int timeViewSuccess=0x7f0b0049;
        public static final int timerView=0x7f0b0032;
        public static final int topSuccess=0x7f0b0047;
        public static final int top_play=0x7f0b002e;
        public static final int tv_channel=0x7f0b001e;
        public static final int twView=0x7f0b0050;
        public static final int twitLayout=0x7f0b004f;
        public static final int twitter=0x7f0b0051;
        public static final int viewFlipper=0x7f0b0017;
        public static final int wordsView=0x7f0b0033;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int checkbox=0x7f030001;
        public static final int choose_category=0x7f030002;
        public static final int gameover_layout=0x7f030003;
        public static final int pause_layout=0x7f030004;
        public static final int play_activity=0x7f030005;
        public static final int shop_activity=0x7f030006;
        public static final int success_activity=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
        public static final int right=0x7f050001;
        public static final int wrong=0x7f050002;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int animals_birds=0x7f080013;
        public static final int app_name=0x7f080000;
        public static final int auto_tech=0x7f080017;
        public static final int categoryCompleteMsg=0x7f08000b;
        public static final int coins_unavailable=0x7f080007;
        public static final int food_cooking=0x7f080011;
        public static final int games=0x7f080014;
        public static final int geography=0x7f080010;
        public static final int hello_world=0x7f080002;
        public static final int hint=0x7f080009;
        public static final int hintPref=0x7f08000f;
        public static final int industry=0x7f080016;
        public static final int maths=0x7f080012;
        public static final int moreLink=0x7f080019;
        public static final int revealPref=0x7f08000d;
        public static final int revealWordMsg=0x7f08000c;
        public static final int shoes_brand=0x7f080018;
        public static final int skipLevelMsg=0x7f08000a;
        public static final int tag1=0x7f080003;
        public static final int tag2=0x7f080004;
        public static final int temp1=0x7f080005;
        public static final int temp2=0x7f080006;
        public static final int tips=0x7f080008;
        public static final int tipsPref=0x7f08000e;
        public static final int tv_channels=0x7f080015;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
