/*
 * Holds a flat table of named int codes for the colours the program refers to, one public static
 * field per name, read directly as ColorResources.white and so on. Nothing here computes or looks
 * anything up, and no instance state exists; being abstract only stops direct creation with new.
 * The fields are not final, so each name is one shared mutable slot: an assignment anywhere is
 * seen by every later read. Because they are not compile-time constants, they also cannot serve as
 * switch case labels. Every value has the upper half 0x7f06, and the lower half rises in
 * declaration order with gaps.
 */
package app.resources;

/**
 * 颜色值
 */
public abstract class ColorResources {
    /**
     * Lowest code in the table (low half 0x0024); the list is sorted so that codes rise from here
     * to white at the end, which keeps a missing or shifted entry easy to spot when comparing
     * against the source of these numbers.
     */
    public static int black = 0x7f060024;
    public static int colorAccent = 0x7f060050;
    public static int colorBar = 0x7f060051;
    public static int colorButton = 0x7f060052;
    /**
     * The jump from 0x0052 to 0x0055 (and again to 0x0058 below) is not a mistake in this list;
     * gaps appear throughout, so never assume a neighbour's code is this one plus one.
     */
    public static int colorDefultSelect = 0x7f060055;
    public static int colorNOTransparent = 0x7f060058;
    public static int colorPrimary = 0x7f060059;
    public static int colorPrimaryDark = 0x7f06005a;
    public static int colorText1 = 0x7f06005b;
    public static int colorText2 = 0x7f06005c;
    public static int colorTextBlue = 0x7f06005d;
    public static int colorTextBlue2 = 0x7f06005e;
    public static int colorTextGreen = 0x7f06005f;
    public static int colorTextRed = 0x7f060060;
    public static int colorTextWhite = 0x7f060061;
    public static int colorTextgray = 0x7f060062;
    public static int colorTranslucent = 0x7f060063;
    public static int colorTransparent = 0x7f060064;
    public static int colorWhiteTransparent = 0x7f060065;
    /**
     * The number stored is not the colour written in the name: color_000000 holds 0x7f060066, not
     * 0x000000, so code that needs the actual colour cannot read it from this field's value.
     */
    public static int color_000000 = 0x7f060066;
    public static int color_00000000 = 0x7f060067;
    public static int color_000F1929 = 0x7f060068;
    public static int color_001934 = 0x7f060069;
    public static int color_001B38 = 0x7f06006a;
    public static int color_002042 = 0x7f06006b;
    public static int color_002329 = 0x7f06006c;
    public static int color_00252F4E = 0x7f06006d;
    public static int color_008DCC = 0x7f06006e;
    public static int color_009AFA = 0x7f06006f;
    public static int color_00A943 = 0x7f060070;
    public static int color_00B0FF = 0x7f060071;
    public static int color_00B154 = 0x7f060072;
    public static int color_00B1E9 = 0x7f060073;
    public static int color_00BE50 = 0x7f060074;
    public static int color_00C270 = 0x7f060075;
    /**
     * Another gap: 0x7f060075 is followed by 0x7f060077, with no field holding 0x7f060076.
     */
    public static int color_01B448 = 0x7f060077;
    /**
     * These two names differ only in letter case yet hold separate codes (0x7f060078 and
     * 0x7f060079); Java treats them as distinct fields, so swapping one for the other in calling
     * code silently changes which code is used.
     */
    public static int color_01DAF8 = 0x7f060078;
    public static int color_01daf8 = 0x7f060079;
    public static int color_0277FC = 0x7f06007a;
    public static int color_04A941 = 0x7f06007b;
    public static int color_05113B = 0x7f06007c;
    public static int color_082748 = 0x7f06007d;
    public static int color_082A30 = 0x7f06007e;
    /**
     * Names with eight hex digits are separate entries from the six-digit name with the same last
     * six digits; for example this one (0x7f06007f) is not color_313E60 (0x7f0600a7).
     */
    public static int color_09313E60 = 0x7f06007f;
    public static int color_09F3F6F9 = 0x7f060080;
    public static int color_0F1929 = 0x7f060081;
    public static int color_103152 = 0x7f060082;
    public static int color_10FF2D15 = 0x7f060083;
    public static int color_10_white = 0x7f060084;
    public static int color_11172B = 0x7f060085;
    public static int color_1354BF = 0x7f060086;
    public static int color_14000000 = 0x7f060087;
    public static int color_141B2F = 0x7f060088;
    public static int color_14FFFFFF = 0x7f060089;
    public static int color_163356 = 0x7f06008a;
    public static int color_16395C = 0x7f06008b;
    public static int color_17213B = 0x7f06008c;
    public static int color_183E63 = 0x7f06008d;
    public static int color_192036 = 0x7f06008e;
    public static int color_19CC73 = 0x7f06008f;
    public static int color_1A2036 = 0x7f060090;
    public static int color_1A2138 = 0x7f060091;
    public static int color_1C213C = 0x7f060092;
    public static int color_1C213E = 0x7f060093;
    public static int color_1D243C = 0x7f060094;
    public static int color_1D2541 = 0x7f060095;
    public static int color_1F8EFF = 0x7f060096;
    public static int color_1FB971 = 0x7f060097;
    public static int color_1FB972 = 0x7f060098;
    public static int color_202946 = 0x7f060099;
    public static int color_2064D6 = 0x7f06009a;
    public static int color_20B972 = 0x7f06009b;
    public static int color_213159 = 0x7f06009c;
    public static int color_22BA73 = 0x7f06009d;
    public static int color_232C47 = 0x7f06009e;
    public static int color_242E4E = 0x7f06009f;
    public static int color_2B3655 = 0x7f0600a0;
    public static int color_2B395B = 0x7f0600a1;
    public static int color_2E3456 = 0x7f0600a2;
    public static int color_2F3B62 = 0x7f0600a3;
    public static int color_2F3D54 = 0x7f0600a4;
    public static int color_2F3E63 = 0x7f0600a5;
    public static int color_303E64 = 0x7f0600a6;
    public static int color_313E60 = 0x7f0600a7;
    public static int color_313E6A = 0x7f0600a8;
    public static int color_31416A = 0x7f0600a9;
    /**
     * Same rule as above: color_33103152, color_80103152 and color_103152 all share the last six
     * digits in their names but hold three different codes (0x7f0600aa, 0x7f0600db, 0x7f060082).
     */
    public static int color_33103152 = 0x7f0600aa;
    public static int color_333333 = 0x7f0600ab;
    public static int color_33505E80 = 0x7f0600ac;
    public static int color_33D6E1EB = 0x7f0600ad;
    public static int color_33FFFFFF = 0x7f0600ae;
    public static int color_374369 = 0x7f0600af;
    public static int color_374771 = 0x7f0600b0;
    public static int color_3D445A = 0x7f0600b1;
    public static int color_3D496E = 0x7f0600b2;
    public static int color_3E4D75 = 0x7f0600b3;
    public static int color_4393DE = 0x7f0600b4;
    public static int color_445075 = 0x7f0600b5;
    public static int color_445278 = 0x7f0600b6;
    public static int color_4A000000 = 0x7f0600b7;
    public static int color_4A648F = 0x7f0600b8;
    public static int color_4A9FF0 = 0x7f0600b9;
    public static int color_4E5F7C = 0x7f0600ba;
    public static int color_4F5E80 = 0x7f0600bb;
    public static int color_505D7F = 0x7f0600bc;
    public static int color_505E80 = 0x7f0600bd;
    public static int color_506094 = 0x7f0600be;
    public static int color_536596 = 0x7f0600bf;
    public static int color_55557795 = 0x7f0600c0;
    public static int color_557795 = 0x7f0600c1;
    public static int color_55AFC9F1 = 0x7f0600c2;
    public static int color_566284 = 0x7f0600c3;
    public static int color_5A6485 = 0x7f0600c4;
    public static int color_5C6483 = 0x7f0600c5;
    public static int color_5C6A90 = 0x7f0600c6;
    public static int color_5E6B8F = 0x7f0600c7;
    public static int color_6186A7 = 0x7f0600c8;
    public static int color_656F7F = 0x7f0600c9;
    public static int color_661A2036 = 0x7f0600ca;
    public static int color_66739F = 0x7f0600cb;
    public static int color_6C73BB = 0x7f0600cc;
    public static int color_6D80A8 = 0x7f0600cd;
    public static int color_6D87A8 = 0x7f0600ce;
    public static int color_6E88A8 = 0x7f0600cf;
    public static int color_6F7EA6 = 0x7f0600d0;
    public static int color_6F87A9 = 0x7f0600d1;
    public static int color_707EA6 = 0x7f0600d2;
    public static int color_717FA6 = 0x7f0600d3;
    public static int color_73F3F6F9 = 0x7f0600d4;
    public static int color_7B7C7D = 0x7f0600d5;
    public static int color_7D95BB = 0x7f0600d6;
    public static int color_7E8DB3 = 0x7f0600d7;
    public static int color_7E8EA6 = 0x7f0600d8;
    public static int color_7F8CB0 = 0x7f0600d9;
    public static int color_7F8EB5 = 0x7f0600da;
    public static int color_80103152 = 0x7f0600db;
    public static int color_80D6E1EB = 0x7f0600dc;
    public static int color_839BC1 = 0x7f0600dd;
    public static int color_859FC0 = 0x7f0600de;
    public static int color_8897C5 = 0x7f0600df;
    public static int color_899DD1 = 0x7f0600e0;
    public static int color_8A9ED2 = 0x7f0600e1;
    public static int color_8AA6BB = 0x7f0600e2;
    public static int color_8C98AA = 0x7f0600e3;
    public static int color_8CA487 = 0x7f0600e4;
    public static int color_8CA4B7 = 0x7f0600e5;
    public static int color_8D2731 = 0x7f0600e6;
    public static int color_903C70AC = 0x7f0600e7;
    public static int color_90FF7700 = 0x7f0600e8;
    public static int color_90FFFFFF = 0x7f0600e9;
    public static int color_9297D3 = 0x7f0600ea;
    public static int color_92B9D6 = 0x7f0600eb;
    public static int color_96A8C5 = 0x7f0600ec;
    public static int color_96ABBD = 0x7f0600ed;
    /**
     * Likewise color_99505E80 (0x7f0600ee), color_33505E80 (0x7f0600ac) and color_505E80
     * (0x7f0600bd) are three independent fields; changing one never affects the others.
     */
    public static int color_99505E80 = 0x7f0600ee;
    public static int color_99557795 = 0x7f0600ef;
    public static int color_99FF7700 = 0x7f0600f0;
    public static int color_9BA7C5 = 0x7f0600f1;
    public static int color_A5AFC3 = 0x7f0600f2;
    public static int color_A5B4D5 = 0x7f0600f3;
    public static int color_A7B6DD = 0x7f0600f4;
    public static int color_A7BAD8 = 0x7f0600f5;
    public static int color_A89C91 = 0x7f0600f6;
    public static int color_AE53FF = 0x7f0600f7;
    public static int color_AEC8F0 = 0x7f0600f8;
    public static int color_AFC9F1 = 0x7f0600f9;
    public static int color_B0CAF2 = 0x7f0600fa;
    public static int color_B1C0D7 = 0x7f0600fb;
    public static int color_B3B7C3 = 0x7f0600fc;
    public static int color_B6BFDA = 0x7f0600fd;
    public static int color_BA2424 = 0x7f0600fe;
    public static int color_BAC0FF = 0x7f0600ff;
    public static int color_BBC0FF = 0x7f060100;
    public static int color_C1CEDD = 0x7f060101;
    public static int color_C2C6CC = 0x7f060102;
    public static int color_C52434 = 0x7f060103;
    public static int color_C5D5F1 = 0x7f060104;
    public static int color_CAD7EC = 0x7f060105;
    public static int color_CFD2DD = 0x7f060106;
    public static int color_D6E1EB = 0x7f060107;
    public static int color_D7681A = 0x7f060108;
    public static int color_D7D8E8 = 0x7f060109;
    public static int color_D89E66 = 0x7f06010a;
    public static int color_D8B6C6 = 0x7f06010b;
    public static int color_D96F28 = 0x7f06010c;
    public static int color_D9D9D9 = 0x7f06010d;
    public static int color_D9DDE5 = 0x7f06010e;
    public static int color_DB9C6A = 0x7f06010f;
    public static int color_DCE6EE = 0x7f060110;
    public static int color_DE1615 = 0x7f060111;
    public static int color_E1E9FC = 0x7f060112;
    public static int color_E35728 = 0x7f060113;
    public static int color_E4E7ED = 0x7f060114;
    public static int color_E5E5E5 = 0x7f060115;
    public static int color_E7EDF3 = 0x7f060116;
    public static int color_E94E29 = 0x7f060117;
    public static int color_E9EBF4 = 0x7f060118;
    public static int color_EBEEF3 = 0x7f060119;
    public static int color_EBEFF3 = 0x7f06011a;
    public static int color_EBF0F4 = 0x7f06011b;
    public static int color_EE4232 = 0x7f06011c;
    public static int color_EFBB08 = 0x7f06011d;
    public static int color_F0F2F1 = 0x7f06011e;
    public static int color_F1130B = 0x7f06011f;
    public static int color_F3F6F9 = 0x7f060120;
    public static int color_F4A946 = 0x7f060121;
    public static int color_F4C17D = 0x7f060122;
    public static int color_F56632 = 0x7f060123;
    public static int color_F58A3E = 0x7f060124;
    public static int color_F5F6F9 = 0x7f060125;
    public static int color_F73535 = 0x7f060126;
    public static int color_FD4646 = 0x7f060127;
    /**
     * Worked check of the name-versus-value rule: color_FF0000 holds 0x7f060128, whose low 24 bits
     * are 0x060128, nothing like 0xFF0000.
     */
    public static int color_FF0000 = 0x7f060128;
    public static int color_FF002042 = 0x7f060129;
    public static int color_FF05113B = 0x7f06012a;
    public static int color_FF2D14 = 0x7f06012b;
    public static int color_FF4D4D = 0x7f06012c;
    public static int color_FF5115 = 0x7f06012d;
    public static int color_FF5216 = 0x7f06012e;
    public static int color_FF606C8B = 0x7f06012f;
    public static int color_FF730F = 0x7f060130;
    public static int color_FF7600 = 0x7f060131;
    public static int color_FF7700 = 0x7f060132;
    public static int color_FF7800 = 0x7f060133;
    public static int color_FF8036 = 0x7f060134;
    public static int color_FF8E08 = 0x7f060135;
    /**
     * color_FF96ABBD (0x7f060136) and color_96ABBD (0x7f0600ed) are different codes, even though
     * their names share the same trailing digits.
     */
    public static int color_FF96ABBD = 0x7f060136;
    public static int color_FFA800 = 0x7f060137;
    public static int color_FFE7EDF3 = 0x7f060138;
    public static int color_FFEDDD = 0x7f060139;
    public static int color_FFEE4133 = 0x7f06013a;
    public static int color_FFFF2D15 = 0x7f06013b;
    public static int color_ae5406 = 0x7f06013c;
    /**
     * From here the names describe a role rather than digits; they sit in the same numeric
     * sequence, so their codes follow on directly from the digit-named entries above.
     */
    public static int color_chart_bg = 0x7f06013d;
    public static int color_chart_bg_line = 0x7f06013e;
    /**
     * Gap from 0x7f06013e to 0x7f060141: no field here holds 0x7f06013f or 0x7f060140.
     */
    public static int color_chart_text = 0x7f060141;
    /**
     * Gap from 0x7f060141 to 0x7f060144, again with nothing declared in between.
     */
    public static int color_dialog_bg = 0x7f060144;
    public static int color_dialog_close = 0x7f060145;
    public static int color_dialog_top = 0x7f060146;
    /**
     * Name spelling is kept exactly as declared (lower-case e prefix here, mixed case elsewhere);
     * callers must match it character for character.
     */
    public static int color_e63C70AC = 0x7f060147;
    public static int color_error = 0x7f060148;
    public static int color_error_alert = 0x7f060149;
    public static int color_error_text = 0x7f06014a;
    public static int color_ff192036 = 0x7f06014b;
    public static int color_ff7701 = 0x7f06014c;
    public static int color_half_white = 0x7f06014d;
    public static int color_line = 0x7f06014e;
    public static int color_tab_center_line = 0x7f06014f;
    /**
     * color_tab_fouces and color_tab_unfouces are distinct codes (0x7f060150 and 0x7f060151); use
     * the names as spelled here.
     */
    public static int color_tab_fouces = 0x7f060150;
    public static int color_tab_unfouces = 0x7f060151;
    public static int color_tab_unfouces_bottom_line = 0x7f060152;
    public static int color_translate = 0x7f060153;
    public static int color_z_TextGreen = 0x7f060154;
    public static int color_z_text = 0x7f060155;
    /**
     * colorbackgroun, colorhint, colorline and the next two continue the sequence without gaps,
     * ending at 0x7f06015a.
     */
    public static int colorbackgroun = 0x7f060156;
    public static int colorhint = 0x7f060157;
    public static int colorline = 0x7f060158;
    public static int colorout_of_style = 0x7f060159;
    public static int colortitleBar = 0x7f06015a;
    /**
     * Large jump from 0x7f06015a to 0x7f060208; codes in between are not declared in this class.
     */
    public static int one_payu_colorAccent = 0x7f060208;
    /**
     * The three one_payu_ entries are consecutive (0x7f060208 to 0x7f06020a) and separate from
     * colorAccent, colorPrimary and colorPrimaryDark above, which hold 0x7f060050, 0x7f060059 and
     * 0x7f06005a.
     */
    public static int one_payu_colorPrimary = 0x7f060209;
    public static int one_payu_colorPrimaryDark = 0x7f06020a;
    /**
     * translate_colorBar (0x7f060229) is a different code from colorBar (0x7f060051), despite the
     * shared suffix.
     */
    public static int translate_colorBar = 0x7f060229;
    /**
     * Highest code in the table and the last field; a new entry with a larger code belongs after
     * this line to keep the ascending order.
     */
    public static int white = 0x7f06022e;
}
