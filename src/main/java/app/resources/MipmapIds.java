/*
 * Stores image ids as literal numbers in mutable static fields and has no methods, so every use is
 * another class reading or writing a field by name. Values rise as the names sort, with some
 * numbers skipped. Position and value agree on order but not on spacing. Theme, orientation, size
 * and index variants are separate entries, and each is reachable only by its full name.
 * DrawableRes names some of the same images but takes its values from R.mipmap, so the two classes
 * can drift apart if a field here is reassigned.
 */
package app.resources;

/**
 * Holds one int id per image name, all static, so nothing needs an instance and each value is read
 * as MipmapIds.name. The values follow the Android 0xPPTTEEEE id layout. The first, 2131623936,
 * is 0x7F0E0000: package byte 0x7F, type byte 0x0E, entry 0. The last, 2131624846, is 0x7F0E038E.
 * Every field shares the 0x7F0E prefix, so all values are positive and well inside int range.
 */
public abstract class MipmapIds {

	/**
	 * These fields are static but not final, so they are not compile-time constants. They cannot
	 * be used as switch case labels, and callers read the field's current value at run time. Any
	 * assignment anywhere changes the id for every later reader. There is no volatile or locking,
	 * so a write on one thread has no visibility guarantee for another.
	 */
	public static int about_head_img = 2131623936;

	/**
	 * A _light name is its own entry with its own id. Here it is one above its plain partner
	 * (2131623936, then 2131623937), but nothing in the number ties the two together. Switching
	 * theme means reading a different field, not transforming the id.
	 */
	public static int about_head_img_light = 2131623937;

	/**
	 * Subtracting 2131623936 from a value gives its entry number: 2131623938 − 2131623936 = 2, so
	 * this is entry 2 (0x7F0E0002). The same subtraction applies to every field in the class.
	 */
	public static int back_h = 2131623938;

	/**
	 * Has no _light partner. A theme switch that appends "_light" to this name finds no field, so
	 * a caller must fall back to the plain id.
	 */
	public static int cancel_withdraw_remind_icon = 2131623939;

	public static int chart_container_logo = 2131623940;

	/**
	 * Entry 5, directly after chart_container_logo at entry 4. The plain and _light ids of a pair
	 * are only adjacent when no other name sorts between them.
	 */
	public static int chart_container_logo_light = 2131623941;

	/**
	 * The cmd_, fx_, idx_ and stk_ names group by prefix. Each group is a contiguous block only
	 * because of the alphabetical ordering, not by any separate range rule.
	 */
	public static int cmd_ong = 2131623942;

	/**
	 * The cmd_ block spans entries 6 to 12, from cmd_ong at 2131623942 to cmd_xauusd at
	 * 2131623948. cmd_oxagusd (2131623944) and cmd_xagusd (2131623947) are distinct entries even
	 * though their names share the last five letters.
	 */
	public static int cmd_oukousd = 2131623943;

	public static int cmd_oxagusd = 2131623944;

	public static int cmd_oxauusd = 2131623945;

	public static int cmd_oxauxag = 2131623946;

	public static int cmd_xagusd = 2131623947;

	/**
	 * Last of the cmd_ block at entry 12. customer_support follows at 2131623949 with no skipped
	 * number, so a group ends only where the names change.
	 */
	public static int cmd_xauusd = 2131623948;

	public static int customer_support = 2131623949;

	public static int demoaccount = 2131623950;

	public static int deposit = 2131623951;

	/**
	 * The 2 is part of the name. deposit2 is 2131623952, one above deposit (2131623951), and
	 * icon_deposit (2131624283) is a third, unrelated entry.
	 */
	public static int deposit2 = 2131623952;

	public static int example_app_bg = 2131623953;

	/**
	 * Entry 18 (2131623954), one above example_app_bg. The pair sits together because "_light" is
	 * the only text that follows the shared name.
	 */
	public static int example_app_bg_light = 2131623954;

	public static int failed_face_icon = 2131623955;

	public static int faq2 = 2131623956;

	public static int fast_order_question_bg = 2131623957;

	/**
	 * The _2win_icon names are scattered by their first letters: fb_ here at 2131623958, ins_ at
	 * 2131624749, tel_ at 2131624803 and twitter_ at 2131624813. No arithmetic links them.
	 */
	public static int fb_2win_icon = 2131623958;

	public static int flash_down_order_call_f_circle = 2131623959;

	/**
	 * Pairs with flash_down_order_call_f_circle (2131623959) only by sort order. "call" sorts
	 * before "put", which puts this entry at 2131623960.
	 */
	public static int flash_down_order_put_f_circle = 2131623960;

	/**
	 * fx_o* and fx_s* are separate families with separate ids for the same letter pair. fx_oeurusd
	 * is 2131623991 and fx_seurusd is 2131624096. The letter after the prefix is part of the key,
	 * not interchangeable. fx_o1000sats sorts first in its family because '1' sorts before every
	 * letter.
	 */
	public static int fx_o1000sats = 2131623961;

	public static int fx_oarbusd = 2131623962;

	public static int fx_oaudcad = 2131623963;

	public static int fx_oaudchf = 2131623964;

	public static int fx_oaudjpy = 2131623965;

	public static int fx_oaudnzd = 2131623966;

	/**
	 * fx_oaudusd is 2131623967 and fx_saudusd is 2131624065, which are 98 apart. Mapping a symbol
	 * to an id therefore needs the full family letter, not just the pair after it.
	 */
	public static int fx_oaudusd = 2131623967;

	public static int fx_obch = 2131623968;

	public static int fx_obeam = 2131623969;

	public static int fx_obonk = 2131623970;

	public static int fx_obtcusd = 2131623971;

	public static int fx_ocadchf = 2131623972;

	public static int fx_ocadjpy = 2131623973;

	public static int fx_ocardano = 2131623974;

	public static int fx_ochfjpy = 2131623975;

	public static int fx_ochfnok = 2131623976;

	public static int fx_ocosmos = 2131623977;

	public static int fx_odash = 2131623978;

	public static int fx_odogecoin = 2131623979;

	public static int fx_odotsgd = 2131623980;

	public static int fx_odydx = 2131623981;

	public static int fx_oeos = 2131623982;

	public static int fx_oethusd = 2131623983;

	/**
	 * The fx_oeur* run (fx_oeuraud to fx_oeurusd) fills 2131623984 through 2131623991 with no gap.
	 * That run is contiguous only because no other fx_o name sorts inside it.
	 */
	public static int fx_oeuraud = 2131623984;

	public static int fx_oeurcad = 2131623985;

	public static int fx_oeurchf = 2131623986;

	public static int fx_oeurgbp = 2131623987;

	public static int fx_oeurjpy = 2131623988;

	public static int fx_oeurnzd = 2131623989;

	public static int fx_oeurthb = 2131623990;

	public static int fx_oeurusd = 2131623991;

	public static int fx_ofart = 2131623992;

	public static int fx_ofet = 2131623993;

	public static int fx_ofloki = 2131623994;

	public static int fx_ogala = 2131623995;

	public static int fx_ogbpaud = 2131623996;

	public static int fx_ogbpcad = 2131623997;

	public static int fx_ogbpchf = 2131623998;

	public static int fx_ogbpjpy = 2131623999;

	public static int fx_ogbpnzd = 2131624000;

	public static int fx_ogbpusd = 2131624001;

	public static int fx_ograph = 2131624002;

	public static int fx_ohbar = 2131624003;

	public static int fx_ohmstr = 2131624004;

	public static int fx_oicp = 2131624005;

	public static int fx_oimx = 2131624006;

	public static int fx_oinj = 2131624007;

	public static int fx_oiota = 2131624008;

	/**
	 * fx_ojpythb (2131624009) sorts after fx_oiota and before fx_ojupiter. The comparison is a
	 * plain byte order over the whole suffix, not an order of any symbol's parts.
	 */
	public static int fx_ojpythb = 2131624009;

	public static int fx_ojupiter = 2131624010;

	public static int fx_olink = 2131624011;

	public static int fx_oltcn = 2131624012;

	public static int fx_omana = 2131624013;

	public static int fx_omatic = 2131624014;

	public static int fx_omelania = 2131624015;

	public static int fx_onear = 2131624016;

	public static int fx_onokjpy = 2131624017;

	public static int fx_onot = 2131624018;

	public static int fx_onzdcad = 2131624019;

	public static int fx_onzdchf = 2131624020;

	public static int fx_onzdjpy = 2131624021;

	public static int fx_onzdusd = 2131624022;

	public static int fx_oondo = 2131624023;

	public static int fx_oonyx = 2131624024;

	public static int fx_oordi = 2131624025;

	/**
	 * A search for names starting with "fx_ope" matches both this field (2131624026) and fx_opepe
	 * (2131624027). Match on the full name to get a single id.
	 */
	public static int fx_openusd = 2131624026;

	public static int fx_opepe = 2131624027;

	public static int fx_opyth = 2131624028;

	public static int fx_oray = 2131624029;

	public static int fx_orender = 2131624030;

	public static int fx_oripple = 2131624031;

	public static int fx_oronin = 2131624032;

	public static int fx_osand = 2131624033;

	public static int fx_osei = 2131624034;

	public static int fx_osolusd = 2131624035;

	public static int fx_ostacks = 2131624036;

	public static int fx_osui = 2131624037;

	public static int fx_otao = 2131624038;

	public static int fx_otia = 2131624039;

	public static int fx_oton = 2131624040;

	public static int fx_otronusd = 2131624041;

	public static int fx_otrump = 2131624042;

	public static int fx_ousdbrl = 2131624043;

	public static int fx_ousdcad = 2131624044;

	public static int fx_ousdchf = 2131624045;

	public static int fx_ousdcop = 2131624046;

	public static int fx_ousdhkd = 2131624047;

	/**
	 * fx_ousdinr is 2131624048. Its fx_s counterpart does not exist, because fx_susdils
	 * (2131624131) is followed directly by fx_susdjpy, so not every fx_o pair has an fx_s twin.
	 */
	public static int fx_ousdinr = 2131624048;

	public static int fx_ousdjpy = 2131624049;

	public static int fx_ousdmxn = 2131624050;

	public static int fx_ousdnok = 2131624051;

	public static int fx_ousdpln = 2131624052;

	public static int fx_ousdsek = 2131624053;

	public static int fx_ousdsgd = 2131624054;

	public static int fx_ousdthb = 2131624055;

	public static int fx_ousdtry = 2131624056;

	public static int fx_ousdzar = 2131624057;

	public static int fx_ousousd = 2131624058;

	public static int fx_owif = 2131624059;

	/**
	 * The last fx_o value, entry 124 (2131624060). fx_saudcad follows at entry 125 (2131624061),
	 * so the two families meet with no skipped number.
	 */
	public static int fx_owld = 2131624060;

	public static int fx_saudcad = 2131624061;

	public static int fx_saudchf = 2131624062;

	public static int fx_saudjpy = 2131624063;

	public static int fx_saudnzd = 2131624064;

	public static int fx_saudusd = 2131624065;

	/**
	 * fx_sbch is a prefix of fx_sbchusdt (2131624067), so a startsWith lookup on "fx_sbch" returns
	 * two ids. fx_obch (2131623968) is yet another separate entry.
	 */
	public static int fx_sbch = 2131624066;

	public static int fx_sbchusdt = 2131624067;

	public static int fx_sbitcoin = 2131624068;

	public static int fx_sbtcusd = 2131624069;

	public static int fx_scadchf = 2131624070;

	public static int fx_scadjpy = 2131624071;

	public static int fx_schfjpy = 2131624072;

	public static int fx_seos = 2131624073;

	/**
	 * fx_seosusdt (2131624074) extends fx_seos (2131624073) the same way, so prefix matching over
	 * this table needs an exact-length check to pick one entry.
	 */
	public static int fx_seosusdt = 2131624074;

	public static int fx_sethbtc = 2131624075;

	public static int fx_sethereum = 2131624076;

	public static int fx_sethusd = 2131624077;

	public static int fx_seuraud = 2131624078;

	public static int fx_seurcad = 2131624079;

	public static int fx_seurchf = 2131624080;

	public static int fx_seurczk = 2131624081;

	public static int fx_seurdkk = 2131624082;

	public static int fx_seurgbp = 2131624083;

	public static int fx_seurhkd = 2131624084;

	public static int fx_seurhuf = 2131624085;

	public static int fx_seurjpy = 2131624086;

	public static int fx_seurmxn = 2131624087;

	public static int fx_seurnok = 2131624088;

	public static int fx_seurnzd = 2131624089;

	public static int fx_seurpln = 2131624090;

	public static int fx_seurron = 2131624091;

	public static int fx_seurrub = 2131624092;

	public static int fx_seursek = 2131624093;

	public static int fx_seursgd = 2131624094;

	public static int fx_seurtry = 2131624095;

	public static int fx_seurusd = 2131624096;

	public static int fx_seurzar = 2131624097;

	/**
	 * fx_sfb (2131624098) and stk_ofb (2131624780) share the letters fb but sit in different
	 * prefix blocks 682 apart. Neither id can be derived from the other.
	 */
	public static int fx_sfb = 2131624098;

	public static int fx_sgbpaud = 2131624099;

	public static int fx_sgbpcad = 2131624100;

	public static int fx_sgbpchf = 2131624101;

	public static int fx_sgbpczk = 2131624102;

	public static int fx_sgbpdkk = 2131624103;

	public static int fx_sgbphkd = 2131624104;

	public static int fx_sgbphuf = 2131624105;

	public static int fx_sgbpjpy = 2131624106;

	public static int fx_sgbpmxn = 2131624107;

	public static int fx_sgbpnok = 2131624108;

	public static int fx_sgbpnzd = 2131624109;

	public static int fx_sgbppln = 2131624110;

	public static int fx_sgbpsek = 2131624111;

	public static int fx_sgbpsgd = 2131624112;

	public static int fx_sgbptry = 2131624113;

	public static int fx_sgbpusd = 2131624114;

	public static int fx_sgbpzar = 2131624115;

	public static int fx_slitecoin = 2131624116;

	/**
	 * fx_sltcusd (2131624117) and fx_slitecoin (2131624116) are adjacent only by sort order. They
	 * are distinct entries with distinct ids.
	 */
	public static int fx_sltcusd = 2131624117;

	public static int fx_snoksek = 2131624118;

	public static int fx_snzdcad = 2131624119;

	public static int fx_snzdchf = 2131624120;

	public static int fx_snzdjpy = 2131624121;

	public static int fx_snzdsgd = 2131624122;

	public static int fx_snzdusd = 2131624123;

	public static int fx_susdcad = 2131624124;

	public static int fx_susdchf = 2131624125;

	public static int fx_susdcnh = 2131624126;

	public static int fx_susdczk = 2131624127;

	public static int fx_susddkk = 2131624128;

	public static int fx_susdhkd = 2131624129;

	public static int fx_susdhuf = 2131624130;

	public static int fx_susdils = 2131624131;

	public static int fx_susdjpy = 2131624132;

	public static int fx_susdmxn = 2131624133;

	public static int fx_susdnok = 2131624134;

	public static int fx_susdpln = 2131624135;

	public static int fx_susdron = 2131624136;

	public static int fx_susdrub = 2131624137;

	public static int fx_susdsek = 2131624138;

	public static int fx_susdsgd = 2131624139;

	public static int fx_susdthb = 2131624140;

	public static int fx_susdtry = 2131624141;

	public static int fx_susdzar = 2131624142;

	public static int fx_sxlm = 2131624143;

	/**
	 * fx_sxlmusdt (2131624144) again extends a shorter name, fx_sxlm (2131624143), and is one of
	 * the prefix-overlapping pairs in the fx_s family.
	 */
	public static int fx_sxlmusdt = 2131624144;

	/**
	 * The last fx value, entry 209 (0x7F0E00D1). ic_launcher takes entry 210 next, because "ic_"
	 * sorts before "icon" and after "fx_".
	 */
	public static int fx_sxrpusd = 2131624145;

	/**
	 * ic_launcher sorts ahead of every icon_ name because '_' is lower than 'o'. The ascending
	 * order of values follows the same rule across the whole class.
	 */
	public static int ic_launcher = 2131624146;

	/**
	 * The _round entry is one above ic_launcher (2131624146), since "_round" follows the shared
	 * name and nothing sorts between.
	 */
	public static int ic_launcher_round = 2131624147;

	public static int ic_speed_img = 2131624148;

	public static int ic_split_order_hint = 2131624149;

	/**
	 * The double underscore is part of the name. Values rise with the byte order of the names, and
	 * '_' (0x5F) sorts before 'a' (0x61). So icon__candle comes before icon_about and gets the
	 * lower id, 2131624150 against 2131624151. It is a separate entry from the icon_candle_* names
	 * below.
	 */
	public static int icon__candle = 2131624150;

	public static int icon_about = 2131624151;

	public static int icon_about_day_normal = 2131624152;

	public static int icon_about_day_select = 2131624153;

	public static int icon_about_light = 2131624154;

	/**
	 * icon_about_light_selected (2131624155) comes before icon_about_normal (2131624156) because
	 * "l" sorts before "n". Theme variants therefore interleave with state variants rather than
	 * grouping by theme.
	 */
	public static int icon_about_light_selected = 2131624155;

	public static int icon_about_normal = 2131624156;

	public static int icon_about_select = 2131624157;

	/**
	 * These numbers carry a leading zero (01 to 06, ids 2131624158 to 2131624163). A name built
	 * from an int index needs two-digit formatting to match.
	 */
	public static int icon_about_select01 = 2131624158;

	public static int icon_about_select02 = 2131624159;

	public static int icon_about_select03 = 2131624160;

	public static int icon_about_select04 = 2131624161;

	public static int icon_about_select05 = 2131624162;

	public static int icon_about_select06 = 2131624163;

	/**
	 * Comes after icon_about_select06 because '_' (0x5F) sorts above the digits '0' to '9' (0x30
	 * to 0x39). The indexed series therefore ends before the _bg names begin.
	 */
	public static int icon_about_select_bg = 2131624164;

	public static int icon_about_select_bg_light = 2131624165;

	/**
	 * icon_about_selected (2131624166) and icon_about_select (2131624157) are separate entries 9
	 * apart. A name that drops or adds "ed" lands on a different image.
	 */
	public static int icon_about_selected = 2131624166;

	public static int icon_account_select = 2131624167;

	public static int icon_account_unselect = 2131624168;

	/**
	 * icon_acount_info (2131624169) is spelled with one c and is separate from icon_account_select
	 * (2131624167). Lookups must use this spelling as it stands.
	 */
	public static int icon_acount_info = 2131624169;

	public static int icon_acount_info_light = 2131624170;

	public static int icon_add_upi = 2131624171;

	public static int icon_alert = 2131624172;

	public static int icon_alert_light = 2131624173;

	public static int icon_alert_smile = 2131624174;

	public static int icon_alert_top_bg = 2131624175;

	public static int icon_all = 2131624176;

	public static int icon_all_defu = 2131624177;

	public static int icon_append = 2131624178;

	public static int icon_append_day = 2131624179;

	public static int icon_area_defu = 2131624180;

	public static int icon_arrow_down = 2131624181;

	public static int icon_arrow_down_fill = 2131624182;

	public static int icon_arrow_down_fill_light = 2131624183;

	public static int icon_arrow_right = 2131624184;

	public static int icon_arrow_right_light = 2131624185;

	public static int icon_arrow_up = 2131624186;

	public static int icon_attach_board = 2131624187;

	public static int icon_attention_red = 2131624188;

	public static int icon_back = 2131624189;

	public static int icon_back_light = 2131624190;

	/**
	 * The numbering is not contiguous. icon_back_light is 2131624190 (0x7F0E00FE) and this is
	 * 2131624192 (0x7F0E0100), so 2131624191 is skipped. Never derive an id by adding an offset to
	 * a neighbour; read the field by name.
	 */
	public static int icon_balance_refill = 2131624192;

	public static int icon_balance_refill_light = 2131624193;

	/**
	 * Entry 258 (0x7F0E0102). DrawableRes has a field of the same name read from R.mipmap, so
	 * changing this field does not change DrawableRes.icon_bars_dark_normal.
	 */
	public static int icon_bars_dark_normal = 2131624194;

	/**
	 * The light_normal member of the bars family is the one that DrawableRes does not name. Code
	 * using DrawableRes alone cannot reach this id.
	 */
	public static int icon_bars_light_normal = 2131624195;

	public static int icon_bars_line_dark = 2131624196;

	public static int icon_bars_line_light = 2131624197;

	public static int icon_bars_select = 2131624198;

	public static int icon_basic = 2131624199;

	public static int icon_basic_select = 2131624200;

	public static int icon_blue_bottom = 2131624201;

	public static int icon_bluedown = 2131624202;

	public static int icon_bonus = 2131624203;

	public static int icon_bottom_open = 2131624204;

	public static int icon_call_circle = 2131624205;

	public static int icon_call_circle_result = 2131624206;

	public static int icon_call_green = 2131624207;

	public static int icon_candle_dark_normal = 2131624208;

	/**
	 * The _defu entry sits inside the candle family between dark_normal (2131624208) and
	 * light_normal (2131624210). The families are not uniform: bars has no _defu entry.
	 */
	public static int icon_candle_defu = 2131624209;

	public static int icon_candle_light_normal = 2131624210;

	public static int icon_candle_line_dark = 2131624211;

	public static int icon_candle_line_light = 2131624212;

	public static int icon_candle_select = 2131624213;

	public static int icon_categery_shadow = 2131624214;

	public static int icon_categery_shadow_light = 2131624215;

	public static int icon_center_line = 2131624216;

	public static int icon_center_line_gap = 2131624217;

	public static int icon_center_line_gap_land = 2131624218;

	public static int icon_center_line_red = 2131624219;

	public static int icon_change_acc_success = 2131624220;

	public static int icon_chart_back = 2131624221;

	public static int icon_chart_back_light = 2131624222;

	/**
	 * Entry 287 (0x7F0E011F). Within the chart family, icon_chart_day (2131624224) sorts between
	 * dark_normal and light_normal, so that family is not a run of five.
	 */
	public static int icon_chart_dark_normal = 2131624223;

	public static int icon_chart_day = 2131624224;

	public static int icon_chart_light_normal = 2131624225;

	public static int icon_chart_line_dark = 2131624226;

	public static int icon_chart_line_light = 2131624227;

	/**
	 * 2131624228 is skipped, so icon_chart_night is 2131624229. That is 5 above icon_chart_day
	 * (2131624224), not 1, even though the names differ only in day and night.
	 */
	public static int icon_chart_night = 2131624229;

	public static int icon_chart_result_fail = 2131624230;

	/**
	 * The _fail and _success entries (2131624230, 2131624231) follow the "result_" prefix. fail
	 * comes first because "f" sorts before "s".
	 */
	public static int icon_chart_result_success = 2131624231;

	public static int icon_chart_select = 2131624232;

	public static int icon_chat_arrow = 2131624233;

	public static int icon_check = 2131624234;

	public static int icon_check_defu = 2131624235;

	public static int icon_check_error = 2131624236;

	public static int icon_choose_app_arrow = 2131624237;

	public static int icon_choose_app_arrow_light = 2131624238;

	public static int icon_circle_selected = 2131624239;

	public static int icon_circle_selected_light = 2131624240;

	public static int icon_circle_unselected = 2131624241;

	public static int icon_circle_unselected_light = 2131624242;

	public static int icon_clear = 2131624243;

	/**
	 * 2131624244 is skipped. No icon_clear_edit field exists, so this _light entry has no plain
	 * partner, and icon_edit_clear (2131624335) is a different name.
	 */
	public static int icon_clear_edit_light = 2131624245;

	public static int icon_clear_tran = 2131624246;

	public static int icon_clear_tran_light = 2131624247;

	/**
	 * 2131624248 is skipped before this value, the second gap among the icon_clear and icon_close
	 * names. icon_close_light follows at 2131624250.
	 */
	public static int icon_close_gray = 2131624249;

	public static int icon_close_light = 2131624250;

	public static int icon_close_time_tag = 2131624251;

	public static int icon_collection = 2131624252;

	public static int icon_collection_defu = 2131624253;

	public static int icon_commodities = 2131624254;

	public static int icon_commodities_defu = 2131624255;

	public static int icon_copy = 2131624256;

	public static int icon_copy_light = 2131624257;

	public static int icon_country_limit = 2131624258;

	public static int icon_crypto = 2131624259;

	public static int icon_crypto_defu = 2131624260;

	public static int icon_currencies = 2131624261;

	/**
	 * The suffix here is _dufu, while the other families use _defu. icon_currencies_defu has no
	 * field, so a name built from a family plus "_defu" fails for currencies.
	 */
	public static int icon_currencies_dufu = 2131624262;

	/**
	 * The dark theme pair is 2131624263 and 2131624264, and the light theme pair is 2131624451 and
	 * 2131624452. They sit 188 apart because their names sort far apart.
	 */
	public static int icon_dark_theme_select = 2131624263;

	public static int icon_dark_theme_unselect = 2131624264;

	public static int icon_date = 2131624265;

	public static int icon_date_light = 2131624266;

	/**
	 * icon_day is 2131624267 and icon_night is 2131624479. Like icon_chart_day and
	 * icon_chart_night, the two ids are far apart and cannot be paired by offset.
	 */
	public static int icon_day = 2131624267;

	public static int icon_deals = 2131624268;

	public static int icon_deals_day_normal = 2131624269;

	public static int icon_deals_day_select = 2131624270;

	/**
	 * Here "_land" comes before "_light", as in icon_deals_land_light_selected below. Building a
	 * name requires the same segment order.
	 */
	public static int icon_deals_land_light = 2131624271;

	public static int icon_deals_land_light_selected = 2131624272;

	public static int icon_deals_normal = 2131624273;

	public static int icon_deals_select = 2131624274;

	/**
	 * icon_deals_selected (2131624275) follows icon_deals_select (2131624274) and differs from it
	 * by one id only because nothing sorts between the two.
	 */
	public static int icon_deals_selected = 2131624275;

	public static int icon_delete = 2131624276;

	public static int icon_delete_back = 2131624277;

	public static int icon_delete_img = 2131624278;

	public static int icon_delete_img_light = 2131624279;

	public static int icon_delete_white = 2131624280;

	/**
	 * The series uses the words one and two, not digits, so code that builds names from an int
	 * index finds no icon_demo_big_1.
	 */
	public static int icon_demo_big_one = 2131624281;

	public static int icon_demo_big_two = 2131624282;

	public static int icon_deposit = 2131624283;

	public static int icon_deposit_land = 2131624284;

	public static int icon_deposit_land_light = 2131624285;

	/**
	 * icon_deposit_light (2131624286) sorts after icon_deposit_land_light (2131624285), since "la"
	 * comes before "li". The plain and _light deposit ids are therefore 3 apart.
	 */
	public static int icon_deposit_light = 2131624286;

	public static int icon_deposit_notice = 2131624287;

	/**
	 * The five icon_deposit_safe_* entries alternate with their _light partners, so plain entries
	 * step by 2. safe_1 is 2131624288, safe_2 is 2131624290 and safe_5 is 2131624296. Indexing by
	 * n from safe_1 would land on a _light id for every odd offset.
	 */
	public static int icon_deposit_safe_1 = 2131624288;

	public static int icon_deposit_safe_1_light = 2131624289;

	public static int icon_deposit_safe_2 = 2131624290;

	public static int icon_deposit_safe_2_light = 2131624291;

	public static int icon_deposit_safe_3 = 2131624292;

	public static int icon_deposit_safe_3_light = 2131624293;

	public static int icon_deposit_safe_4 = 2131624294;

	public static int icon_deposit_safe_4_light = 2131624295;

	public static int icon_deposit_safe_5 = 2131624296;

	public static int icon_deposit_safe_5_light = 2131624297;

	public static int icon_deposit_select = 2131624298;

	public static int icon_deposit_tips_img = 2131624299;

	public static int icon_deposit_tips_img_light = 2131624300;

	public static int icon_dialog_item_select = 2131624301;

	/**
	 * Spelled un_select with an underscore, while icon_dialog_list_item_unselect below has none.
	 * Each name must be used exactly as written.
	 */
	public static int icon_dialog_item_un_select = 2131624302;

	public static int icon_dialog_list_item_select = 2131624303;

	public static int icon_dialog_list_item_unselect = 2131624304;

	public static int icon_diamond = 2131624305;

	public static int icon_diamond_select = 2131624306;

	public static int icon_do = 2131624307;

	/**
	 * icon_do (2131624307), icon_dow (2131624308) and icon_dow_day (2131624309) are three separate
	 * entries whose names are prefixes of one another.
	 */
	public static int icon_dow = 2131624308;

	public static int icon_dow_day = 2131624309;

	public static int icon_down = 2131624310;

	public static int icon_down_arrow = 2131624311;

	public static int icon_down_circle = 2131624312;

	public static int icon_down_gray = 2131624313;

	public static int icon_down_gray_light = 2131624314;

	public static int icon_down_less = 2131624315;

	public static int icon_down_small = 2131624316;

	public static int icon_down_small_new = 2131624317;

	public static int icon_drop_alert = 2131624318;

	public static int icon_drop_alert_light = 2131624319;

	public static int icon_drop_close = 2131624320;

	public static int icon_drop_process_success = 2131624321;

	public static int icon_drop_processing = 2131624322;

	public static int icon_drop_processing_light = 2131624323;

	public static int icon_drop_sample_one = 2131624324;

	/**
	 * Like icon_demo_big_*, this series is indexed by the words one and two rather than by digits.
	 */
	public static int icon_drop_sample_two = 2131624325;

	public static int icon_drop_tag = 2131624326;

	public static int icon_drop_tag_land = 2131624327;

	public static int icon_drop_tag_land_light = 2131624328;

	public static int icon_drop_tag_light = 2131624329;

	public static int icon_drop_time = 2131624330;

	public static int icon_drop_upload_bg_error = 2131624331;

	public static int icon_drop_upload_bg_normal = 2131624332;

	/**
	 * The suffix order here is bg_normal_error (2131624333), which differs from
	 * icon_drop_upload_bg_error (2131624331). These are two distinct entries.
	 */
	public static int icon_drop_upload_bg_normal_error = 2131624333;

	public static int icon_drop_upload_bg_normal_light = 2131624334;

	public static int icon_edit_clear = 2131624335;

	/**
	 * 2131624336 is skipped, so this is 2 above icon_edit_clear. As with icon_clear_edit_light,
	 * there is no plain icon_edit_search field.
	 */
	public static int icon_edit_search_light = 2131624337;

	/**
	 * Two numbers, 2131624338 and 2131624339, are skipped here, so icon_email is 3 above
	 * icon_edit_search_light.
	 */
	public static int icon_email = 2131624340;

	public static int icon_email_img = 2131624341;

	public static int icon_empty = 2131624342;

	public static int icon_empty_light = 2131624343;

	/**
	 * 2131624344 is skipped, so icon_eyes_close is 2 above icon_empty_light. icon_eyes_open
	 * follows directly at 2131624346.
	 */
	public static int icon_eyes_close = 2131624345;

	public static int icon_eyes_open = 2131624346;

	public static int icon_facebook = 2131624347;

	public static int icon_facebook_blue = 2131624348;

	public static int icon_failedi = 2131624349;

	public static int icon_failedi_light = 2131624350;

	public static int icon_fb_attach_default_bg = 2131624351;

	public static int icon_first_guid_placeholder = 2131624352;

	public static int icon_flash = 2131624353;

	public static int icon_flash_big = 2131624354;

	public static int icon_flash_k_line_circle_dark = 2131624355;

	public static int icon_flash_k_line_circle_light = 2131624356;

	public static int icon_flash_one_click = 2131624357;

	public static int icon_flash_one_click_light = 2131624358;

	public static int icon_folder = 2131624359;

	public static int icon_full = 2131624360;

	public static int icon_full_light = 2131624361;

	public static int icon_full_name = 2131624362;

	public static int icon_full_name_green = 2131624363;

	public static int icon_full_name_yellow = 2131624364;

	public static int icon_gold = 2131624365;

	/**
	 * The suffix is _selectd, while icon_silver_select, icon_diamond_select and
	 * icon_platimun_select use _select. Appending "_select" to "icon_gold" finds no field.
	 */
	public static int icon_gold_selectd = 2131624366;

	public static int icon_gouxuan = 2131624367;

	public static int icon_gp_down = 2131624368;

	public static int icon_gray_delete = 2131624369;

	public static int icon_gray_down = 2131624370;

	public static int icon_gray_search = 2131624371;

	public static int icon_green_line = 2131624372;

	/**
	 * Entry 437 (0x7F0E01B5). This is the last of the four families that DrawableRes also names,
	 * again from R.mipmap and not from this field.
	 */
	public static int icon_ha_dark_normal = 2131624373;

	public static int icon_ha_light_normal = 2131624374;

	public static int icon_ha_line_dark = 2131624375;

	public static int icon_ha_line_light = 2131624376;

	public static int icon_ha_select = 2131624377;

	public static int icon_help = 2131624378;

	public static int icon_help_day_normal = 2131624379;

	public static int icon_help_day_select = 2131624380;

	public static int icon_help_email = 2131624381;

	public static int icon_help_email_land = 2131624382;

	public static int icon_help_email_land_light = 2131624383;

	public static int icon_help_fq = 2131624384;

	public static int icon_help_fq_land = 2131624385;

	public static int icon_help_fq_land_light = 2131624386;

	/**
	 * icon_help_h (2131624387) is separate from back_h (2131623938). The shared _h ending implies
	 * no relation between their ids.
	 */
	public static int icon_help_h = 2131624387;

	public static int icon_help_land_light = 2131624388;

	public static int icon_help_land_light_selected = 2131624389;

	public static int icon_help_normal = 2131624390;

	public static int icon_help_select = 2131624391;

	public static int icon_help_selected = 2131624392;

	public static int icon_help_support = 2131624393;

	public static int icon_help_support_land = 2131624394;

	public static int icon_help_support_land_light = 2131624395;

	public static int icon_hint_scroll = 2131624396;

	public static int icon_hint_scroll_light = 2131624397;

	public static int icon_home_tab = 2131624398;

	public static int icon_img_clear = 2131624399;

	/**
	 * This is the widest jump in the table: icon_img_clear is 2131624399 and this is 2131624406, a
	 * step of 7. It is another reason not to count between entries.
	 */
	public static int icon_kf_img = 2131624406;

	public static int icon_kyc_error = 2131624407;

	public static int icon_kyc_error_light = 2131624408;

	public static int icon_kyc_info_warn = 2131624409;

	public static int icon_kyc_info_warn_green = 2131624410;

	/**
	 * Has no _light partner, while icon_kyc_progress_ing and icon_kyc_progress_wait do. A theme
	 * lookup for the complete state needs a fallback.
	 */
	public static int icon_kyc_progress_complete = 2131624411;

	public static int icon_kyc_progress_ing = 2131624412;

	public static int icon_kyc_progress_ing_light = 2131624413;

	public static int icon_kyc_progress_wait = 2131624414;

	public static int icon_kyc_progress_wait_light = 2131624415;

	public static int icon_kyc_right = 2131624416;

	public static int icon_kyc_right_light = 2131624417;

	public static int icon_kyc_safe = 2131624418;

	/**
	 * The icon_land_ categories each follow the same pattern: a plain name, _light, _light_select
	 * and _select, in that sort order. Commodities runs from 2131624419 to 2131624422.
	 */
	public static int icon_land_commodities = 2131624419;

	public static int icon_land_commodities_light = 2131624420;

	public static int icon_land_commodities_light_select = 2131624421;

	public static int icon_land_commodities_select = 2131624422;

	public static int icon_land_crypto = 2131624423;

	public static int icon_land_crypto_light = 2131624424;

	public static int icon_land_crypto_light_select = 2131624425;

	public static int icon_land_crypto_select = 2131624426;

	public static int icon_land_currencies = 2131624427;

	public static int icon_land_currencies_light = 2131624428;

	public static int icon_land_currencies_light_select = 2131624429;

	public static int icon_land_currencies_select = 2131624430;

	/**
	 * icon_land_flash is one lone entry (2131624431) among the four-entry groups, with no _light
	 * or _select variant. It splits the groups into two runs.
	 */
	public static int icon_land_flash = 2131624431;

	public static int icon_land_indices = 2131624432;

	public static int icon_land_indices_light = 2131624433;

	public static int icon_land_indices_light_select = 2131624434;

	public static int icon_land_indices_select = 2131624435;

	public static int icon_land_popular = 2131624436;

	public static int icon_land_popular_light = 2131624437;

	public static int icon_land_popular_light_select = 2131624438;

	public static int icon_land_popular_select = 2131624439;

	public static int icon_land_stocks = 2131624440;

	public static int icon_land_stocks_light = 2131624441;

	public static int icon_land_stocks_light_select = 2131624442;

	/**
	 * The last icon_land_ entry, entry 507. Its _select suffix sorts after _light_select, so
	 * within every group the dark selected variant is last.
	 */
	public static int icon_land_stocks_select = 2131624443;

	/**
	 * 2131624444 is skipped before this value. The only other menu entry, icon_right_menu2, is
	 * 2131624570, and no version without the 2 exists.
	 */
	public static int icon_left_menu2 = 2131624445;

	/**
	 * This series starts at 1, not 0. icon_level1 to icon_level5 are 2131624446 to 2131624450. A
	 * 0-based level index needs 1 added before it matches a name here.
	 */
	public static int icon_level1 = 2131624446;

	public static int icon_level2 = 2131624447;

	public static int icon_level3 = 2131624448;

	public static int icon_level4 = 2131624449;

	public static int icon_level5 = 2131624450;

	public static int icon_light_theme_select = 2131624451;

	public static int icon_light_theme_unselect = 2131624452;

	public static int icon_limit_back_line = 2131624453;

	public static int icon_limit_back_line_land = 2131624454;

	public static int icon_limit_back_line_new = 2131624455;

	public static int icon_limit_front_line = 2131624456;

	public static int icon_line = 2131624457;

	public static int icon_line_defu = 2131624458;

	public static int icon_line_deposit_qr = 2131624459;

	public static int icon_list_top = 2131624460;

	public static int icon_loading_upi = 2131624461;

	public static int icon_login_center = 2131624462;

	public static int icon_login_default = 2131624463;

	public static int icon_logo_img = 2131624464;

	public static int icon_mobile_error = 2131624465;

	public static int icon_mobile_phone = 2131624466;

	public static int icon_more = 2131624467;

	public static int icon_more_day_normal = 2131624468;

	public static int icon_more_day_select = 2131624469;

	public static int icon_more_land_light = 2131624470;

	public static int icon_more_land_light_selected = 2131624471;

	public static int icon_more_normal = 2131624472;

	public static int icon_more_select = 2131624473;

	public static int icon_more_selected = 2131624474;

	public static int icon_msg_error_bg = 2131624475;

	public static int icon_msg_error_bg_light = 2131624476;

	public static int icon_mytrade = 2131624477;

	public static int icon_network_connect_failed = 2131624478;

	public static int icon_night = 2131624479;

	public static int icon_no_network = 2131624480;

	public static int icon_no_refill = 2131624481;

	public static int icon_none = 2131624482;

	public static int icon_notification_land = 2131624483;

	public static int icon_notification_land_light = 2131624484;

	public static int icon_notification_note = 2131624485;

	public static int icon_notification_note_light = 2131624486;

	public static int icon_notification_warn = 2131624487;

	public static int icon_notify = 2131624488;

	public static int icon_notify_img = 2131624489;

	public static int icon_notify_img_light = 2131624490;

	public static int icon_notify_light = 2131624491;

	public static int icon_notify_read = 2131624492;

	public static int icon_open_other_app = 2131624493;

	public static int icon_open_qr_code = 2131624494;

	public static int icon_or_left = 2131624495;

	public static int icon_or_right = 2131624496;

	public static int icon_order_close = 2131624497;

	public static int icon_order_down = 2131624498;

	public static int icon_order_result_loss = 2131624499;

	public static int icon_order_result_win = 2131624500;

	public static int icon_order_up = 2131624501;

	/**
	 * icon_other_error_1 to _4 (2131624502 to 2131624505) have no _light partners. The
	 * icon_other_s_error_ series below alternates plain and _light, stepping by 2.
	 */
	public static int icon_other_error_1 = 2131624502;

	public static int icon_other_error_2 = 2131624503;

	public static int icon_other_error_3 = 2131624504;

	public static int icon_other_error_4 = 2131624505;

	public static int icon_other_right = 2131624506;

	public static int icon_other_s_error_1 = 2131624507;

	public static int icon_other_s_error_1_light = 2131624508;

	public static int icon_other_s_error_2 = 2131624509;

	public static int icon_other_s_error_2_light = 2131624510;

	public static int icon_other_s_error_3 = 2131624511;

	public static int icon_other_s_error_3_light = 2131624512;

	public static int icon_other_s_error_4 = 2131624513;

	public static int icon_other_s_error_4_light = 2131624514;

	public static int icon_other_s_right = 2131624515;

	public static int icon_other_s_right_light = 2131624516;

	public static int icon_out = 2131624517;

	public static int icon_packup = 2131624518;

	public static int icon_pan_card = 2131624519;

	public static int icon_pan_card_float = 2131624520;

	public static int icon_pan_card_green = 2131624521;

	public static int icon_pan_card_yellow = 2131624522;

	public static int icon_pay_recommend = 2131624523;

	/**
	 * icon_paytm (2131624524) and paytm_icon (2131624766) are different entries whose names hold
	 * the same words in the opposite order.
	 */
	public static int icon_paytm = 2131624524;

	public static int icon_payu_pro = 2131624525;

	public static int icon_payu_pro_light = 2131624526;

	public static int icon_personal_land = 2131624527;

	public static int icon_personal_land_light = 2131624528;

	public static int icon_pic = 2131624529;

	public static int icon_pic_edit_bg = 2131624530;

	public static int icon_pic_edit_bg_light = 2131624531;

	public static int icon_pic_light = 2131624532;

	public static int icon_platimun = 2131624533;

	public static int icon_platimun_select = 2131624534;

	public static int icon_process = 2131624535;

	public static int icon_process_light = 2131624536;

	public static int icon_processing_text = 2131624537;

	public static int icon_product = 2131624538;

	public static int icon_product_list_empty = 2131624539;

	public static int icon_product_net_error = 2131624540;

	public static int icon_progress_anim = 2131624541;

	public static int icon_progress_anim_bg = 2131624542;

	public static int icon_progress_anim_light = 2131624543;

	public static int icon_prompt = 2131624544;

	public static int icon_prompt_light = 2131624545;

	public static int icon_ptm_d = 2131624546;

	public static int icon_ptm_d_light = 2131624547;

	public static int icon_put_circle = 2131624548;

	public static int icon_put_circle_result = 2131624549;

	public static int icon_put_red = 2131624550;

	public static int icon_pwd_close = 2131624551;

	public static int icon_pwd_img = 2131624552;

	public static int icon_pwd_open = 2131624553;

	public static int icon_read_warning = 2131624554;

	public static int icon_read_warning_light = 2131624555;

	public static int icon_real_img = 2131624556;

	public static int icon_recharge_success = 2131624557;

	/**
	 * 2131624558 is skipped, so this is 2 above icon_recharge_success (2131624557).
	 */
	public static int icon_red_inverted_triangle = 2131624559;

	public static int icon_red_inverted_triangle_light = 2131624560;

	public static int icon_red_line = 2131624561;

	/**
	 * Only index 0 of this name exists. Building icon_redict_card_ with any other number finds no
	 * field.
	 */
	public static int icon_redict_card_0 = 2131624562;

	public static int icon_redup = 2131624563;

	public static int icon_refill = 2131624564;

	public static int icon_refill_no = 2131624565;

	public static int icon_register_checked = 2131624566;

	public static int icon_register_unchecked = 2131624567;

	public static int icon_register_unchecked_light = 2131624568;

	public static int icon_results_text = 2131624569;

	public static int icon_right_menu2 = 2131624570;

	public static int icon_safe_logo = 2131624571;

	public static int icon_safe_master = 2131624572;

	public static int icon_safe_norton = 2131624573;

	public static int icon_safe_pci = 2131624574;

	public static int icon_safe_secure = 2131624575;

	public static int icon_safe_visa = 2131624576;

	public static int icon_second_guid = 2131624577;

	public static int icon_select = 2131624578;

	public static int icon_select_default = 2131624579;

	public static int icon_server = 2131624580;

	public static int icon_service_upgrade_bg = 2131624581;

	public static int icon_service_upgrade_bg_land = 2131624582;

	public static int icon_service_upgrade_bg_light = 2131624583;

	/**
	 * The order is bg_light_land, while icon_service_upgrade_bg_land (2131624582) puts land
	 * directly after bg. The variant segments come in no fixed order.
	 */
	public static int icon_service_upgrade_bg_light_land = 2131624584;

	public static int icon_setting_one_click = 2131624585;

	public static int icon_setting_one_click_light = 2131624586;

	public static int icon_setting_order_result = 2131624587;

	public static int icon_setting_order_result_light = 2131624588;

	public static int icon_settings = 2131624589;

	public static int icon_settings_land = 2131624590;

	public static int icon_settings_land_light = 2131624591;

	public static int icon_settings_light = 2131624592;

	public static int icon_show_result_normal = 2131624593;

	public static int icon_show_result_normal_light = 2131624594;

	public static int icon_show_result_select = 2131624595;

	public static int icon_silver = 2131624596;

	public static int icon_silver_select = 2131624597;

	public static int icon_small_down = 2131624598;

	public static int icon_small_up = 2131624599;

	public static int icon_split_land = 2131624600;

	public static int icon_split_land_light = 2131624601;

	public static int icon_ssl_sec = 2131624602;

	public static int icon_ssl_sec_light = 2131624603;

	public static int icon_statuse_land = 2131624604;

	public static int icon_statuse_land_light = 2131624605;

	/**
	 * No plain icon_statuse field exists, and statuse (2131624771) is a separate, unprefixed
	 * entry. Stripping "_light" from this name gives nothing to fall back on.
	 */
	public static int icon_statuse_light = 2131624606;

	public static int icon_stocks = 2131624607;

	public static int icon_stocks_defu = 2131624608;

	public static int icon_subtract = 2131624609;

	public static int icon_subtract_day = 2131624610;

	public static int icon_success = 2131624611;

	/**
	 * 2131624612 is skipped, so icon_super_vip is 2 above icon_success.
	 */
	public static int icon_super_vip = 2131624613;

	public static int icon_support = 2131624614;

	public static int icon_sure_pic = 2131624615;

	public static int icon_sure_pic_light = 2131624616;

	public static int icon_swich_close = 2131624617;

	public static int icon_swich_close_light = 2131624618;

	/**
	 * The swich set has close, close_light, close_light_new, close_new, open, open_light and
	 * open_new, but no open_light_new. The _new variants do not form a full theme pair.
	 */
	public static int icon_swich_close_light_new = 2131624619;

	public static int icon_swich_close_new = 2131624620;

	public static int icon_swich_open = 2131624621;

	public static int icon_swich_open_light = 2131624622;

	public static int icon_swich_open_new = 2131624623;

	public static int icon_time = 2131624624;

	/**
	 * The value jumps from 2131624624 to 2131624628 here. Two names that sit next to each other do
	 * not have to be one apart.
	 */
	public static int icon_toast_error = 2131624628;

	public static int icon_toast_right = 2131624629;

	public static int icon_trade2 = 2131624630;

	public static int icon_trade_d = 2131624631;

	public static int icon_trade_day_normal = 2131624632;

	public static int icon_trade_down_fault = 2131624633;

	public static int icon_trade_land = 2131624634;

	public static int icon_trade_land_light = 2131624635;

	public static int icon_trade_normal = 2131624636;

	public static int icon_trade_select = 2131624637;

	public static int icon_trade_selected = 2131624638;

	/**
	 * Here _land comes after selected, while the icon_land_ and icon_deals_ names put land
	 * earlier. The order of segments must follow each name as written.
	 */
	public static int icon_trade_selected_land = 2131624639;

	public static int icon_trade_up_result = 2131624640;

	public static int icon_traditional = 2131624641;

	public static int icon_traditional_big = 2131624642;

	public static int icon_transaction = 2131624643;

	public static int icon_transaction_land = 2131624644;

	public static int icon_transaction_land_light = 2131624645;

	public static int icon_transaction_light = 2131624646;

	public static int icon_try = 2131624647;

	public static int icon_tx_text = 2131624648;

	public static int icon_unfold = 2131624649;

	public static int icon_up = 2131624650;

	public static int icon_up_day = 2131624651;

	public static int icon_up_less = 2131624652;

	public static int icon_up_small = 2131624653;

	public static int icon_up_small_new = 2131624654;

	public static int icon_uparrow = 2131624655;

	public static int icon_update_app = 2131624656;

	/**
	 * This set pairs a plain name with a _dark one, not a _light one. Anything that picks a theme
	 * variant by adding "_light" to a name finds no match for icon_upi_guide_*.
	 */
	public static int icon_upi_guide_1 = 2131624657;

	public static int icon_upi_guide_1_dark = 2131624658;

	public static int icon_upi_guide_2 = 2131624659;

	public static int icon_upi_guide_2_dark = 2131624660;

	public static int icon_upi_guide_3 = 2131624661;

	public static int icon_upi_guide_3_dark = 2131624662;

	public static int icon_upi_guide_4 = 2131624663;

	public static int icon_upi_guide_4_dark = 2131624664;

	public static int icon_upi_logo = 2131624665;

	public static int icon_upi_logo_light = 2131624666;

	public static int icon_upi_pay_step = 2131624667;

	public static int icon_upi_phone = 2131624668;

	public static int icon_upi_wallet = 2131624669;

	public static int icon_upload_default = 2131624670;

	public static int icon_upload_default_light = 2131624671;

	public static int icon_upload_file_default_light = 2131624672;

	public static int icon_upload_success = 2131624673;

	public static int icon_user_defu = 2131624674;

	public static int icon_user_defu_light = 2131624675;

	public static int icon_user_head = 2131624676;

	/**
	 * icon_user_level0 to icon_user_level5 are 2131624677 through 2131624682, one apart. Level n
	 * currently equals level0 + n for n in 0..5. The gaps elsewhere show such runs are not a rule,
	 * so look each level up by its own field.
	 */
	public static int icon_user_level0 = 2131624677;

	public static int icon_user_level1 = 2131624678;

	public static int icon_user_level2 = 2131624679;

	public static int icon_user_level3 = 2131624680;

	public static int icon_user_level4 = 2131624681;

	public static int icon_user_level5 = 2131624682;

	public static int icon_vertical_day = 2131624683;

	public static int icon_vertical_night = 2131624684;

	/**
	 * The vip icons are not a full grid. Level 0 has only a small entry. Levels 1 to 4 have both
	 * big and small. Level 5 has big and small_light. Code that builds a name from a level and a
	 * size can hit a name that has no field here.
	 */
	public static int icon_vip_0_small = 2131624686;

	public static int icon_vip_1_big = 2131624687;

	public static int icon_vip_1_small = 2131624688;

	public static int icon_vip_2_big = 2131624689;

	public static int icon_vip_2_small = 2131624690;

	public static int icon_vip_3_big = 2131624691;

	public static int icon_vip_3_small = 2131624692;

	public static int icon_vip_4_big = 2131624693;

	public static int icon_vip_4_small = 2131624694;

	public static int icon_vip_5_big = 2131624695;

	public static int icon_vip_5_small_light = 2131624696;

	public static int icon_vip_position = 2131624697;

	public static int icon_vip_position_light = 2131624698;

	public static int icon_vip_process_icon = 2131624699;

	public static int icon_vip_time = 2131624700;

	public static int icon_vip_time_light = 2131624701;

	public static int icon_vip_wallet = 2131624702;

	public static int icon_vip_wallet_light = 2131624703;

	public static int icon_wait_alert = 2131624704;

	public static int icon_wallet = 2131624705;

	/**
	 * 2131624706 is skipped, so this is 2 above icon_wallet (2131624705). The name is spelled
	 * welcom and must be looked up that way.
	 */
	public static int icon_welcom_img = 2131624707;

	public static int icon_wh = 2131624708;

	public static int icon_white_close = 2131624709;

	/**
	 * icon_with_drawal (2131624710), icon_withdrawal_text (2131624722) and withdrawal (2131624845)
	 * are distinct entries whose names differ only in underscores and prefix.
	 */
	public static int icon_with_drawal = 2131624710;

	public static int icon_withdraw_bank = 2131624711;

	public static int icon_withdraw_bell = 2131624712;

	public static int icon_withdraw_bell_light = 2131624713;

	public static int icon_withdraw_bonus_q = 2131624714;

	public static int icon_withdraw_cancel_fail = 2131624715;

	public static int icon_withdraw_cancel_fail_light = 2131624716;

	public static int icon_withdraw_cancel_success = 2131624717;

	public static int icon_withdraw_cancel_success_light = 2131624718;

	public static int icon_withdraw_risk_notice = 2131624719;

	public static int icon_withdrawal_safe = 2131624720;

	public static int icon_withdrawal_safe_light = 2131624721;

	public static int icon_withdrawal_text = 2131624722;

	public static int icon_withdrawfunds_land = 2131624723;

	public static int icon_withdrawfunds_land_light = 2131624724;

	public static int icon_withdrawfunds_light = 2131624725;

	public static int icon_yellow_alert = 2131624726;

	/**
	 * The first idx_ value, entry 791. Every idx_ name continues with o, and the block runs
	 * without gaps up to idx_ousdidx at entry 808.
	 */
	public static int idx_oaus200 = 2131624727;

	public static int idx_oeu50 = 2131624728;

	public static int idx_ofr40 = 2131624729;

	public static int idx_oger30 = 2131624730;

	/**
	 * Combined names such as idx_oger30uk100 are entries of their own. Their ids are unrelated to
	 * idx_oger30 (2131624730) or idx_ouk100 (2131624736), and they cannot be formed from them.
	 */
	public static int idx_oger30uk100 = 2131624731;

	public static int idx_ohk33 = 2131624732;

	public static int idx_ojp225 = 2131624733;

	public static int idx_ojpyidx = 2131624734;

	public static int idx_osp35 = 2131624735;

	public static int idx_ouk100 = 2131624736;

	public static int idx_ous100 = 2131624737;

	public static int idx_ous100jp225 = 2131624738;

	public static int idx_ous2000 = 2131624739;

	public static int idx_ous30 = 2131624740;

	public static int idx_ous30jp225 = 2131624741;

	public static int idx_ous500 = 2131624742;

	public static int idx_ous500jp225 = 2131624743;

	/**
	 * idx_ousdidx (2131624744) and idx_ojpyidx (2131624734) share the idx ending but are 10 apart,
	 * because only sort order places them.
	 */
	public static int idx_ousdidx = 2131624744;

	public static int img_complete_kyc = 2131624745;

	public static int img_other_bottom = 2131624746;

	public static int img_other_bottom_light = 2131624747;

	public static int img_other_top = 2131624748;

	public static int ins_2win_icon = 2131624749;

	/**
	 * Spelled iocn, not icon, so it sorts after ins_2win_icon and outside the icon_ block, far
	 * from icon_area_defu (2131624180).
	 */
	public static int iocn_area = 2131624750;

	/**
	 * kyc_example_img_1 to _4 also alternate with _light partners, stepping by 2 from 2131624753
	 * to 2131624759. The run starts after a jump from iocn_area at 2131624750.
	 */
	public static int kyc_example_img_1 = 2131624753;

	public static int kyc_example_img_1_light = 2131624754;

	public static int kyc_example_img_2 = 2131624755;

	public static int kyc_example_img_2_light = 2131624756;

	public static int kyc_example_img_3 = 2131624757;

	public static int kyc_example_img_3_light = 2131624758;

	public static int kyc_example_img_4 = 2131624759;

	public static int kyc_example_img_4_light = 2131624760;

	/**
	 * The 2 is part of the name, as with deposit2. There is no logout field without it.
	 */
	public static int logout2 = 2131624761;

	public static int net_icon = 2131624762;

	/**
	 * No field in this class is 0. Android's Resources.getIdentifier returns 0 for a name it
	 * cannot find, so a 0 from such a lookup never equals one of these ids.
	 */
	public static int nodate_tr = 2131624763;

	public static int page_indicator_focused = 2131624764;

	public static int page_indicator_unfocused = 2131624765;

	/**
	 * Entry 830. See icon_paytm: the two are not variants of each other.
	 */
	public static int paytm_icon = 2131624766;

	public static int realaccount = 2131624767;

	public static int res_icon_subtract = 2131624768;

	public static int shadow_upi_card_view = 2131624769;

	public static int shape_search_product_shadow_light = 2131624770;

	public static int statuse = 2131624771;

	/**
	 * The first stk_ value, entry 836. Like idx_, every stk_ name continues with o, and the block
	 * is gapless through stk_ovaulta at entry 866.
	 */
	public static int stk_oaig = 2131624772;

	public static int stk_oamazon = 2131624773;

	public static int stk_oamznebay = 2131624774;

	public static int stk_oamznhbbd = 2131624775;

	public static int stk_oapple = 2131624776;

	public static int stk_obaidu = 2131624777;

	public static int stk_ociti = 2131624778;

	public static int stk_ococacola = 2131624779;

	public static int stk_ofb = 2131624780;

	public static int stk_ogoogle = 2131624781;

	public static int stk_ogoogmsft = 2131624782;

	public static int stk_ogs = 2131624783;

	public static int stk_ohbbd = 2131624784;

	public static int stk_ointcibm = 2131624785;

	public static int stk_ointel = 2131624786;

	public static int stk_ojpm = 2131624787;

	public static int stk_olabubu = 2131624788;

	public static int stk_omcd = 2131624789;

	public static int stk_ometa = 2131624790;

	public static int stk_ometagoog = 2131624791;

	/**
	 * stk_oms (2131624792) is a prefix of stk_omsft and stk_omsftaapl. A startsWith lookup on
	 * "stk_oms" returns three ids.
	 */
	public static int stk_oms = 2131624792;

	public static int stk_omsft = 2131624793;

	/**
	 * stk_omsftaapl is its own entry, one above stk_omsft. Its id comes only from where its name
	 * sorts, not from any link to stk_omsft or stk_oapple.
	 */
	public static int stk_omsftaapl = 2131624794;

	public static int stk_onflxamzn = 2131624795;

	public static int stk_onike = 2131624796;

	public static int stk_onvdaamd = 2131624797;

	public static int stk_opudgy = 2131624798;

	public static int stk_osnap = 2131624799;

	public static int stk_otesla = 2131624800;

	public static int stk_otslaf = 2131624801;

	/**
	 * The last stk_ value (entry 866). tel_2win_icon follows at 2131624803 with no skipped number.
	 */
	public static int stk_ovaulta = 2131624802;

	public static int tel_2win_icon = 2131624803;

	public static int transaction = 2131624804;

	public static int transaction_detail_fail = 2131624805;

	public static int transaction_detail_fail_light = 2131624806;

	/**
	 * The processing state has no _light partner, while the fail, success and waiting states do. A
	 * themed lookup needs a fallback here.
	 */
	public static int transaction_detail_processing = 2131624807;

	public static int transaction_detail_success = 2131624808;

	public static int transaction_detail_success_light = 2131624809;

	public static int transaction_detail_waiting = 2131624810;

	public static int transaction_detail_waiting_light = 2131624811;

	public static int transaction_img = 2131624812;

	public static int twitter_2win_icon = 2131624813;

	/**
	 * The _cirle names are spelled that way throughout, from upi_airtel_cirle (2131624814) to
	 * upi_super_money_cirle (2131624826). Lookups must keep the spelling.
	 */
	public static int upi_airtel_cirle = 2131624814;

	public static int upi_amazon_cirle = 2131624815;

	public static int upi_bhim_cirle = 2131624816;

	public static int upi_famapp_cirle = 2131624817;

	public static int upi_gp_cirle = 2131624818;

	public static int upi_icon = 2131624819;

	public static int upi_icon_light = 2131624820;

	/**
	 * Has no _cirle variant, unlike most upi_ names. Building a name from a wallet plus "_cirle"
	 * finds no field here.
	 */
	public static int upi_mobikwik = 2131624821;

	public static int upi_navi_cirle = 2131624822;

	public static int upi_phonepe = 2131624823;

	/**
	 * Both upi_phonepe (2131624823) and this _cirle form exist, one apart. The upi_ names are the
	 * only place where a plain name and a _cirle name sit side by side.
	 */
	public static int upi_phonepe_cirle = 2131624824;

	public static int upi_ptm_cirle = 2131624825;

	public static int upi_super_money_cirle = 2131624826;

	public static int upload_kyc_img = 2131624827;

	public static int upload_kyc_img_bg = 2131624828;

	public static int upload_kyc_img_bg_light = 2131624829;

	public static int upload_kyc_img_error = 2131624830;

	public static int upload_kyc_img_light = 2131624831;

	public static int vertical_dot_line = 2131624832;

	public static int video_tutorials = 2131624833;

	public static int view_split_img = 2131624834;

	public static int view_split_img_light = 2131624835;

	public static int vv_left_bg = 2131624836;

	public static int vv_left_bg_light = 2131624837;

	/**
	 * 2131624838 is skipped, so win_upi_amazon is 2 above vv_left_bg_light (2131624837).
	 */
	public static int win_upi_amazon = 2131624839;

	public static int win_upi_bhim = 2131624840;

	/**
	 * win_upi_cred has no upi_cred_cirle counterpart, so the win_upi_ and upi_ sets do not cover
	 * the same names.
	 */
	public static int win_upi_cred = 2131624841;

	public static int win_upi_gp = 2131624842;

	public static int win_upi_phonepe = 2131624843;

	public static int win_upi_ptm = 2131624844;

	/**
	 * Entry 909 (0x7F0E038D), directly below withdrawfunds.
	 */
	public static int withdrawal = 2131624845;

	/**
	 * This is the highest value, 2131624846. All 886 fields fall between 2131623936 and this, a
	 * span of 911 numbers, so the ids are unique but not dense.
	 */
	public static int withdrawfunds = 2131624846;
}
