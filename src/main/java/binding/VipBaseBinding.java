/*
 * Adds one name to the membership grade binding. The constructor passes every view to
 * app.binding.VipBaseBinding in the same order and also keeps the back bar include as titleBar.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.AbstractTitleBarBinding;

/**
 * The membership grade screen's views as MembershipGradeActivity reads them: app.binding.VipBaseBinding's,
 * with the back bar include also named titleBar.
 */
public abstract class VipBaseBinding extends app.binding.VipBaseBinding {

    /**
     * This is the same object the superclass receives as viewBackBar, not a copy.
     */
    public final AbstractTitleBarBinding titleBar;

    /**
     * This class shares its simple name with its superclass. Inside this file, an unqualified
     * VipBaseBinding means this class, so the superclass has to be written with its package.
     */
    public VipBaseBinding(Object bindingComponent, View root, ImageView imgUserLevel, LinearLayout lltUserLevelDepositAmount, TextView tvFromAmount, TextView tvLevelDesc, TextView viewAmount01, TextView viewAmount02, TextView viewAmount03, TextView viewAmount04, TextView viewAmount05, AbstractTitleBarBinding viewBackBar, TextView viewDay01, TextView viewDay02, TextView viewDay03, TextView viewDay04, TextView viewDay05, TextView viewDepositForm01, TextView viewDepositForm02, TextView viewDepositForm03, TextView viewDepositForm04, TextView viewDepositForm05, TextView viewDepositText01, TextView viewDepositText02, TextView viewDepositText03, TextView viewDepositText04, TextView viewDepositText05, ImageView viewIconBasic, ImageView viewIconDiamond, ImageView viewIconGold, ImageView viewIconPlatimun, ImageView viewIconSilver, TextView viewPositions01, TextView viewPositions02, TextView viewPositions03, TextView viewPositions04, TextView viewPositions05, TextView viewTransaction01, TextView viewTransaction02, TextView viewTransaction03, TextView viewTransaction04, TextView viewTransaction05, TextView viewType1, TextView viewType2, TextView viewType3, TextView viewType4, TextView viewType5) {
        // The argument order must match the superclass exactly. The five-row groups (viewAmount01
        // to 05, viewDay01 to 05 and so on) share one type, so a swap compiles but puts a view
        // under another row's name.
        super(bindingComponent, root, imgUserLevel, lltUserLevelDepositAmount, tvFromAmount, tvLevelDesc, viewAmount01, viewAmount02, viewAmount03, viewAmount04, viewAmount05, viewBackBar, viewDay01, viewDay02, viewDay03, viewDay04, viewDay05, viewDepositForm01, viewDepositForm02, viewDepositForm03, viewDepositForm04, viewDepositForm05, viewDepositText01, viewDepositText02, viewDepositText03, viewDepositText04, viewDepositText05, viewIconBasic, viewIconDiamond, viewIconGold, viewIconPlatimun, viewIconSilver, viewPositions01, viewPositions02, viewPositions03, viewPositions04, viewPositions05, viewTransaction01, viewTransaction02, viewTransaction03, viewTransaction04, viewTransaction05, viewType1, viewType2, viewType3, viewType4, viewType5);
        this.titleBar = viewBackBar;
    }
}
