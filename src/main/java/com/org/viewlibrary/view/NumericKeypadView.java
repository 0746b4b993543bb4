/*
 * Implements an on-screen numeric amount keypad as a LinearLayout. It inflates its layout and
 * sends the digit, dot and delete keys through one click handler that edits a shared
 * StringBuilder. Each change goes to an input listener, which is left to write the text back to
 * the input field. A row of up to six preset amounts plus a maximum, filled by setAmount_max, can
 * be tapped to load that amount, and a text watcher highlights the preset whose value equals the
 * field text. The isclean flag links the two paths: after a preset is chosen, the next key press
 * replaces the whole entry instead of appending. Theme (value 2 picks the light resources) and
 * orientation decide colours and drawables, which are applied when setAmount_max runs; the input
 * listener must be set before any key press or preset tap, because both call it directly.
 */
package com.org.viewlibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.R_2;
import com.org.viewlibrary.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 键盘视图
 */
public class NumericKeypadView extends LinearLayout {

    /**
     * Label hidden by applySubmit and showRefillLoading and shown again by stopRefillLoading; it
     * shares its slot with the img_click spinner.
     */
    private TextView tv_click;
    /**
     * Selects the landscape drawables and colours, and every place in this view that would show a
     * divider line checks that it is false first.
     */
    private boolean isLand;
    /**
     * The entry being edited. Key handlers and selectIpunt mutate this object in place, but
     * setInput and a long press on delete put a different object here, so a reference taken
     * earlier from getStringBuilder or a listener callback can stop following the keypad.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private TextView view_cancel_product;
    private TextView view_numeric_keypad_msg;
    /**
     * Called directly by the key handlers and selectIpunt, so it must be set through setListener
     * before the first key press or preset tap.
     */
    private NumericKeypadInputResltListener listener;
    private Button view_btone;
    private Button view_bttwo;
    private Button view_btthree;
    private Button view_btfour;
    private Button view_btfive;
    private Button view_btsix;
    private Button view_btseven;
    private Button view_bteight;
    private Button view_btnine;
    private Button view_btzero;
    private RelativeLayout view_RLpoint;
    private RelativeLayout view_RLdelete;
    private TextView view_apply_submit;
    private TextView textView;
    /**
     * Set only through closePopupWindow and used only by the cancel button.
     */
    private PopupWindow popupWindow;
    /**
     * When true, the next key press edits the buffer as it stands instead of reloading it from the
     * field, and a digit replaces the whole entry; selectIpunt or the constructor sets it, and any
     * single key press clears it.
     */
    private boolean isclean = false;
    private TextView amount_max;
    private View view_bg;
    private LinearLayout layout_msg;
    private ImageView img_click;
    private LinearLayout layoutMain;
    private LinearLayout layout_error_msg;
    private ImageView img_error_arror;
    private ImageView imgDelete, imgDot;
    private LinearLayout view_input_layout;
    private TextView amount_max_title, tv_frequent_amount_title;
    private LinearLayout amount_max_layuout;
    /**
     * Value that a long press on delete resets the entry to; if it has been set to an empty value
     * it is turned into "0" at that moment.
     */
    private String amountMin = "20";
    private TextView amount_max_show;
    private TextView view_currency;
    private EditText view_input_numeric_keypad;
    private TextView view_currency_flaot;
    private TextView view_currency_flaot2;

    private TextView view_currency_point;

    /**
     * Attached to the input field in initView; its callback drives preset highlighting whenever
     * the field's text changes.
     */
    private EditTextJudgeNumberWatcher widgetEditTextJudgeNumberWatcher;
    /**
     * Called without a null check by the apply button, so setApplyButtonListener must run before
     * that button can be tapped.
     */
    private NumericKeypadApplyButtonSubmitListener applyButtonListener;

    public View getView_bg() {
        return view_bg;
    }

    public LinearLayout getView_input_layout() {
        return view_input_layout;
    }


    /**
     * Receives the live entry buffer itself, not a copy, when the apply button is tapped.
     */
    public interface NumericKeypadApplyButtonSubmitListener {
        //应用按钮
        void applyButtonSubmitListener(StringBuilder result);
    }

    // 自定义回调接口
    public interface NumericKeypadInputResltListener {

        /**
         * Called after each key press that changes the entry and after a preset is chosen, always
         * with the live buffer. The key handlers never write the input field themselves, so
         * showing the new value, for example through setInput, is up to the implementer.
         */
        void inputNumericKeypadListenerResult(StringBuilder result);
    }

    /**
     * Used when the view is inflated from XML: isclean starts false, and currentTheme and
     * selectDrawableId keep their default 0 because only the four-argument constructor assigns
     * them.
     */
    @SuppressLint("ResourceType")
    public NumericKeypadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, false);
    }

    /**
     * Same as the three-argument constructor: inflation with isclean false and no theme or
     * highlight drawable set.
     */
    @SuppressLint("ResourceType")
    public NumericKeypadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, false);
    }

    /**
     * Stores the mode flags first, then picks the highlight drawable for a selected preset from
     * orientation and theme (2 selects the light variants), and only then inflates. Passing
     * isclean true makes the first key press replace whatever entry is shown at that time.
     */
    public NumericKeypadView(Context context, boolean isclean, boolean isLand, int currentTheme) {
        super(context);
        this.isclean = isclean;
        this.isLand = isLand;
        this.currentTheme = currentTheme;
        if (isLand) {
            if (currentTheme == 2) {
                selectDrawableId = R_2.drawable.key_amout_select_land_light;
            } else {
                selectDrawableId = R_2.drawable.key_amout_select_land;
            }
        } else {
            if (currentTheme == 2) {
                selectDrawableId = R_2.drawable.key_amout_select_light;
            } else {
                selectDrawableId = R_2.drawable.key_amout_select;
            }
        }
        initView(context, isclean);
    }

    /**
     * Loaded on first use and then reused by every later showRefillLoading call.
     */
    private Animation freshAnimal;
    private int currentTheme;
    private int selectDrawableId;

    /**
     * Loads the animation lazily and gives it a linear interpolator so it runs at constant speed;
     * later calls only restart the cached instance on the given image.
     */
    private void freshAnimal(ImageView currentImage) {
        if (freshAnimal == null) {
            freshAnimal = AnimationUtils.loadAnimation(getContext(), R_2.anim.loading_anim);
            freshAnimal.setInterpolator(new LinearInterpolator());
        }
        currentImage.startAnimation(freshAnimal);
    }

    /**
     * Null-safe. Clearing stops the animation on this image, but the cached Animation object is
     * kept for reuse.
     */
    private void freshAnimalStop(ImageView currentImage) {
        if (currentImage == null) {
            return;
        }
        currentImage.clearAnimation();
    }

    /**
     * Inflates the keypad into this layout; because attachToRoot is true, the returned view is
     * this layout itself. Each key gets its handler right after lookup through onClick(view,
     * type), where type is the digit, "." or "delete". Theme colours are not applied here; that
     * happens only in setAmount_max.
     */
    private void initView(Context context, boolean isclean) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R_2.layout.view_numeric_keypad, this, true);
        view_bg = view.findViewById(R_2.id.view_bg);
        sc = view.findViewById(R_2.id.sc);
        view_btone = view.findViewById(R_2.id.view_one);
        onClick(view_btone, "1");
        view_bttwo = view.findViewById(R_2.id.view_two);
        onClick(view_bttwo, "2");
        view_btthree = view.findViewById(R_2.id.view_three);
        onClick(view_btthree, "3");
        view_btfour = view.findViewById(R_2.id.view_four);
        onClick(view_btfour, "4");

        view_btfive = view.findViewById(R_2.id.view_five);
        onClick(view_btfive, "5");

        view_btsix = view.findViewById(R_2.id.view_six);
        onClick(view_btsix, "6");

        view_btseven = view.findViewById(R_2.id.view_seven);
        onClick(view_btseven, "7");

        view_bteight = view.findViewById(R_2.id.view_eight);
        onClick(view_bteight, "8");
        view_btnine = view.findViewById(R_2.id.view_nine);
        onClick(view_btnine, "9");

        view_btzero = view.findViewById(R_2.id.view_zero);
        onClick(view_btzero, "0");

        view_RLpoint = view.findViewById(R_2.id.view_point);
        onClick(view_RLpoint, ".");

        view_RLdelete = view.findViewById(R_2.id.view_delete);
        onClick(view_RLdelete, "delete");


        amount_max = view.findViewById(R_2.id.amount_max);
        amount_max_show = view.findViewById(R_2.id.amount_max_show);

        // Keypad title; settitleTextView writes to it, and both theme methods give it the primary
        // colour.
        textView = view.findViewById(R_2.id.view_Tnumeric_keypad);

        view_cancel_product = view.findViewById(R_2.id.view_cancel_product);
        layout_msg = view.findViewById(R_2.id.layout_msg);

        view_numeric_keypad_msg = view.findViewById(R_2.id.view_numeric_keypad_msg);
        tv_click = view.findViewById(R_2.id.tv_click);
        img_click = view.findViewById(R_2.id.img_click);
        imgDelete = (ImageView) view.findViewById(R_2.id.img_delete);
        imgDot = (ImageView) view.findViewById(R_2.id.img_dot);
        layoutMain = view.findViewById(R_2.id.layout_main);
        layout_error_msg = view.findViewById(R_2.id.layout_error_msg);
        img_error_arror = view.findViewById(R_2.id.img_error_arror);

        // Its background is removed by applySubmit on every key press.
        view_input_layout = view.findViewById(R_2.id.view_input_layout);
        amount_max_title = view.findViewById(R_2.id.amount_max_title);
        tv_frequent_amount_title = view.findViewById(R_2.id.tv_frequent_amount_title);
        amount_max_layuout = view.findViewById(R_2.id.amount_max_layuout);
        view_currency = view.findViewById(R_2.id.view_currency);
        view_currency_flaot = view.findViewById(R_2.id.view_currency_flaot);
        view_currency_flaot2 = view.findViewById(R_2.id.view_currency_flaot2);
        view_currency_point = view.findViewById(R_2.id.view_currency_point);
        view_input_numeric_keypad = view.findViewById(R_2.id.view_input_numeric_keypad);

        // The callback removes every ₹ from the text, then highlights the preset whose value
        // equals the rest, or resets all preset text colours when none matches. Example: "₹500"
        // becomes "500", which matches a preset tagged "500.00" because the comparison is numeric.
        widgetEditTextJudgeNumberWatcher = new EditTextJudgeNumberWatcher(view_input_numeric_keypad, new EditTextJudgeNumberWatcher.TextChangeCall() {
            @Override
            public void textChange(String str) {
                if (!TextUtils.isEmpty(str)) {
                    if (str.contains("₹")) {
                        str = str.replaceAll("₹", "");
                    }
                }

                View selectView = checkSelectItemByAmount(str);
                if (selectView != null) {
                    initSelectAmount(selectView);
                } else {
                    clearSelectColor();
                }
            }
        });
        view_input_numeric_keypad.addTextChangedListener(widgetEditTextJudgeNumberWatcher);
        // The field cannot take focus or clicks, so the user cannot type into it; its text changes
        // only when code sets it.
        view_input_numeric_keypad.setFocusable(false);
        view_input_numeric_keypad.setFocusableInTouchMode(false);
        view_input_numeric_keypad.setClickable(false);

        view_apply_submit = view.findViewById(R_2.id.view_apply_submit);


        // Dismisses the popup handed in through closePopupWindow. Any exception, including the one
        // thrown when no popup has been set, is swallowed so the tap is still tracked.
        view_cancel_product.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    popupWindow.dismiss();
                } catch (Exception e) {

                }
                // Reports the click to the analytics auto-track helper with an empty label; the
                // other click handlers in this view end the same way.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });


        // Hands the live buffer to the apply listener. Whether this fires depends on the button's
        // clickable state, which closeApplySubmit turns off and applySubmit turns back on.
        view_apply_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                applyButtonListener.applyButtonSubmitListener(stringBuilder);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }

        });

        // A long press resets the entry to amountMin. It builds a fresh buffer, shows it through
        // setInput without preset highlighting, then re-enables apply. Returning true consumes the
        // event, so the ordinary delete click does not also run. The input listener is not
        // notified on this path.
        view_RLdelete.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(amountMin)) {
                    amountMin = "0";
                }

                // A new object rather than setLength(0), so builders handed out earlier no longer
                // change with the keypad.
                stringBuilder = new StringBuilder();

                stringBuilder.append(amountMin);
                setInput(stringBuilder, false);


                // setInput disables apply only for an empty entry; calling applySubmit afterwards
                // makes apply clickable and hides any message.
                applySubmit();
                return true;
            }
        });

        // Preset amount slots and their paired divider lines. initAmoutList fills the slot tags
        // with raw amount strings, and checkSelectItemByAmount compares against those tags.
        view_amount01 = view.findViewById(R_2.id.view_amount01);
        view_line_amount01 = view.findViewById(R_2.id.view_line_amount01);

        view_amount02 = view.findViewById(R_2.id.view_amount02);
        view_line_amount02 = view.findViewById(R_2.id.view_line_amount02);

        view_amount03 = view.findViewById(R_2.id.view_amount03);
        view_line_amount03 = view.findViewById(R_2.id.view_line_amount03);

        view_amount04 = view.findViewById(R_2.id.view_amount04);
        view_line_amount04 = view.findViewById(R_2.id.view_line_amount04);

        view_amount05 = view.findViewById(R_2.id.view_amount05);
        view_line_amount05 = view.findViewById(R_2.id.view_line_amount05);

        view_amount06 = view.findViewById(R_2.id.view_amount06);

        this.view_line_amount06 = view.findViewById(R_2.id.view_line_amount06);
        // Clears any touch effect already on the fourteen interactive views, then installs the
        // alpha press effect on the same set.
        removeTouchEffects(view_btone, view_bttwo, view_btthree, view_btfour, view_btfive,
                view_btsix, view_btseven, view_bteight, view_btnine, view_btzero,
                view_RLpoint, view_RLdelete, view_apply_submit, view_cancel_product);
        initViewTouchEffects(view_btone, view_bttwo, view_btthree, view_btfour, view_btfive,
                view_btsix, view_btseven, view_bteight, view_btnine, view_btzero,
                view_RLpoint, view_RLdelete, view_apply_submit, view_cancel_product);

    }

    /**
     * Dispatches to the landscape or portrait styling. setAmount_max is the only caller, so a
     * keypad that never receives amounts keeps the colours from its layout file.
     */
    private void initViewByTheme() {


        if (isLand) {
            initViewLandByTheme();
        } else {
            initViewPortByTheme();
        }


    }


    /**
     * Applies landscape colours and drawables. With the light theme (currentTheme 2), the primary
     * text colour becomes color333333 and the secondary colour becomes color8CA4B7. Keys 1 and 3
     * and the dot and delete keys get their own shaped drawables, while the other six digit keys
     * get a flat colour.
     */
    private void initViewLandByTheme() {
        int tvColorWhite = getContext().getResources().getColor(R_2.color.tv_white_color);
        int tvColorBlack = getContext().getResources().getColor(R_2.color.color333333);
        int tvClickColor = getContext().getResources().getColor(R_2.color.color557795);
        int tvDeselectColor = getContext().getResources().getColor(R_2.color.color8CA4B7);
        int btColorWhite = getContext().getResources().getColor(R_2.color.color183E63);
        int btColorBlack = getContext().getResources().getColor(R_2.color.colorE7EDF3);
        boolean isLight = false;
        if (currentTheme == 2) {
            isLight = true;
        }

        // From here on, tvColorWhite holds the primary text colour and tvClickColor the secondary
        // one, whatever their names say in light mode.
        if (isLight) {
            tvColorWhite = tvColorBlack;
        }
        if (isLight) {
            tvClickColor = tvDeselectColor;
        }


        // Drawables for the four keys styled individually; the last two lines pick the icon images
        // shown inside the dot and delete containers.
        int bt_one = isLight ? R_2.drawable.key_amout_left_top_land_light : R_2.drawable.key_amout_left_top_land;
        int bt_three = isLight ? R_2.drawable.key_amout_right_top_land_light : R_2.drawable.key_amout_right_top_land;
        int point = isLight ? R_2.drawable.key_amout_left_bottom_land_light : R_2.drawable.key_amout_left_bottom_land;
        int delete = isLight ? R_2.drawable.key_amout_right_bottom_land_light : R_2.drawable.key_amout_right_bottom_land;
        int delete_land = isLight ? R_2.mipmap.icon_key_delete_land_light : R_2.mipmap.icon_key_delete_land;
        int point_land = isLight ? R_2.mipmap.icon_key_point_light : R_2.mipmap.icon_key_point;

        // Flat background colour for the six digit keys that have no individual drawable.
        int bt = btColorWhite;
        if (isLight) {
            bt = btColorBlack;
        } else {
            bt = btColorWhite;
        }

        //bottom

        if (view_cancel_product != null) {
            // The cancel button takes the secondary colour in both themes, with a lighter
            // background drawable in light mode.
            int cancelDrawableId = isLight ? R_2.drawable.key_cancel_button_bg_light_2 : R_2.drawable.key_cancel_button_bg;
            view_cancel_product.setBackgroundResource(cancelDrawableId);
            view_cancel_product.setTextColor(tvClickColor);
        }

        if (tv_click != null) {
            tv_click.setTextColor(tvColorWhite);
        }

        if (layoutMain != null) {
            if (isLight) {
                layoutMain.setBackgroundResource(R_2.drawable.pop_key_bottom_core_white_bg);
            } else {
                layoutMain.setBackgroundResource(R_2.drawable.pop_key_bottom_core_103152_bg);
            }
        }

        if (textView != null) {
            textView.setTextColor(tvColorWhite);
        }
        if (view_input_numeric_keypad != null) {
            view_input_numeric_keypad.setTextColor(tvColorWhite);
        }

        if (view_currency != null) {
            view_currency.setTextColor(tvColorWhite);
        }

        if (view_currency_point != null) {
            view_currency_point.setTextColor(tvColorWhite);
        }
        if (view_currency_flaot != null) {
            view_currency_flaot.setTextColor(tvColorWhite);
        }

        if (view_currency_flaot2 != null) {
            view_currency_flaot2.setTextColor(tvColorWhite);
        }
        if (tv_frequent_amount_title != null) {
            tv_frequent_amount_title.setTextColor(tvColorWhite);
        }

        // The maximum's title uses the secondary colour, while the maximum value itself starts
        // with the primary colour just below.
        if (amount_max_title != null) {
            amount_max_title.setTextColor(tvClickColor);
        }

        if (amount_max != null) {
            amount_max.setTextColor(tvColorWhite);
            amount_max_show.setTextColor(tvColorWhite);
        }
        // Preset labels start with the secondary colour, the same unselected colour
        // clearSelectColor restores later.
        if (view_amount01 != null) {
            view_amount01.setTextColor(tvClickColor);
        }
        if (view_amount02 != null) {
            view_amount02.setTextColor(tvClickColor);
        }
        if (view_amount03 != null) {
            view_amount03.setTextColor(tvClickColor);
        }
        if (view_amount04 != null) {
            view_amount04.setTextColor(tvClickColor);
        }
        if (view_amount05 != null) {
            view_amount05.setTextColor(tvClickColor);
        }
        if (view_amount06 != null) {
            view_amount06.setTextColor(tvClickColor);
        }

        // isLand is always true on this path, so the maximum ends up in the secondary colour,
        // overriding the primary colour set above; the portrait method leaves it in the primary
        // colour.
        if (amount_max != null && isLand) {
            amount_max.setTextColor(tvClickColor);
        }

        if (view_btone != null) {
            view_btone.setTextColor(tvColorWhite);
            view_btone.setBackgroundResource(bt_one);
        }
        if (view_btthree != null) {
            view_btthree.setTextColor(tvColorWhite);
            view_btthree.setBackgroundResource(bt_three);

        }
        // The dot and delete keys are containers, so the icon inside each is swapped along with
        // the container background.
        if (view_RLpoint != null) {
            imgDot.setImageResource(point_land);
            view_RLpoint.setBackgroundResource(point);
        }
        if (view_RLdelete != null) {
            imgDelete.setImageResource(delete_land);
            view_RLdelete.setBackgroundResource(delete);
        }
        if (view_bttwo != null) {
            view_bttwo.setTextColor(tvColorWhite);
            view_bttwo.setBackgroundColor(bt);
        }
        if (view_btfour != null) {
            view_btfour.setTextColor(tvColorWhite);
            view_btfour.setBackgroundColor(bt);
        }
        if (view_btfive != null) {
            view_btfive.setTextColor(tvColorWhite);
            view_btfive.setBackgroundColor(bt);
        }
        if (view_btsix != null) {
            view_btsix.setTextColor(tvColorWhite);
            view_btsix.setBackgroundColor(bt);
        }
        if (view_btseven != null) {
            view_btseven.setTextColor(tvColorWhite);
            view_btseven.setBackgroundColor(bt);
        }
        if (view_bteight != null) {
            view_bteight.setTextColor(tvColorWhite);
            view_bteight.setBackgroundColor(bt);
        }
        if (view_btnine != null) {
            view_btnine.setTextColor(tvColorWhite);
            view_btnine.setBackgroundColor(bt);
        }
        if (view_btzero != null) {
            view_btzero.setTextColor(tvColorWhite);
            view_btzero.setBackgroundColor(bt);
        }
    }


    /**
     * Portrait counterpart of initViewLandByTheme. It uses the same colour swaps and a different
     * flat key colour, and it also styles the error message bubble.
     */
    private void initViewPortByTheme() {
        int tvColorWhite = getContext().getResources().getColor(R_2.color.tv_white_color);
        int tvColorBlack = getContext().getResources().getColor(R_2.color.color333333);
        int tvClickColor = getContext().getResources().getColor(R_2.color.color557795);
        int tvDeselectColor = getContext().getResources().getColor(R_2.color.color8CA4B7);
        int btColorWhite = getContext().getResources().getColor(R_2.color.color103152);
        int btColorBlack = getContext().getResources().getColor(R_2.color.colorE7EDF3);
        boolean isLight = false;
        if (currentTheme == 2) {
            isLight = true;
        }

        if (isLight) {
            tvColorWhite = tvColorBlack;
        }
        if (isLight) {
            tvClickColor = tvDeselectColor;
        }


        int bt_one = isLight ? R_2.drawable.key_amout_left_top_light : R_2.drawable.key_amout_left_top;
        int bt_three = isLight ? R_2.drawable.key_amout_right_top_light : R_2.drawable.key_amout_right_top;
        int point = isLight ? R_2.drawable.key_amout_left_bottom_light : R_2.drawable.key_amout_left_bottom;
        int delete = isLight ? R_2.drawable.key_amout_right_bottom_light : R_2.drawable.key_amout_right_bottom;

        int bt = btColorWhite;
        if (isLight) {
            bt = btColorBlack;
        } else {
            bt = btColorWhite;
        }
        // Error bubble: the light theme uses a drawable background, white text and the light arrow
        // icon; the dark theme uses the mipmap background and colorD8B6C6 text.
        int errorDrawableId = isLight ? R_2.drawable.key_amount_error_bg : R_2.mipmap.keynumber_msg_error_bg;
        int iconDrawableId = isLight ? R_2.mipmap.icon_red_inverted_triangle_light : R_2.mipmap.icon_red_inverted_triangle;
        int tvErrorColor = isLight ? getContext().getResources().getColor(R_2.color.tv_white_color) : getContext().getResources().getColor(R_2.color.colorD8B6C6);

        if (view_numeric_keypad_msg != null) {

            view_numeric_keypad_msg.setTextColor(tvErrorColor);
        }
        //error
        if (layout_error_msg != null) {
            layout_error_msg.setBackgroundResource(errorDrawableId);
        }
        if (img_error_arror != null) {
            img_error_arror.setImageResource(iconDrawableId);
        }
        //bottom

        if (view_cancel_product != null) {
            int cancelDrawableId = isLight ? R_2.drawable.key_cancel_button_bg_light_2 : R_2.drawable.key_cancel_button_bg;
            view_cancel_product.setBackgroundResource(cancelDrawableId);
            view_cancel_product.setTextColor(tvClickColor);
        }

        // The main panel background depends on theme; in light mode isLand picks between two bar
        // drawables.
        if (layoutMain != null) {
            if (isLight) {
                if (isLand) {
                    layoutMain.setBackgroundResource(R_2.drawable.numeric_keypad_bar_light_land);
                } else {
                    layoutMain.setBackgroundResource(R_2.drawable.numeric_keypad_bar_light);
                }
            } else {
                layoutMain.setBackgroundResource(R_2.drawable.numeric_keypad_bar);
            }
        }

        if (textView != null) {
            textView.setTextColor(tvColorWhite);
        }
        if (view_input_numeric_keypad != null) {
            view_input_numeric_keypad.setTextColor(tvColorWhite);
        }

        if (view_currency != null) {
            view_currency.setTextColor(tvColorWhite);
        }

        if (view_currency_point != null) {
            view_currency_point.setTextColor(tvColorWhite);
        }
        if (view_currency_flaot != null) {
            view_currency_flaot.setTextColor(tvColorWhite);
        }

        if (view_currency_flaot2 != null) {
            view_currency_flaot2.setTextColor(tvColorWhite);
        }
        if (tv_frequent_amount_title != null) {
            tv_frequent_amount_title.setTextColor(tvColorWhite);
        }

        if (amount_max_title != null) {
            amount_max_title.setTextColor(tvClickColor);
        }

        if (amount_max != null) {
            amount_max.setTextColor(tvColorWhite);
            amount_max_show.setTextColor(tvColorWhite);
        }
        if (view_amount01 != null) {
            view_amount01.setTextColor(tvClickColor);
        }
        if (view_amount02 != null) {
            view_amount02.setTextColor(tvClickColor);
        }
        if (view_amount03 != null) {
            view_amount03.setTextColor(tvClickColor);
        }
        if (view_amount04 != null) {
            view_amount04.setTextColor(tvClickColor);
        }
        if (view_amount05 != null) {
            view_amount05.setTextColor(tvClickColor);
        }
        if (view_amount06 != null) {
            view_amount06.setTextColor(tvClickColor);
        }

        // Keys 1 and 3 get individual drawables, as in landscape; the dot and delete containers
        // below also get theme-matched icons.
        if (view_btone != null) {
            view_btone.setTextColor(tvColorWhite);
            view_btone.setBackgroundResource(bt_one);
        }
        if (view_btthree != null) {
            view_btthree.setTextColor(tvColorWhite);
            view_btthree.setBackgroundResource(bt_three);

        }
        if (view_RLpoint != null) {
            int point_icon = isLight ? R_2.mipmap.icon_key_point_light : R_2.mipmap.icon_key_point;
            imgDot.setImageResource(point_icon);
            view_RLpoint.setBackgroundResource(point);
        }
        if (view_RLdelete != null) {
            int delete_icon = isLight ? R_2.mipmap.icon_key_delete_light : R_2.mipmap.icon_key_delete;
            imgDelete.setImageResource(delete_icon);
            view_RLdelete.setBackgroundResource(delete);
        }
        if (view_bttwo != null) {
            view_bttwo.setTextColor(tvColorWhite);
            view_bttwo.setBackgroundColor(bt);
        }
        if (view_btfour != null) {
            view_btfour.setTextColor(tvColorWhite);
            view_btfour.setBackgroundColor(bt);
        }
        if (view_btfive != null) {
            view_btfive.setTextColor(tvColorWhite);
            view_btfive.setBackgroundColor(bt);
        }
        if (view_btsix != null) {
            view_btsix.setTextColor(tvColorWhite);
            view_btsix.setBackgroundColor(bt);
        }
        if (view_btseven != null) {
            view_btseven.setTextColor(tvColorWhite);
            view_btseven.setBackgroundColor(bt);
        }
        if (view_bteight != null) {
            view_bteight.setTextColor(tvColorWhite);
            view_bteight.setBackgroundColor(bt);
        }
        if (view_btnine != null) {
            view_btnine.setTextColor(tvColorWhite);
            view_btnine.setBackgroundColor(bt);
        }
        if (view_btzero != null) {
            view_btzero.setTextColor(tvColorWhite);
            view_btzero.setBackgroundColor(bt);
        }
    }

    /**
     * 关闭应用按钮
     */
    public void closeApplySubmit() {
        // Only stops clicks; the button's look is not changed here. Every key press calls
        // applySubmit first, which turns clicks back on, and the handler then decides whether to
        // call this again.
        view_apply_submit.setClickable(false);
    }


    /**
     * Installs the alpha press effect on each view through the shared utility instance.
     */
    public void initViewTouchEffects(View... views) {
        for (View view : views) {
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view);
        }
    }


    public void removeTouchEffects(View view) {
        ViewTouchEffectUtils.getInstance().removeTouchEffect(view);
    }

    /**
     * Varargs form used by initView. When exactly one View is passed, Java picks the single-view
     * overload above instead.
     */
    public void removeTouchEffects(View... views) {
        for (View view : views) {
            ViewTouchEffectUtils.getInstance().removeTouchEffect(view);
        }
    }

    /**
     * Installs the scale press effect through the shared utility instance.
     */
    public void initViewScaleTouch(View view) {
        ViewTouchEffectUtils.getInstance().setViewTouchScaleEffect(view);
    }

    /**
     * 键盘点击事件
     */
    private void onClick(final View view, final String type) {
        // Each key press first clears preset highlights and backgrounds and re-enables apply, then
        // edits the buffer in one of two modes. With isclean set, the buffer is edited as it
        // stands and a digit replaces it entirely. Otherwise the buffer is rebuilt from the
        // trimmed field text first, so the field, not the buffer, is the starting point.
        view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                initSelectListAmountState();
                applySubmit();
                // Example: after tapping the 500 preset, the buffer is "500" and isclean is true.
                // Pressing 7 gives "7", delete gives "50", and the dot gives "500."; in each case
                // isclean is false afterwards.
                if (isclean) {
                    if (type.equals(".")) {
                        if (!stringBuilder.toString().contains(".")) {
                            stringBuilder.append(".");
                            // A lone "." is not a usable amount, so apply is disabled again after
                            // applySubmit enabled it at the top of this handler.
                            if (stringBuilder.toString().length() == 1) {
                                closeApplySubmit();
                            }
                            listener.inputNumericKeypadListenerResult(stringBuilder);
                        } else {
                            // When a dot is already present, each dot is removed and the same
                            // character is reinserted at its index. The text stays as it was, and
                            // the listener is not called.
                            char[] ch = stringBuilder.toString().toCharArray();
                            //删除 “.” 共存的问题
                            for (int i = 0; i < ch.length; i++) {
                                if (String.valueOf(ch[i]).equals(".")) {
                                    stringBuilder.deleteCharAt(i);
                                    stringBuilder.insert(i, type);
                                }
                            }
                            if (stringBuilder.toString().equals(".")) {
                                closeApplySubmit();
                            }
                        }

                    } else if (type.equals("delete")) {

                        //删除
                        int len = stringBuilder.length() - 1;
                        // len is -1 for an empty buffer, so nothing is deleted then.
                        if (len >= 0) {
                            stringBuilder = stringBuilder.deleteCharAt(len);
                        }
                        // Emptying the entry or leaving only "." disables apply. Unlike the
                        // field-based mode below, this path does not put a "0" back into an empty
                        // entry.
                        if (stringBuilder.toString().equals("") || stringBuilder.toString() == null) {
                            closeApplySubmit();
                        }

                        if (stringBuilder.toString().contains(".") && stringBuilder.toString().length() == 1) {
                            closeApplySubmit();
                        }

                        listener.inputNumericKeypadListenerResult(stringBuilder);
                    } else {
                        // A digit replaces any existing entry rather than appending to it.
                        if (stringBuilder.length() > 0) {
                            stringBuilder.setLength(0);
                            stringBuilder.append(type);
                        } else {
                            stringBuilder.append(type);
                        }
                        listener.inputNumericKeypadListenerResult(stringBuilder);
                    }
                    // The replace-on-next-key behaviour lasts for exactly one press, whatever key
                    // it was.
                    isclean = false;
                } else {
                    //判断现在是否可以可以编辑，否则从输入框中复制已有的字符
                    stringBuilder.setLength(0);
                    // Copies the trimmed field text into the cleared buffer one character at a
                    // time; setInput or the input listener may have changed the field since the
                    // last press.
                    char[] ch = view_input_numeric_keypad.getText().toString().trim().toCharArray();
                    for (int i = 0; i < ch.length; i++) {
                        stringBuilder.append(ch[i]);
                    }
                    if (type.equals("delete")) {
                        //删除
                        int len = stringBuilder.length() - 1;
                        // As above, an empty buffer gives len -1 and nothing is removed.
                        if (len >= 0) {
                            stringBuilder = stringBuilder.deleteCharAt(len);
                        }

                        String str2 = stringBuilder.toString();
                        // An emptied entry becomes "0" and apply is disabled. Example: with field
                        // "5", delete leaves "" and then "0", and the listener receives "0".
                        if (stringBuilder.toString().equals("") || stringBuilder.toString() == null) {
                            stringBuilder.append("0");
                            closeApplySubmit();
                        }

                        // Deleting back to a lone "." (for example ".5" to ".") also disables
                        // apply.
                        if (stringBuilder.toString().contains(".") && stringBuilder.toString().length() == 1) {
                            closeApplySubmit();
                        }
                        listener.inputNumericKeypadListenerResult(stringBuilder);
                    } else if (type.equals(".")) {
                        // Example: field "12" gives "12." and the listener is told; an empty field
                        // gives "." and apply is disabled.
                        if (!stringBuilder.toString().contains(".")) {
                            stringBuilder.append(".");
                            if (stringBuilder.toString().length() == 1) {
                                closeApplySubmit();
                            }
                            listener.inputNumericKeypadListenerResult(stringBuilder);
                        } else {
                            char[] ch1 = stringBuilder.toString().toCharArray();
                            //删除 “.” 共存的问题
                            for (int i = 0; i < ch1.length; i++) {
                                if (String.valueOf(ch1[i]).equals(".")) {
                                    stringBuilder.deleteCharAt(i);
                                    stringBuilder.insert(i, type);
                                }
                            }
                            if (stringBuilder.toString().equals(".")) {
                                closeApplySubmit();
                            }
                        }

                    } else {

                        if (isclean) {
                            stringBuilder.setLength(0);//清空内容
                            isclean = false;
                        }
                        // A lone zero is dropped before appending, so "0" followed by 3 gives "3"
                        // rather than "03". Longer entries such as "0.5" are left alone.
                        if (stringBuilder.toString().equals("0")) {
                            stringBuilder.deleteCharAt(0);
                        }
                        stringBuilder.append(type);
                        //将值回调回去
                        listener.inputNumericKeypadListenerResult(stringBuilder);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }

        });
    }

    public LinearLayout getLayout_msg() {
        return layout_msg;
    }

    public TextView getViewClick() {
        return tv_click;
    }

    public TextView getViewNumericKeypadMsg() {
        return view_numeric_keypad_msg;
    }

    /**
     * Returns the live buffer; the stringBuilder field comment explains when it gets replaced.
     */
    public StringBuilder getStringBuilder() {
        return stringBuilder;
    }

    /**
     * Replaces the maximum-amount view reference; later styling, matching and selection all use
     * whichever view is stored here.
     */
    public void setAmount_max(TextView amount_max) {
        this.amount_max = amount_max;
    }

    public void setApplyButtonListener(NumericKeypadApplyButtonSubmitListener listener) {
        this.applyButtonListener = listener;
    }

    /**
     * 加载动画
     */
    public void showRefillLoading() {

        // Swaps the click label for the animated image; stopRefillLoading reverses both steps.
        if (img_click != null) {
            img_click.setVisibility(VISIBLE);
            freshAnimal(img_click);
        }
        if (tv_click != null) {
            tv_click.setVisibility(GONE);
        }

    }

    /**
     * 停止加载动画
     */
    public void stopRefillLoading() {

        if (img_click != null) {
            img_click.setVisibility(GONE);
            freshAnimalStop(img_click);
        }
        if (tv_click != null) {
            tv_click.setVisibility(VISIBLE);
        }
    }

    public boolean isIsclean() {
        return isclean;
    }

    /**
     * Lets callers decide whether the next key press should start a new entry, for example after
     * showing an amount through setInput.
     */
    public void setIsclean(boolean isclean) {
        this.isclean = isclean;
    }

    /**
     * 初始化键盘title
     *
     * @param str
     */
    public void settitleTextView(String str) {
        textView.setText(str);
    }

    /**
     * 设置用于关闭键盘的弹窗
     */
    public void closePopupWindow(PopupWindow popupWindow) {
        // Only stores the popup; the cancel button dismisses it later.
        this.popupWindow = popupWindow;
    }


    /**
     * 应用金额按钮
     */
    public void applySubmit() {
        // Returns the keypad to a neutral state: it hides the message area, message text and click
        // label, removes the input layout's background and makes apply clickable. It does not call
        // the apply listener.
        layout_msg.setVisibility(GONE);
        view_apply_submit.setClickable(true);
        view_input_layout.setBackground(null);
        view_numeric_keypad_msg.setVisibility(GONE);
        tv_click.setVisibility(GONE);
    }

    /**
     * 键盘输入的数字回调监听
     *
     * @param listener
     */
    public void setListener(NumericKeypadInputResltListener listener) {
        this.listener = listener;
    }


    /**
     * Stores the caller's builder itself, not a copy, so later key presses edit that object. Apply
     * is disabled for an empty entry. An entry that StringUtil.isNumeric rejects is still shown,
     * but the three currency decoration views are hidden. With flag true, the matching preset is
     * highlighted as well, on top of whatever the text watcher does when setText fires.
     */
    public void setInput(final StringBuilder stb, boolean flag) {

        stringBuilder = stb;
        if (stb.toString() == null || "".equals(stb.toString())) {
            closeApplySubmit();
        }
        if (StringUtil.isNumeric(stringBuilder.toString())) {
            view_input_numeric_keypad.setText(stb);
        } else {
            view_input_numeric_keypad.setText(stb);
            view_currency_point.setVisibility(GONE);
            view_currency_flaot.setVisibility(GONE);
            view_currency_flaot2.setVisibility(GONE);
        }


        if (flag) {
            initSelectAmount();
        }
    }


    /**
     * Up to six preset slots. A slot's tag stays unset until initAmoutList fills that slot, and
     * checkSelectItemByAmount skips unset slots.
     */
    private TextView view_amount01, view_amount02, view_amount03, view_amount04, view_amount05, view_amount06;
    private View view_line_amount01, view_line_amount02, view_line_amount03, view_line_amount04, view_line_amount05
            , view_line_amount06;

    /**
     * Finds the slot whose tag equals the amount numerically. Slots 1 to 6 are checked in order
     * and the maximum last, so with duplicate tags the earliest slot wins. BigDecimal.compareTo
     * ignores scale, so "500" matches a tag of "500.00". An amount that fails to parse counts as
     * 0. A match on the maximum returns its container layout, not the amount_max text view.
     */
    private View checkSelectItemByAmount(String amount) {

        if (TextUtils.isEmpty(amount)) {
            return null;
        }

        Object tag1 = view_amount01.getTag();
        Object tag2 = view_amount02.getTag();
        Object tag3 = view_amount03.getTag();
        Object tag4 = view_amount04.getTag();
        Object tag5 = view_amount05.getTag();
        Object tag6 = view_amount06.getTag();
        Object tag7 = amount_max.getTag();

        BigDecimal amountDecimal;
        if (amount.contains("₹")) {
            amount = amount.replaceAll("₹", "");
        }
        // Stripping may leave nothing, for example from a text of "₹" alone; that case is compared
        // as 0.
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }

        try {
            amountDecimal = new BigDecimal(amount);
        } catch (Exception e) {
            amountDecimal = new BigDecimal(0);
        }

        if (tag1 instanceof String) {
            String configAmountText = (String) tag1;
            BigDecimal configAmoutDecimal = new BigDecimal(configAmountText);
            int i = configAmoutDecimal.compareTo(amountDecimal);
            if (i == 0) {
                return view_amount01;
            }
        }
        if (tag2 instanceof String) {
            String configAmountText = (String) tag2;
            BigDecimal configAmoutDecimal = new BigDecimal(configAmountText);
            int i = configAmoutDecimal.compareTo(amountDecimal);
            if (i == 0) {
                return view_amount02;
            }
        }
        if (tag3 instanceof String) {
            String configAmountText = (String) tag3;
            BigDecimal configAmoutDecimal = new BigDecimal(configAmountText);
            int i = configAmoutDecimal.compareTo(amountDecimal);
            if (i == 0) {
                return view_amount03;
            }
        }
        if (tag4 instanceof String) {
            String configAmountText = (String) tag4;
            BigDecimal configAmoutDecimal = new BigDecimal(configAmountText);
            int i = configAmoutDecimal.compareTo(amountDecimal);
            if (i == 0) {
                return view_amount04;
            }
        }
        if (tag5 instanceof String) {
            String configAmountText = (String) tag5;
            BigDecimal configAmoutDecimal = new BigDecimal(configAmountText);
            int i = configAmoutDecimal.compareTo(amountDecimal);
            if (i == 0) {
                return view_amount05;
            }
        }
        if (tag6 instanceof String) {
            String configAmountText = (String) tag6;
            BigDecimal configAmoutDecimal = new BigDecimal(configAmountText);
            int i = configAmoutDecimal.compareTo(amountDecimal);
            if (i == 0) {
                return view_amount06;
            }
        }

        // The maximum's tag is the formatted limit string set in setAmount_max, or "5000" after a
        // failure there.
        if (tag7 instanceof String) {
            String configAmountText = (String) tag7;
            BigDecimal configAmoutDecimal = new BigDecimal(configAmountText);
            int i = configAmoutDecimal.compareTo(amountDecimal);
            if (i == 0) {
                return amount_max_layuout;
            }
        }


        return null;

    }

    /**
     * Puts every preset label and the maximum back in the unselected colour, the same secondary
     * colour the theme methods use. Only text colours change here; backgrounds are cleared by
     * initSelectListAmountState and the preset click handlers.
     */
    private void clearSelectColor() {

        int defaultTextColor = 0;
        if (currentTheme == 2) {
            defaultTextColor = getContext().getResources().getColor(R_2.color.color8CA4B7);
        } else {
            defaultTextColor = getContext().getResources().getColor(R_2.color.color557795);
        }
        view_amount01.setTextColor(defaultTextColor);
        view_amount02.setTextColor(defaultTextColor);
        view_amount03.setTextColor(defaultTextColor);
        view_amount04.setTextColor(defaultTextColor);
        view_amount05.setTextColor(defaultTextColor);
        view_amount06.setTextColor(defaultTextColor);
        amount_max.setTextColor(defaultTextColor);


    }

    /**
     * Highlights one preset. It resets all label colours, gives a text view the primary colour,
     * and sets the highlight drawable chosen in the constructor. When the view is the amount_max
     * label, the drawable goes on its container instead.
     */
    private void initSelectAmount(View view) {
        if (view == null) {
            return;
        }


        int selectTextColor = 0;
        if (currentTheme == 2) {
            selectTextColor = getContext().getResources().getColor(R_2.color.color333333);
        } else {
            selectTextColor = getContext().getResources().getColor(R_2.color.tv_white_color);
        }

        clearSelectColor();
        // Example: a watcher match on the maximum passes the container, which gets the drawable
        // but keeps the unselected text colour; tapping the maximum passes the label, so both
        // change.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(selectTextColor);
        }
        if (view.getId() == R_2.id.amount_max) {
            amount_max_layuout.setBackgroundResource(selectDrawableId);
        } else {
            view.setBackgroundResource(selectDrawableId);
        }

    }

    /**
     * Highlights the preset matching the current field text, if any. Unlike the watcher callback,
     * it leaves colours as they are when nothing matches.
     */
    private void initSelectAmount() {

        if (view_input_numeric_keypad == null) {
            return;
        }
        String str = view_input_numeric_keypad.getText().toString();

        if (!TextUtils.isEmpty(str) && str.contains("₹")) {
            str = str.replaceAll("₹", "");
        }
        View view = checkSelectItemByAmount(str);
        if (view != null) {
            initSelectAmount(view);
        }
    }

    /**
     * Runs at the start of every key press. In portrait, all six divider lines are shown whatever
     * the number of presets. In both orientations, every preset background and the maximum's
     * container background is removed, so no preset stays highlighted while typing.
     */
    private void initSelectListAmountState() {
        if (!isLand) {
            view_line_amount06.setVisibility(VISIBLE);
            view_line_amount01.setVisibility(VISIBLE);

            view_line_amount05.setVisibility(VISIBLE);

            view_line_amount04.setVisibility(VISIBLE);
            view_line_amount02.setVisibility(VISIBLE);

            view_line_amount03.setVisibility(VISIBLE);

        }

        view_amount06.setBackground(null);
        view_amount05.setBackground(null);
        view_amount04.setBackground(null);

        view_amount01.setBackground(null);
        view_amount02.setBackground(null);
        view_amount03.setBackground(null);

        amount_max_layuout.setBackground(null);
    }

    /**
     * Fills the first list.size() slots, at most six, with "₹" plus the amount as text and the raw
     * amount as tag. Slots beyond the list are not touched here. It then attaches click handlers
     * that load a preset and rearrange the divider lines around it; a null list leaves the slots
     * and handlers as they were.
     */
    private void initAmoutList(final List<String> list) {
        if (list == null) {
            return;
        }

        // Divider colour depends on theme and applies to all six lines, whether or not their slots
        // are filled.
        int lineColor = 0;
        if (currentTheme == 2) {
            lineColor = getContext().getResources().getColor(R_2.color.color14000000);
        } else {
            lineColor = getContext().getResources().getColor(R_2.color.colorFF505E80);
        }
        view_line_amount01.setBackgroundColor(lineColor);
        view_line_amount02.setBackgroundColor(lineColor);
        view_line_amount03.setBackgroundColor(lineColor);
        view_line_amount04.setBackgroundColor(lineColor);
        view_line_amount05.setBackgroundColor(lineColor);
        view_line_amount06.setBackgroundColor(lineColor);

        if (list.size() > 0) {

            view_amount01.setText("₹" + list.get(0));
            view_amount01.setTag(list.get(0));
            view_amount01.setVisibility(VISIBLE);
            if (!isLand) {
                view_line_amount01.setVisibility(VISIBLE);
            }
            view_line_amount06.setVisibility(GONE);
        }
        if (list.size() > 1) {
            view_amount02.setText("₹" + list.get(1));
            view_amount02.setTag(list.get(1));
            view_amount02.setVisibility(VISIBLE);
            if (!isLand) {
                view_line_amount02.setVisibility(VISIBLE);
            }
            view_line_amount06.setVisibility(GONE);
        }
        if (list.size() > 2) {
            view_amount03.setText("₹" + list.get(2));
            view_amount03.setTag(list.get(2));
            view_amount03.setVisibility(VISIBLE);
            if (!isLand) {
                view_line_amount03.setVisibility(VISIBLE);
            }

            view_line_amount06.setVisibility(GONE);

        }
        if (list.size() > 3) {
            view_amount04.setText("₹" + list.get(3));
            view_amount04.setTag(list.get(3));
            view_amount04.setVisibility(VISIBLE);
            if (!isLand) {
                view_line_amount04.setVisibility(VISIBLE);
            }
            view_line_amount06.setVisibility(GONE);
        }
        if (list.size() > 4) {
            view_amount05.setText("₹" + list.get(4));
            view_amount05.setTag(list.get(4));
            view_amount05.setVisibility(VISIBLE);
            if (!isLand) {
                view_line_amount05.setVisibility(VISIBLE);
            }
            view_line_amount06.setVisibility(GONE);
        }
        if (list.size() > 5) {
            view_amount06.setText("₹" + list.get(5));
            view_amount06.setTag(list.get(5));
            view_amount06.setVisibility(VISIBLE);
            if (!isLand) {
                view_line_amount06.setVisibility(VISIBLE);
            }
        }

        view_amount01.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                applySubmit();
                selectAmount(view_amount01);

                if (list.size() > 1) {
                    if (!isLand) {
                        view_line_amount02.setVisibility(VISIBLE);
                    }
                }

                // Hidden after selectAmount so that the highlighted slot has no line on that side.
                view_line_amount01.setVisibility(GONE);

                view_amount02.setBackground(null);
                view_amount03.setBackground(null);
                if (list.size() > 2) {
                    if (!isLand) {
                        view_line_amount03.setVisibility(VISIBLE);
                    }
                }


                view_amount04.setBackground(null);
                if (list.size() > 3) {
                    if (!isLand) {
                        view_line_amount04.setVisibility(VISIBLE);
                    }
                }

                view_amount05.setBackground(null);
                if (list.size() > 4) {
                    if (!isLand) {
                        view_line_amount05.setVisibility(VISIBLE);
                    }

                }

                view_amount06.setBackground(null);
                if (list.size() > 5) {
                    if (!isLand) {
                        view_line_amount06.setVisibility(VISIBLE);
                    }
                }

                amount_max_layuout.setBackground(null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        view_amount02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                applySubmit();
                selectAmount(view_amount02);
                //分割线
                view_line_amount02.setVisibility(GONE);
                view_line_amount01.setVisibility(GONE);

                view_amount01.setBackground(null);
                view_amount03.setBackground(null);
                if (list.size() > 2) {
                    if (!isLand) {
                        view_line_amount03.setVisibility(VISIBLE);
                    }
                }

                view_amount04.setBackground(null);
                if (list.size() > 3) {
                    if (!isLand) {
                        view_line_amount04.setVisibility(VISIBLE);
                    }
                }

                view_amount05.setBackground(null);
                if (list.size() > 4) {
                    if (!isLand) {
                        view_line_amount05.setVisibility(VISIBLE);
                    }

                }

                view_amount06.setBackground(null);
                if (list.size() > 5) {
                    if (!isLand) {
                        view_line_amount06.setVisibility(VISIBLE);
                    }
                }

                amount_max_layuout.setBackground(null);

                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        view_amount03.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                applySubmit();
                selectAmount(view_amount03);
                //分割线
                view_line_amount02.setVisibility(GONE);
                view_line_amount03.setVisibility(GONE);
                if (list.size() > 3) {
                    if (!isLand) {
                        view_line_amount04.setVisibility(VISIBLE);
                    }
                }

                view_amount01.setBackground(null);
                view_amount02.setBackground(null);
                if (!isLand) {
                    view_line_amount01.setVisibility(VISIBLE);
                }

                view_amount04.setBackground(null);

                view_amount05.setBackground(null);
                if (list.size() > 4) {
                    if (!isLand) {
                        view_line_amount05.setVisibility(VISIBLE);
                    }

                }

                view_amount06.setBackground(null);
                if (list.size() > 5) {
                    if (!isLand) {
                        view_line_amount06.setVisibility(VISIBLE);
                    }
                }

                amount_max_layuout.setBackground(null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        view_amount04.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                applySubmit();
                selectAmount(view_amount04);
                //分割线
                view_line_amount04.setVisibility(GONE);
                view_line_amount03.setVisibility(GONE);
                view_amount05.setBackground(null);
                view_amount06.setBackground(null);
                if (list.size() > 4) {
                    if (!isLand) {
                        view_line_amount05.setVisibility(VISIBLE);
                    }
                }
                if (list.size() > 5) {
                    if (!isLand) {
                        view_line_amount06.setVisibility(VISIBLE);
                    }
                }
                if (list.size() > 0) {
                    if (!isLand) {
                        view_line_amount01.setVisibility(VISIBLE);
                    }
                }
                if (list.size() > 1) {
                    if (!isLand) {
                        view_line_amount02.setVisibility(VISIBLE);
                    }
                }
                amount_max_layuout.setBackground(null);

                view_amount01.setBackground(null);
                view_amount02.setBackground(null);
                view_amount03.setBackground(null);

                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        view_amount05.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                applySubmit();
                selectAmount(view_amount05);
                //分割线
                view_line_amount04.setVisibility(GONE);
                view_line_amount05.setVisibility(GONE);
                if (list.size() > 5) {
                    if (!isLand) {
                        view_line_amount06.setVisibility(VISIBLE);
                    }
                }

                view_amount01.setBackground(null);
                if (list.size() > 0) {
                    if (!isLand) {
                        view_line_amount01.setVisibility(VISIBLE);
                    }
                }

                view_amount02.setBackground(null);
                if (list.size() > 1) {
                    if (!isLand) {
                        view_line_amount02.setVisibility(VISIBLE);
                    }
                }

                amount_max_layuout.setBackground(null);

                view_amount03.setBackground(null);
                if (list.size() > 2) {
                    if (!isLand) {
                        view_line_amount03.setVisibility(VISIBLE);
                    }
                }

                view_amount04.setBackground(null);

                view_amount06.setBackground(null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });


        view_amount06.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                applySubmit();
                selectAmount(view_amount06);
                //分割线
                view_line_amount06.setVisibility(GONE);
                view_amount05.setBackground(null);
                view_line_amount05.setVisibility(GONE);


                view_amount04.setBackground(null);
                if (list.size() > 3) {
                    if (!isLand) {
                        view_line_amount04.setVisibility(VISIBLE);
                    }
                }

                view_amount01.setBackground(null);
                if (list.size() > 0) {
                    if (!isLand) {
                        view_line_amount01.setVisibility(VISIBLE);
                    }
                }

                view_amount02.setBackground(null);
                if (list.size() > 1) {
                    if (!isLand) {
                        view_line_amount02.setVisibility(VISIBLE);
                    }
                }

                view_amount03.setBackground(null);
                if (list.size() > 2) {
                    if (!isLand) {
                        view_line_amount03.setVisibility(VISIBLE);
                    }
                }
                amount_max_layuout.setBackground(null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        amount_max_layuout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                applySubmit();
                selectAmount(amount_max);

                view_amount04.setBackground(null);
                if (list.size() > 3) {
                    if (!isLand) {
                        view_line_amount04.setVisibility(VISIBLE);
                    }

                }

                view_amount01.setBackground(null);
                if (list.size() > 0) {
                    if (!isLand) {
                        view_line_amount01.setVisibility(VISIBLE);
                    }
                }

                view_amount02.setBackground(null);
                if (list.size() > 1) {
                    if (!isLand) {
                        view_line_amount02.setVisibility(VISIBLE);
                    }
                }
                //分割线

                view_amount03.setBackground(null);
                if (list.size() > 2) {
                    if (!isLand) {
                        view_line_amount03.setVisibility(VISIBLE);
                    }
                }

                view_amount05.setBackground(null);
                if (list.size() > 4) {
                    if (!isLand) {
                        view_line_amount05.setVisibility(VISIBLE);
                    }
                }

                if (list.size() == 4) {

                    view_line_amount04.setVisibility(GONE);//将最后分割线删除

                }
                if (list.size() == 5) {
                    view_line_amount05.setVisibility(GONE);//将最后分割线删除
                }
                if (list.size() == 3) {
                    view_line_amount03.setVisibility(GONE);//将最后分割线删除
                }
                if (list.size() == 2) {
                    view_line_amount02.setVisibility(GONE);//将最后分割线删除
                }
                if (list.size() == 1) {
                    view_line_amount01.setVisibility(GONE);//将最后分割线删除
                }

                view_amount06.setBackground(null);
                view_line_amount06.setVisibility(GONE);//将最后分割线删除

                // 处理滑动
                scrollToView(amount_max_layuout);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

    }


    /**
     * Scroll container around the preset list; scrollToView does nothing when the lookup found no
     * view.
     */
    private ScrollView sc;

    /**
     * Posts the scroll so it runs after pending layout, when the item's bottom edge is known. It
     * then scrolls vertically to that edge, measured in the item's parent. Exceptions while
     * posting are printed and otherwise ignored.
     */
    private void scrollToView(final View item) {
        try {
            if (sc == null) {
                return;
            }
            sc.post(new Runnable() {

                @Override
                public void run() {

                    if (item == null) {
                        return;
                    }
                    sc.scrollTo(0, item.getBottom());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Takes the amount from the label text with every ₹ removed, not from the tag, then loads it
     * into the buffer before highlighting.
     */
    private void selectAmount(TextView amountView) {
        String amount = amountView.getText().toString();
        amount = amount.replace("₹", "");
        selectIpunt(amount);

        initSelectAmount(amountView);

    }

    /**
     * Public way to load an amount. It sets isclean so the next key press starts a new entry,
     * refills the existing buffer object in place, and notifies the input listener. The field
     * itself is not updated here.
     */
    public void selectIpunt(String amount) {

        setIsclean(true);
        stringBuilder.setLength(0);
        char[] ch = amount.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            stringBuilder.append(ch[i]);
        }
        listener.inputNumericKeypadListenerResult(stringBuilder);
    }

    /**
     * Value restored by a long press on delete; an empty value becomes "0" when used.
     */
    public void setAmountMin(String amountMin) {
        this.amountMin = amountMin;
    }

    /**
     * Serializable holder of one amount string. As an inner, non-static class, each instance keeps
     * a reference to its enclosing keypad view.
     */
    public class AmountBean implements Serializable {
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Configures the presets and the maximum, then applies styling and highlighting; a null list
     * returns before anything changes, theme styling included. The limit has ₹ and commas removed
     * and is formatted by StringUtil.decimalFormat3 for both maximum labels, and the formatted
     * string becomes the maximum's tag. On any failure, the callback receives
     * "limit:maxText:maxCoinBatch" and 5000 is used instead.
     */
    public void setAmount_max(String halfYearLimit, int maxCoinBatch, List<String> frequentAmountList, OnMaxValueCallBack value) {
        if (frequentAmountList == null) {
            return;
        }
        try {
            String limitText = halfYearLimit.replace("₹", "");
            limitText = limitText.replace(",", "");
            StringBuilder value01 = StringUtil.decimalFormat3(limitText);
            amount_max.setText("₹" + value01);
            amount_max.setTag(value01.toString());
            amount_max_show.setText("₹" + value01);
        } catch (Exception e) {
            if (value != null) {
                value.onMaxException(halfYearLimit + ":" + amount_max.getText() + "" + ":" + maxCoinBatch);
            }
            // In the fallback, the tag is the plain "5000" while both labels go through the
            // formatter.
            if (amount_max != null) {
                amount_max.setText("₹" + StringUtil.decimalFormat3("5000"));
                amount_max_show.setText("₹" + StringUtil.decimalFormat3("5000"));
                amount_max.setTag("5000");
            }


        }

        // Presets are filtered against the limit, which is parsed again here as a double. A null
        // or non-numeric limit falls back to 5000, and the callback is told again.
        List<String> strings = new ArrayList<String>();
        double limit;
        String limitText = halfYearLimit.replace("₹", "");
        limitText = limitText.replace(",", "");
        try {
            limit = Double.parseDouble(limitText);
        } catch (Exception e) {
            if (value != null) {
                value.onMaxException(halfYearLimit + ":" + amount_max.getText() + "" + ":" + maxCoinBatch);
            }

            limit = 5000;
        }

        // Only amounts strictly below the limit are kept, in list order. Example: "₹10,000" gives
        // 10000.0, and ["500","10000","20000"] keeps only "500". One unparsable entry discards
        // everything kept so far and substitutes the five built-in defaults, which are not checked
        // against the limit.
        for (int i = 0; i < frequentAmountList.size(); i++) {
            double amount;
            try {
                amount = Double.parseDouble(frequentAmountList.get(i));
                if (limit > amount) {
                    strings.add(frequentAmountList.get(i));
                }
            } catch (Exception e) {
                strings.clear();
                strings.add("200.00");
                strings.add("500.00");
                strings.add("1000.00");
                strings.add("3000.00");
                strings.add("5000.00");
                break;
            }
        }
        // The order matters: slots and tags are filled first, the theme colours are applied over
        // them, and only then is the field text matched. If the highlight came first, the theme
        // colours would reset it.
        initAmoutList(strings);
        initViewByTheme();
        initSelectAmount();
    }

    /**
     * Receives a colon-joined string of the raw limit, the maximum label text and maxCoinBatch
     * when the limit cannot be parsed or formatted; maxCoinBatch is used only in this message.
     */
    public interface OnMaxValueCallBack {
        void onMaxException(String str);
    }
}
