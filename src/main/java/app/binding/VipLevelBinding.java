/*
 * Binds a VIP level screen. It covers a level header, five groups of four views (type label, icon,
 * deposit form, deposit text), five values each of amounts, positions, transactions and days, a
 * deposit button, and the included back bar at slot 1. The constructor maps 47 slots and passes 45
 * of them to VipBaseBinding in that class's parameter order. As in the other bindings with an
 * include, invalidateAll(), hasPendingBindings() and executeBindings() act on this binding's flag
 * first and then on the back bar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;
import app.payment.TaskHolder;

public final class VipLevelBinding extends binding.VipBaseBinding {

  /**
   * Marks slot 1 as the back bar include, so mapBindings fills it with a binding instead of a
   * View.
   */
  public static final TaskHolder includes;

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Set to -1 so the binding is pending from the start; the constructor's invalidateAll() replaces
   * it with 2.
   */
  public long mDirtyFlags = -1L;

  public VipLevelBinding(View view) {
    this(view, ViewDataBinding.mapBindings( view, 47, includes, viewIdIndex));
  }

  private VipLevelBinding(View view, Object[] bindings) {
    // Slot 46 (btn_to_deposit) is the only mapped slot besides the root that is not passed to
    // super.
    super(null, view, (ImageView) bindings[2], (LinearLayout) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[26], (TextView) bindings[27],
        (TextView) bindings[28], (TextView) bindings[29],
        (TextView) bindings[30], (AbstractTitleBarBinding) bindings[1], (TextView) bindings[41],
        (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44],
        (TextView) bindings[45], (TextView) bindings[8],
        (TextView) bindings[12], (TextView) bindings[16],
        (TextView) bindings[20], (TextView) bindings[24],
        (TextView) bindings[9], (TextView) bindings[13],
        (TextView) bindings[17], (TextView) bindings[21],
        (TextView) bindings[25], (ImageView) bindings[7],
        (ImageView) bindings[23], (ImageView) bindings[15],
        (ImageView) bindings[19], (ImageView) bindings[11],
        (TextView) bindings[31], (TextView) bindings[32],
        (TextView) bindings[33], (TextView) bindings[34],
        (TextView) bindings[35], (TextView) bindings[36],
        (TextView) bindings[37],
        (TextView) bindings[38], (TextView) bindings[39],
        (TextView) bindings[40], (TextView) bindings[6],
        (TextView) bindings[10], (TextView) bindings[14],
        (TextView) bindings[18], (TextView) bindings[22]);
    // 47 entries: slot 0 plus slots 1 to 46. includes is built with the same 47.
    // Local names differ from the ids they hold. atTvDeposit0n reads view_deposit_form0n and
    // atTvDepositDsec0n reads view_deposit_text0n. atTvSaveBonus0n reads view_amount0n,
    // atTvSubTask0n reads view_positions0n and atTvSubTransaction0n reads view_transaction0n.
    final Button atBtnToDeposit = (Button) bindings[46];
    // These locals are not kept, but each cast verifies the slot type. Changing a view's class in
    // the layout therefore fails here with ClassCastException.
    final ImageView atImgUserLevel = (ImageView) bindings[2];
    final LinearLayout atLltUserLevelDepositAmount = (LinearLayout) bindings[3];
    final TextView atTvDay01 = (TextView) bindings[41];
    final TextView atTvDay02 = (TextView) bindings[42];
    final TextView atTvDay03 = (TextView) bindings[43];
    final TextView atTvDay04 = (TextView) bindings[44];
    final TextView atTvDay05 = (TextView) bindings[45];
    // Deposit form views sit at 8 + 4k for k from 0 to 4, giving 8, 12, 16, 20 and 24; each
    // description sits one slot later.
    final TextView atTvDeposit01 = (TextView) bindings[8];
    final TextView atTvDeposit02 = (TextView) bindings[12];
    final TextView atTvDeposit03 = (TextView) bindings[16];
    final TextView atTvDeposit04 = (TextView) bindings[20];
    final TextView atTvDeposit05 = (TextView) bindings[24];
    final TextView atTvDepositDsec01 = (TextView) bindings[9];
    final TextView atTvDepositDsec02 = (TextView) bindings[13];
    final TextView atTvDepositDsec03 = (TextView) bindings[17];
    final TextView atTvDepositDsec04 = (TextView) bindings[21];
    final TextView atTvDepositDsec05 = (TextView) bindings[25];
    final TextView atTvFromAmount = (TextView) bindings[4];
    final TextView atTvLevelDesc = (TextView) bindings[5];
    // Slots 26 to 45 are four consecutive runs of five: amounts at 26 to 30, positions at 31 to
    // 35, transactions at 36 to 40 and days at 41 to 45.
    final TextView atTvSaveBonus01 = (TextView) bindings[26];
    final TextView atTvSaveBonus02 = (TextView) bindings[27];
    final TextView atTvSaveBonus03 = (TextView) bindings[28];
    final TextView atTvSaveBonus04 = (TextView) bindings[29];
    final TextView atTvSaveBonus05 = (TextView) bindings[30];
    final TextView atTvSubTask01 = (TextView) bindings[31];
    final TextView atTvSubTask02 = (TextView) bindings[32];
    final TextView atTvSubTask03 = (TextView) bindings[33];
    final TextView atTvSubTask04 = (TextView) bindings[34];
    final TextView atTvSubTask05 = (TextView) bindings[35];
    final TextView atTvSubTransaction01 = (TextView) bindings[36];
    final TextView atTvSubTransaction02 = (TextView) bindings[37];
    final TextView atTvSubTransaction03 = (TextView) bindings[38];
    final TextView atTvSubTransaction04 = (TextView) bindings[39];
    final TextView atTvSubTransaction05 = (TextView) bindings[40];
    // Icon slots run 7 (basic), 11 (silver), 15 (gold), 19 (platimun) and 23 (diamond), each one
    // slot after its type label.
    final ImageView atViewIconBasic = (ImageView) bindings[7];
    final ImageView atViewIconDiamond = (ImageView) bindings[23];
    final ImageView atViewIconGold = (ImageView) bindings[15];
    final ImageView atViewIconPlatimun = (ImageView) bindings[19];
    final ImageView atViewIconSilver = (ImageView) bindings[11];
    // Type labels open each group of four, and group k (0 to 4) starts at 6 + 4k. So view_type3 is
    // 6 + 8 = 14, followed by its icon at 15, form at 16 and text at 17.
    final TextView atViewType1 = (TextView) bindings[6];
    final TextView atViewType2 = (TextView) bindings[10];
    final TextView atViewType3 = (TextView) bindings[14];
    final TextView atViewType4 = (TextView) bindings[18];
    final TextView atViewType5 = (TextView) bindings[22];
    // Argument order follows the super constructor, not slot order. The icons go basic, diamond,
    // gold, platimun, silver, so each argument must match its parameter by position. Slot 1 is
    // cast to AbstractTitleBarBinding to match the back bar include at slot 1.
    // Skipped when includedBinding is null. invalidateAll(), hasPendingBindings() and executeBindings() use it without a check, so it must be
    // set before invalidateAll() runs below.
    if (this.includedBinding != null) {
      this.includedBinding.mContainingBinding = this;
    }
    final LinearLayout atRootVipLevel = (LinearLayout) bindings[0];
    // Cleared after all slots are read; setRootTag(view) on the next line then ties the root to
    // this binding.
    atRootVipLevel.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set to 2 here, while ActivityLoginBindingImpl sets 1.
      mDirtyFlags = 2;
    }
    // Called outside the monitor, so the back bar's own flags are marked by its own
    // invalidateAll().
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include is asked only when this binding's flag is 0, and either one being dirty makes
    // the result true.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // executeBindingsInternal() runs the include's pass directly, after this binding's flag has
    // been reset.
    includedBinding.executeBindingsInternal();
  }

  // slot 1 holds the included back bar; the other view ids map to their slots
  static {
    // Sized 47, the same count passed to mapBindings.
    includes = new TaskHolder(47);
    includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
    // Each put pairs an id with the slot the constructor casts. Moving an id means changing both
    // this number and the cast that reads it.
    viewIdIndex.put(R.id.img_user_level, 2);
    viewIdIndex.put(R.id.llt_user_level_deposit_amount, 3);
    viewIdIndex.put(R.id.tv_from_amount, 4);
    viewIdIndex.put(R.id.tv_level_desc, 5);
    viewIdIndex.put(R.id.view_type1, 6);
    viewIdIndex.put(R.id.view_icon_basic, 7);
    viewIdIndex.put(R.id.view_deposit_form01, 8);
    viewIdIndex.put(R.id.view_deposit_text01, 9);
    viewIdIndex.put(R.id.view_type2, 10);
    viewIdIndex.put(R.id.view_icon_silver, 11);
    viewIdIndex.put(R.id.view_deposit_form02, 12);
    viewIdIndex.put(R.id.view_deposit_text02, 13);
    viewIdIndex.put(R.id.view_type3, 14);
    viewIdIndex.put(R.id.view_icon_gold, 15);
    viewIdIndex.put(R.id.view_deposit_form03, 16);
    viewIdIndex.put(R.id.view_deposit_text03, 17);
    viewIdIndex.put(R.id.view_type4, 18);
    viewIdIndex.put(R.id.view_icon_platimun, 19);
    viewIdIndex.put(R.id.view_deposit_form04, 20);
    viewIdIndex.put(R.id.view_deposit_text04, 21);
    viewIdIndex.put(R.id.view_type5, 22);
    viewIdIndex.put(R.id.view_icon_diamond, 23);
    viewIdIndex.put(R.id.view_deposit_form05, 24);
    viewIdIndex.put(R.id.view_deposit_text05, 25);
    // view_amount01 to view_amount05 start the runs of five at slot 26, right after the last group
    // of four ends at 25.
    viewIdIndex.put(R.id.view_amount01, 26);
    viewIdIndex.put(R.id.view_amount02, 27);
    viewIdIndex.put(R.id.view_amount03, 28);
    viewIdIndex.put(R.id.view_amount04, 29);
    viewIdIndex.put(R.id.view_amount05, 30);
    viewIdIndex.put(R.id.view_positions01, 31);
    viewIdIndex.put(R.id.view_positions02, 32);
    viewIdIndex.put(R.id.view_positions03, 33);
    viewIdIndex.put(R.id.view_positions04, 34);
    viewIdIndex.put(R.id.view_positions05, 35);
    viewIdIndex.put(R.id.view_transaction01, 36);
    viewIdIndex.put(R.id.view_transaction02, 37);
    viewIdIndex.put(R.id.view_transaction03, 38);
    viewIdIndex.put(R.id.view_transaction04, 39);
    viewIdIndex.put(R.id.view_transaction05, 40);
    viewIdIndex.put(R.id.view_day01, 41);
    viewIdIndex.put(R.id.view_day02, 42);
    viewIdIndex.put(R.id.view_day03, 43);
    viewIdIndex.put(R.id.view_day04, 44);
    viewIdIndex.put(R.id.view_day05, 45);
    // btn_to_deposit takes the last slot, 46, which is why the mapped array has 47 entries.
    viewIdIndex.put(R.id.btn_to_deposit, 46);
  }
}
