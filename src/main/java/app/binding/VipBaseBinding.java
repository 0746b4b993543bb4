/*
 * Holds the page's views as final public fields, each stored once by the constructor from its
 * matching parameter. The class does no lookup and observes no data of its own, since the
 * superclass gets 0 as its observed field count. Most fields come in sets of five with a numeric
 * suffix, one set per kind of row value. Index n of one set lines up with index n of another only
 * through the shared suffix in their names. includedBinding is a second name for viewBackBar, the
 * included title bar binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the VIP page (activity_vip_page_layout): level header, five tiers and their rows.
 */
public abstract class VipBaseBinding extends ViewDataBinding {

    /**
     * Header views: the level image, the deposit amount row and its two texts sit outside the five
     * numbered sets.
     */
    public final ImageView imgUserLevel;
    public final LinearLayout lltUserLevelDepositAmount;
    public final TextView tvFromAmount;
    public final TextView tvLevelDesc;
    /**
     * Amount set, suffixes 01 to 05. The day, deposit form, deposit text, positions and
     * transaction sets below use the same two-digit suffixes.
     */
    public final TextView viewAmount01;
    public final TextView viewAmount02;
    public final TextView viewAmount03;
    public final TextView viewAmount04;
    public final TextView viewAmount05;
    /**
     * The title bar arrives as an included binding, not a view, and includedBinding holds the same
     * reference.
     */
    public final AbstractTitleBarBinding viewBackBar;
    public final TextView viewDay01;
    public final TextView viewDay02;
    public final TextView viewDay03;
    public final TextView viewDay04;
    public final TextView viewDay05;
    public final TextView viewDepositForm01;
    public final TextView viewDepositForm02;
    public final TextView viewDepositForm03;
    public final TextView viewDepositForm04;
    public final TextView viewDepositForm05;
    public final TextView viewDepositText01;
    public final TextView viewDepositText02;
    public final TextView viewDepositText03;
    public final TextView viewDepositText04;
    public final TextView viewDepositText05;
    /**
     * The five icons are named rather than numbered, and nothing in this class pairs an icon with
     * a suffix number.
     */
    public final ImageView viewIconBasic;
    public final ImageView viewIconDiamond;
    public final ImageView viewIconGold;
    public final ImageView viewIconPlatimun;
    public final ImageView viewIconSilver;
    public final TextView viewPositions01;
    public final TextView viewPositions02;
    public final TextView viewPositions03;
    public final TextView viewPositions04;
    public final TextView viewPositions05;
    public final TextView viewTransaction01;
    public final TextView viewTransaction02;
    public final TextView viewTransaction03;
    public final TextView viewTransaction04;
    public final TextView viewTransaction05;
    /**
     * The type set uses single-digit suffixes 1 to 5, unlike the two-digit 01 to 05 of the other
     * sets.
     */
    public final TextView viewType1;
    public final TextView viewType2;
    public final TextView viewType3;
    public final TextView viewType4;
    public final TextView viewType5;
    /**
     * Assigned from viewBackBar in the constructor, not from a parameter of its own.
     */
    public final AbstractTitleBarBinding includedBinding;

    /**
     * Takes 45 views after the binding component and root. Most are TextViews in long runs of the
     * same type, so swapping two neighbouring arguments still compiles yet stores each view under
     * the other's name.
     */
    public VipBaseBinding(Object bindingComponent, View root, ImageView imgUserLevel, LinearLayout lltUserLevelDepositAmount, TextView tvFromAmount, TextView tvLevelDesc, TextView viewAmount01, TextView viewAmount02, TextView viewAmount03, TextView viewAmount04, TextView viewAmount05, AbstractTitleBarBinding viewBackBar, TextView viewDay01, TextView viewDay02, TextView viewDay03, TextView viewDay04, TextView viewDay05, TextView viewDepositForm01, TextView viewDepositForm02, TextView viewDepositForm03, TextView viewDepositForm04, TextView viewDepositForm05, TextView viewDepositText01, TextView viewDepositText02, TextView viewDepositText03, TextView viewDepositText04, TextView viewDepositText05, ImageView viewIconBasic, ImageView viewIconDiamond, ImageView viewIconGold, ImageView viewIconPlatimun, ImageView viewIconSilver, TextView viewPositions01, TextView viewPositions02, TextView viewPositions03, TextView viewPositions04, TextView viewPositions05, TextView viewTransaction01, TextView viewTransaction02, TextView viewTransaction03, TextView viewTransaction04, TextView viewTransaction05, TextView viewType1, TextView viewType2, TextView viewType3, TextView viewType4, TextView viewType5) {
        super(bindingComponent, root, 0);
        this.imgUserLevel = imgUserLevel;
        this.lltUserLevelDepositAmount = lltUserLevelDepositAmount;
        this.tvFromAmount = tvFromAmount;
        this.tvLevelDesc = tvLevelDesc;
        this.viewAmount01 = viewAmount01;
        this.viewAmount02 = viewAmount02;
        this.viewAmount03 = viewAmount03;
        this.viewAmount04 = viewAmount04;
        this.viewAmount05 = viewAmount05;
        this.viewBackBar = viewBackBar;
        this.includedBinding = viewBackBar;
        this.viewDay01 = viewDay01;
        this.viewDay02 = viewDay02;
        this.viewDay03 = viewDay03;
        this.viewDay04 = viewDay04;
        this.viewDay05 = viewDay05;
        this.viewDepositForm01 = viewDepositForm01;
        this.viewDepositForm02 = viewDepositForm02;
        this.viewDepositForm03 = viewDepositForm03;
        this.viewDepositForm04 = viewDepositForm04;
        this.viewDepositForm05 = viewDepositForm05;
        this.viewDepositText01 = viewDepositText01;
        this.viewDepositText02 = viewDepositText02;
        this.viewDepositText03 = viewDepositText03;
        this.viewDepositText04 = viewDepositText04;
        this.viewDepositText05 = viewDepositText05;
        // Icons are stored in the parameter order Basic, Diamond, Gold, Platimun, Silver, which is
        // alphabetical.
        this.viewIconBasic = viewIconBasic;
        this.viewIconDiamond = viewIconDiamond;
        this.viewIconGold = viewIconGold;
        this.viewIconPlatimun = viewIconPlatimun;
        this.viewIconSilver = viewIconSilver;
        this.viewPositions01 = viewPositions01;
        this.viewPositions02 = viewPositions02;
        this.viewPositions03 = viewPositions03;
        this.viewPositions04 = viewPositions04;
        this.viewPositions05 = viewPositions05;
        this.viewTransaction01 = viewTransaction01;
        this.viewTransaction02 = viewTransaction02;
        this.viewTransaction03 = viewTransaction03;
        this.viewTransaction04 = viewTransaction04;
        this.viewTransaction05 = viewTransaction05;
        this.viewType1 = viewType1;
        this.viewType2 = viewType2;
        this.viewType3 = viewType3;
        this.viewType4 = viewType4;
        this.viewType5 = viewType5;
    }
}
