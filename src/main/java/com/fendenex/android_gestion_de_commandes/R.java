package com.fendenex.android_gestion_de_commandes;

public final class R {

    public static final class string {
        /**
          * Nom de l'application 
          */
        public static final int app_name = 2130968576;
    }



    public static final class raw {
        public static final int android_gestion_de_commandes = 2130903040;
    }

    public static final class drawable{
        public static final int activandroid_cbox_15 = 2130837504;
        public static final int activandroid_combo_6 = 2130837505;
        public static final int activandroid_edt_7 = 2130837506;
        public static final int activandroid_pict_add_16_5_17_selector = 2130837507;
        public static final int activandroid_pict_add_16_5_17_selectordisabled = 2130837508;
        public static final int activandroid_pict_add_16_5_17_selectorfocus = 2130837509;
        public static final int activandroid_pict_add_16_5_17_selectornormal = 2130837510;
        public static final int activandroid_pict_add_16_5_17_selectorpressed = 2130837511;
        public static final int activandroid_pict_cancel_16_5_8_selector = 2130837512;
        public static final int activandroid_pict_cancel_16_5_8_selectordisabled = 2130837513;
        public static final int activandroid_pict_cancel_16_5_8_selectorfocus = 2130837514;
        public static final int activandroid_pict_cancel_16_5_8_selectornormal = 2130837515;
        public static final int activandroid_pict_cancel_16_5_8_selectorpressed = 2130837516;
        public static final int activandroid_pict_copy_16_5_3_selector = 2130837517;
        public static final int activandroid_pict_copy_16_5_3_selectordisabled = 2130837518;
        public static final int activandroid_pict_copy_16_5_3_selectorfocus = 2130837519;
        public static final int activandroid_pict_copy_16_5_3_selectornormal = 2130837520;
        public static final int activandroid_pict_copy_16_5_3_selectorpressed = 2130837521;
        public static final int activandroid_pict_delete_16_5_4_selector = 2130837522;
        public static final int activandroid_pict_delete_16_5_4_selectordisabled = 2130837523;
        public static final int activandroid_pict_delete_16_5_4_selectorfocus = 2130837524;
        public static final int activandroid_pict_delete_16_5_4_selectornormal = 2130837525;
        public static final int activandroid_pict_delete_16_5_4_selectorpressed = 2130837526;
        public static final int activandroid_pict_ok_16_5_9_selector = 2130837527;
        public static final int activandroid_pict_ok_16_5_9_selectordisabled = 2130837528;
        public static final int activandroid_pict_ok_16_5_9_selectorfocus = 2130837529;
        public static final int activandroid_pict_ok_16_5_9_selectornormal = 2130837530;
        public static final int activandroid_pict_ok_16_5_9_selectorpressed = 2130837531;
        public static final int activandroid_rollover_12 = 2130837532;
        public static final int activandroid_select_13 = 2130837533;
        public static final int activandroid_tab_top_10 = 2130837534;
        public static final int activandroid_tab_top_bg_11 = 2130837535;
        public static final int activandroid_table_coltitle_14 = 2130837536;
        public static final int bleu_loading_5 = 2130837537;
        public static final int i_c_o_n_e________1 = 2130837538;
        public static final int interface_16 = 2130837539;
    }

    public static final class attr {
    }

}
