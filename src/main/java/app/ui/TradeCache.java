package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.callbacks.IntegerCallback;
import app.resources.DrawableIds2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.util.GLoader;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.StringUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Mutable holder for product, balance and recharge data plus the product-icon lookup. All fields
 * are public and start as null, false or 0.
 */
public final class TradeCache {
    public boolean initialized;
    /**
     * Raw List types: the element type is unchecked, so readers must cast each element.
     */
    public List productList;
    public List diffAmountList;
    public ProductDataBean product;
    public BalanceDataBean balance;
    public RechargeAmountDataBean rechargeAmount;
    public TransactionRestrictionsDataBean transactionRestrictions;
    public int unCompleteCount;
    public List orderHistoryList;
    /** Order number of the withdrawal in progress; emptied when it is cancelled. */
    public String orderNo;
    public int updateFlag;

    public String iconHost;
    /** Last text answer of the lock-amount request (TransactionCallback kind 1). */
    public String cachedText;
    /**
     * Maps a product code to a bundled drawable id. It is filled on the first icon lookup and
     * refilled whenever it is null or empty. Keys match exactly, case included.
     */
    public HashMap<String, Integer> iconResources;



    /**
     * Returns product unchanged when it is set. Otherwise it builds a detail from the stored
     * default JSON, or from the built-in JSON when none is stored, with the price fields blanked.
     * The parsed value is not kept in product, so every call while product is null reads and
     * parses again.
     */
    public final ProductDataBean getProductDetail() {

        ProductDataBean detail = product;
        String detailJson = "";

        if (detail == null) {

            // The cast sits outside the try below, so a non-string stored value throws out of this
            // method instead of being recovered.
            String jsonStr = (String) SharePreferenceUtil.get("product_detail_default", "");
            // An empty stored string counts as missing, the same as an absent key.
            if (TextUtils.isEmpty(jsonStr)) {



                // 기본 값이 없는 경우 fallback
                jsonStr = "{\n" +
                        "                    \"aType\": \"1\",\n" +
                        "                    \"accuracy\": 6,\n" +
                        "                    \"amount\": 20.00,\n" +
                        "                    \"changeRate\": 0.0002,\n" +
                        "                    \"code\": \"fx_oeurgbp\",\n" +
                        "                    \"currencyType\": \"rupee\",\n" +
                        "                    \"currentPrice\": 0.81995,\n" +
                        "                    \"demoMax\": 5000.00,\n" +
                        "                    \"demoMin\": 20.00,\n" +
                        "                    \"differential\": 10.00,\n" +
                        "                    \"exchangeName\": \"SINA\",\n" +
                        "                    \"isLimited\": \"00\",\n" +
                        "                    \"max\": 5000.00,\n" +
                        "                    \"maxNumber\": 8,\n" +
                        "                    \"min\": 20.00,\n" +
                        "                    \"name\": \"EUR-GBP (OTC)\",\n" +
                        "                    \"oneClick\": \"1\",\n" +
                        "                    \"platformName\": \"SINA\",\n" +
                        "                    \"procudtId\": \"10056\",\n" +
                        "                    \"productId\": \"10056\",\n" +
                        "                    \"productModel\": \"1\",\n" +
                        "                    \"productType\": \"Currencies\",\n" +
                        "                    \"profit\": 0.80,\n" +
                        "                    \"settleType\": \"0\",\n" +
                        "                    \"showName\": \"EUR-GBP (OTC)\",\n" +
                        "                    \"showSymbol\": \"fx_oeurgbp\",\n" +
                        "                    \"sort\": \"1\",\n" +
                        "                    \"symbol\": \"fx_oeurgbp\",\n" +
                        "                    \"unit\": \"1MIN\",\n" +
                        "                    \"useType\": \"1\"\n" +
                        "                }";

            }

            // detailJson is only read below when detail is null, so its initial value is never parsed.
            detailJson = jsonStr;

        }


        if (detail == null) {
            try {

                detail = GsonUtil.fromJson(detailJson, ProductDataBean.class);

                // 저장된 가격 정보는 비운다
                if (detail != null) {
                    // This also blanks the built-in JSON's 0.81995 price and 0.80 profit, so
                    // callers only ever see its other fields.
                    detail.setProfit("");
                    detail.setCurrentPrice("");
                }

            } catch (Exception e) {

                // Dropping the unparseable stored value makes the next call use the built-in JSON.
                // This call still returns null.
                SharePreferenceUtil.remove("product_detail_default");
                FirebaseCrashlytics.getInstance().recordException(e);

            }
        }

        // Null when parsing threw or produced nothing.
        return detail;
    }

    /**
     * Replaces the in-memory balance, even with null. Only a non-null bean writes its balance
     * string to REAL_BALANCE_CACHE_KEY. A null bean leaves the stored copy as it was.
     */
    public final void saveBalance(BalanceDataBean bean){
        balance = bean;

        if(balance != null){

            String value = balance.getBalance();
            if (TextUtils.isEmpty("") || !"".equals(value))
                SharePreferenceUtil.put("REAL_BALANCE_CACHE_KEY", value);
        }

    }

    /**
     * Shows a product icon. When a bundled drawable is found for code, it goes to callback and
     * logo is left alone. Otherwise the icon is loaded from the remote host into logo, passing
     * ic_launcher. callback is only called on the bundled path and must be non-null there.
     */
    public final void loadProductIcon(Context context, ImageView logo, String code, IntegerCallback callback) {


        // Built on every call. With a null code, Java string concatenation gives a name ending in
        // "null.png", and with an empty code one ending in ".png".
        String url = NetConfig.getInstance().getProductIconHost() + code + ".png";



        int resId = 0;
        // An empty or null code skips the map and the name lookup and goes to the remote load.
        if (TextUtils.isEmpty(code)) {
            resId = DrawableIds2.ic_launcher;
        } else {

            // An empty map, not only a null one, triggers a refill.
            if (iconResources == null || iconResources.isEmpty()) {

                // Keys must equal the code passed in, e.g. "fx_oeurgbp", which matches the
                // built-in default product. A code with other case or spelling misses here and
                // falls to the name lookup below.
                iconResources = new HashMap<String, Integer>();
                iconResources.put("fx_saudcad", DrawableIds2.fx_saudcad);
                iconResources.put("fx_saudchf", DrawableIds2.fx_saudchf);
                iconResources.put("fx_saudjpy", DrawableIds2.fx_saudjpy);
                iconResources.put("fx_saudnzd", DrawableIds2.fx_saudnzd);
                iconResources.put("fx_saudusd", DrawableIds2.fx_saudusd);
                iconResources.put("fx_sbch", DrawableIds2.fx_sbch);
                iconResources.put("fx_sbchusdt", DrawableIds2.fx_sbchusdt);
                iconResources.put("fx_sbitcoin", DrawableIds2.fx_sbitcoin);
                iconResources.put("fx_sbtcusd", DrawableIds2.fx_sbtcusd);
                iconResources.put("fx_scadchf", DrawableIds2.fx_scadchf);
                iconResources.put("fx_scadjpy", DrawableIds2.fx_scadjpy);
                iconResources.put("fx_schfjpy", DrawableIds2.fx_schfjpy);
                iconResources.put("fx_seos", DrawableIds2.fx_seos);
                iconResources.put("fx_seosusdt", DrawableIds2.fx_seosusdt);
                iconResources.put("fx_sethbtc", DrawableIds2.fx_sethbtc);
                iconResources.put("fx_sethereum", DrawableIds2.fx_sethereum);
                iconResources.put("fx_sethusd", DrawableIds2.fx_sethusd);
                iconResources.put("fx_seuraud", DrawableIds2.fx_seuraud);
                iconResources.put("fx_seurcad", DrawableIds2.fx_seurcad);
                iconResources.put("fx_seurchf", DrawableIds2.fx_seurchf);
                iconResources.put("fx_seurgbp", DrawableIds2.fx_seurgbp);
                iconResources.put("fx_seurjpy", DrawableIds2.fx_seurjpy);
                iconResources.put("fx_seurnzd", DrawableIds2.fx_seurnzd);
                iconResources.put("fx_seurrub", DrawableIds2.fx_seurrub);
                iconResources.put("fx_seurusd", DrawableIds2.fx_seurusd);
                iconResources.put("fx_sfb", DrawableIds2.fx_sfb);
                iconResources.put("fx_sgbpaud", DrawableIds2.fx_sgbpaud);
                iconResources.put("fx_sgbpcad", DrawableIds2.fx_sgbpcad);
                iconResources.put("fx_sgbpchf", DrawableIds2.fx_sgbpchf);
                iconResources.put("fx_sgbpjpy", DrawableIds2.fx_sgbpjpy);
                iconResources.put("fx_sgbpnzd", DrawableIds2.fx_sgbpnzd);
                iconResources.put("fx_sgbpusd", DrawableIds2.fx_sgbpusd);
                iconResources.put("fx_sltcusd", DrawableIds2.fx_sltcusd);
                iconResources.put("fx_slitecoin", DrawableIds2.fx_slitecoin);
                iconResources.put("fx_snzdcad", DrawableIds2.fx_snzdcad);
                iconResources.put("fx_snzdchf", DrawableIds2.fx_snzdchf);
                iconResources.put("fx_snzdjpy", DrawableIds2.fx_snzdjpy);
                iconResources.put("fx_snzdusd", DrawableIds2.fx_snzdusd);
                iconResources.put("fx_susdcad", DrawableIds2.fx_susdcad);
                iconResources.put("fx_susdchf", DrawableIds2.fx_susdchf);
                iconResources.put("fx_susdjpy", DrawableIds2.fx_susdjpy);
                iconResources.put("fx_susdmxn", DrawableIds2.fx_susdmxn);
                iconResources.put("fx_susdnok", DrawableIds2.fx_susdnok);
                iconResources.put("fx_susdrub", DrawableIds2.fx_susdrub);
                iconResources.put("fx_susdsgd", DrawableIds2.fx_susdsgd);
                iconResources.put("fx_susdtry", DrawableIds2.fx_susdtry);
                iconResources.put("fx_sxlm", DrawableIds2.fx_sxlm);
                iconResources.put("fx_sxlmusdt", DrawableIds2.fx_sxlmusdt);
                iconResources.put("fx_sxrpusd", DrawableIds2.fx_sxrpusd);
                iconResources.put("cmd_xauusd", DrawableIds2.cmd_xauusd);
                iconResources.put("cmd_xagusd", DrawableIds2.cmd_xagusd);
                iconResources.put("fx_oeurgbp", DrawableIds2.fx_oeurgbp);
                iconResources.put("fx_ousdchf", DrawableIds2.fx_ousdchf);
                iconResources.put("fx_oeurjpy", DrawableIds2.fx_oeurjpy);
                iconResources.put("fx_onzdusd", DrawableIds2.fx_onzdusd);
                iconResources.put("fx_oaudcad", DrawableIds2.fx_oaudcad);
                iconResources.put("fx_oeurusd", DrawableIds2.fx_oeurusd);
                iconResources.put("fx_ousdsgd", DrawableIds2.fx_ousdsgd);
                iconResources.put("fx_ousdinr", DrawableIds2.fx_ousdinr);
                iconResources.put("fx_ogbpusd", DrawableIds2.fx_ogbpusd);
                iconResources.put("fx_ousdjpy", DrawableIds2.fx_ousdjpy);
                iconResources.put("fx_ousdhkd", DrawableIds2.fx_ousdhkd);
                iconResources.put("fx_ogbpjpy", DrawableIds2.fx_ogbpjpy);
                iconResources.put("fx_seurczk", DrawableIds2.fx_seurczk);
                iconResources.put("fx_seurdkk", DrawableIds2.fx_seurdkk);
                iconResources.put("fx_seurhkd", DrawableIds2.fx_seurhkd);
                iconResources.put("fx_seurhuf", DrawableIds2.fx_seurhuf);
                iconResources.put("fx_seurmxn", DrawableIds2.fx_seurmxn);
                iconResources.put("fx_seurnok", DrawableIds2.fx_seurnok);
                iconResources.put("fx_seurpln", DrawableIds2.fx_seurpln);
                iconResources.put("fx_seurron", DrawableIds2.fx_seurron);
                iconResources.put("fx_seursek", DrawableIds2.fx_seursek);
                iconResources.put("fx_seursgd", DrawableIds2.fx_seursgd);
                iconResources.put("fx_seurtry", DrawableIds2.fx_seurtry);
                iconResources.put("fx_seurzar", DrawableIds2.fx_seurzar);
                iconResources.put("fx_sgbpczk", DrawableIds2.fx_sgbpczk);
                iconResources.put("fx_sgbpdkk", DrawableIds2.fx_sgbpdkk);
                iconResources.put("fx_sgbphkd", DrawableIds2.fx_sgbphkd);
                iconResources.put("fx_sgbphuf", DrawableIds2.fx_sgbphuf);
                iconResources.put("fx_sgbpmxn", DrawableIds2.fx_sgbpmxn);
                iconResources.put("fx_sgbpnok", DrawableIds2.fx_sgbpnok);
                iconResources.put("fx_sgbppln", DrawableIds2.fx_sgbppln);
                iconResources.put("fx_sgbpsek", DrawableIds2.fx_sgbpsek);
                iconResources.put("fx_sgbpsgd", DrawableIds2.fx_sgbpsgd);
                iconResources.put("fx_sgbptry", DrawableIds2.fx_sgbptry);
                iconResources.put("fx_sgbpzar", DrawableIds2.fx_sgbpzar);
                iconResources.put("fx_snoksek", DrawableIds2.fx_snoksek);
                iconResources.put("fx_snzdsgd", DrawableIds2.fx_snzdsgd);
                iconResources.put("fx_susdcnh", DrawableIds2.fx_susdcnh);
                iconResources.put("fx_susdczk", DrawableIds2.fx_susdczk);
                iconResources.put("fx_susddkk", DrawableIds2.fx_susddkk);
                iconResources.put("fx_susdhkd", DrawableIds2.fx_susdhkd);
                iconResources.put("fx_susdhuf", DrawableIds2.fx_susdhuf);
                iconResources.put("fx_susdils", DrawableIds2.fx_susdils);
                iconResources.put("fx_susdpln", DrawableIds2.fx_susdpln);
                iconResources.put("fx_susdron", DrawableIds2.fx_susdron);
                iconResources.put("fx_susdsek", DrawableIds2.fx_susdsek);
                iconResources.put("fx_susdthb", DrawableIds2.fx_susdthb);
                iconResources.put("fx_susdzar", DrawableIds2.fx_susdzar);
                iconResources.put("idx_ous100", DrawableIds2.idx_ous100);
                iconResources.put("idx_ous30", DrawableIds2.idx_ous30);
                iconResources.put("fx_openusd", DrawableIds2.fx_openusd);
                iconResources.put("fx_ousdbrl", DrawableIds2.fx_ousdbrl);
                iconResources.put("fx_ousdmxn", DrawableIds2.fx_ousdmxn);
                iconResources.put("fx_ousousd", DrawableIds2.fx_ousousd);
                iconResources.put("fx_obtcusd", DrawableIds2.fx_obtcusd);
                iconResources.put("fx_ocardano", DrawableIds2.fx_ocardano);
                iconResources.put("fx_odogecoin", DrawableIds2.fx_odogecoin);
                iconResources.put("fx_osolusd", DrawableIds2.fx_osolusd);
                iconResources.put("fx_otronusd", DrawableIds2.fx_otronusd);
                iconResources.put("cmd_oukousd", DrawableIds2.cmd_oukousd);
                iconResources.put("idx_ous500", DrawableIds2.idx_ous500);
                iconResources.put("cmd_oxagusd", DrawableIds2.cmd_oxagusd);
                iconResources.put("cmd_oxauusd", DrawableIds2.cmd_oxauusd);
                iconResources.put("stk_oapple", DrawableIds2.stk_oapple);
                iconResources.put("stk_otesla", DrawableIds2.stk_otesla);
                iconResources.put("stk_ogoogle", DrawableIds2.stk_ogoogle);
                iconResources.put("stk_ometa", DrawableIds2.stk_ometa);
                iconResources.put("stk_oamazon", DrawableIds2.stk_oamazon);
                iconResources.put("fx_oethusd", DrawableIds2.fx_oethusd);
                iconResources.put("fx_ousdcop", DrawableIds2.fx_ousdcop);
                iconResources.put("idx_oaus200", DrawableIds2.idx_oaus200);
                iconResources.put("idx_oeu50", DrawableIds2.idx_oeu50);
                iconResources.put("idx_ofr40", DrawableIds2.idx_ofr40);
                iconResources.put("idx_oger30", DrawableIds2.idx_oger30);
                iconResources.put("idx_ohk33", DrawableIds2.idx_ohk33);
                iconResources.put("idx_ojp225", DrawableIds2.idx_ojp225);
                iconResources.put("idx_osp35", DrawableIds2.idx_osp35);
                iconResources.put("idx_ouk100", DrawableIds2.idx_ouk100);
                iconResources.put("stk_ofb", DrawableIds2.stk_ofb);
                iconResources.put("cmd_oxauxag", DrawableIds2.cmd_oxauxag);
                iconResources.put("fx_oaudchf", DrawableIds2.fx_oaudchf);
                iconResources.put("fx_oaudjpy", DrawableIds2.fx_oaudjpy);
                iconResources.put("fx_oaudnzd", DrawableIds2.fx_oaudnzd);
                iconResources.put("fx_oaudusd", DrawableIds2.fx_oaudusd);
                iconResources.put("fx_obeam", DrawableIds2.fx_obeam);
                iconResources.put("fx_obonk", DrawableIds2.fx_obonk);
                iconResources.put("fx_ocadchf", DrawableIds2.fx_ocadchf);
                iconResources.put("fx_ocadjpy", DrawableIds2.fx_ocadjpy);
                iconResources.put("fx_ochfjpy", DrawableIds2.fx_ochfjpy);
                iconResources.put("fx_ochfnok", DrawableIds2.fx_ochfnok);
                iconResources.put("fx_ocosmos", DrawableIds2.fx_ocosmos);
                iconResources.put("fx_oeos", DrawableIds2.fx_oeos);
                iconResources.put("fx_oeuraud", DrawableIds2.fx_oeuraud);
                iconResources.put("fx_oeurcad", DrawableIds2.fx_oeurcad);
                iconResources.put("fx_oeurchf", DrawableIds2.fx_oeurchf);
                iconResources.put("fx_oeurnzd", DrawableIds2.fx_oeurnzd);
                iconResources.put("fx_ogbpaud", DrawableIds2.fx_ogbpaud);
                iconResources.put("fx_ogbpcad", DrawableIds2.fx_ogbpcad);
                iconResources.put("fx_ogbpchf", DrawableIds2.fx_ogbpchf);
                iconResources.put("fx_ogbpnzd", DrawableIds2.fx_ogbpnzd);
                iconResources.put("fx_ograph", DrawableIds2.fx_ograph);
                iconResources.put("fx_ohmstr", DrawableIds2.fx_ohmstr);
                iconResources.put("fx_oinj", DrawableIds2.fx_oinj);
                iconResources.put("fx_oltcn", DrawableIds2.fx_oltcn);
                iconResources.put("fx_omana", DrawableIds2.fx_omana);
                iconResources.put("fx_omatic", DrawableIds2.fx_omatic);
                iconResources.put("fx_onear", DrawableIds2.fx_onear);
                iconResources.put("fx_onokjpy", DrawableIds2.fx_onokjpy);
                iconResources.put("fx_onot", DrawableIds2.fx_onot);
                iconResources.put("fx_onzdcad", DrawableIds2.fx_onzdcad);
                iconResources.put("fx_onzdchf", DrawableIds2.fx_onzdchf);
                iconResources.put("fx_opyth", DrawableIds2.fx_opyth);
                iconResources.put("fx_oripple", DrawableIds2.fx_oripple);
                iconResources.put("fx_oronin", DrawableIds2.fx_oronin);
                iconResources.put("fx_osand", DrawableIds2.fx_osand);
                iconResources.put("fx_osei", DrawableIds2.fx_osei);
                iconResources.put("fx_ostacks", DrawableIds2.fx_ostacks);
                iconResources.put("fx_otia", DrawableIds2.fx_otia);
                iconResources.put("fx_oton", DrawableIds2.fx_oton);
                iconResources.put("fx_ousdcad", DrawableIds2.fx_ousdcad);
                iconResources.put("fx_ousdnok", DrawableIds2.fx_ousdnok);
                iconResources.put("fx_ousdpln", DrawableIds2.fx_ousdpln);
                iconResources.put("fx_ousdsek", DrawableIds2.fx_ousdsek);
                iconResources.put("fx_ousdtry", DrawableIds2.fx_ousdtry);
                iconResources.put("fx_ousdzar", DrawableIds2.fx_ousdzar);
                iconResources.put("idx_oger30uk100", DrawableIds2.idx_oger30uk100);
                iconResources.put("idx_ojpyidx", DrawableIds2.idx_ojpyidx);
                iconResources.put("idx_ous30jp225", DrawableIds2.idx_ous30jp225);
                iconResources.put("idx_ous100jp225", DrawableIds2.idx_ous100jp225);
                iconResources.put("idx_ous500jp225", DrawableIds2.idx_ous500jp225);
                iconResources.put("idx_ous2000", DrawableIds2.idx_ous2000);
                iconResources.put("idx_ousdidx", DrawableIds2.idx_ousdidx);
                iconResources.put("stk_oaig", DrawableIds2.stk_oaig);
                iconResources.put("stk_oamznebay", DrawableIds2.stk_oamznebay);
                iconResources.put("stk_oamznhbbd", DrawableIds2.stk_oamznhbbd);
                iconResources.put("stk_obaidu", DrawableIds2.stk_obaidu);
                iconResources.put("stk_ociti", DrawableIds2.stk_ociti);
                iconResources.put("stk_ococacola", DrawableIds2.stk_ococacola);
                iconResources.put("stk_ogoogmsft", DrawableIds2.stk_ogoogmsft);
                iconResources.put("stk_ogs", DrawableIds2.stk_ogs);
                iconResources.put("stk_ohbbd", DrawableIds2.stk_ohbbd);
                iconResources.put("stk_ointcibm", DrawableIds2.stk_ointcibm);
                iconResources.put("stk_ointel", DrawableIds2.stk_ointel);
                iconResources.put("stk_ojpm", DrawableIds2.stk_ojpm);
                iconResources.put("stk_omcd", DrawableIds2.stk_omcd);
                iconResources.put("stk_ometagoog", DrawableIds2.stk_ometagoog);
                iconResources.put("stk_oms", DrawableIds2.stk_oms);
                iconResources.put("stk_omsft", DrawableIds2.stk_omsft);
                iconResources.put("stk_omsftaapl", DrawableIds2.stk_omsftaapl);
                iconResources.put("stk_onflxamzn", DrawableIds2.stk_onflxamzn);
                iconResources.put("stk_onike", DrawableIds2.stk_onike);
                iconResources.put("stk_onvdaamd", DrawableIds2.stk_onvdaamd);
                iconResources.put("stk_osnap", DrawableIds2.stk_osnap);
                iconResources.put("stk_otslaf", DrawableIds2.stk_otslaf);
                iconResources.put("cmd_ong", DrawableIds2.cmd_ong);
                iconResources.put("fx_odydx", DrawableIds2.fx_odydx);
                iconResources.put("fx_ofart", DrawableIds2.fx_ofart);
                iconResources.put("fx_ofet", DrawableIds2.fx_ofet);
                iconResources.put("fx_ohbar", DrawableIds2.fx_ohbar);
                iconResources.put("fx_omelania", DrawableIds2.fx_omelania);
                iconResources.put("fx_oondo", DrawableIds2.fx_oondo);
                iconResources.put("fx_oonyx", DrawableIds2.fx_oonyx);
                iconResources.put("fx_oray", DrawableIds2.fx_oray);
                iconResources.put("fx_orender", DrawableIds2.fx_orender);
                iconResources.put("fx_osui", DrawableIds2.fx_osui);
                iconResources.put("fx_otao", DrawableIds2.fx_otao);
                iconResources.put("fx_otrump", DrawableIds2.fx_otrump);
                iconResources.put("stk_olabubu", DrawableIds2.stk_olabubu);
                iconResources.put("stk_opudgy", DrawableIds2.stk_opudgy);
                iconResources.put("stk_ovaulta", DrawableIds2.stk_ovaulta);

            }

            try {

                // A key present with a null value leaves resId at 0, so the name lookup below
                // still runs.
                if (iconResources.containsKey(code)) {

                     Integer id = iconResources.get(code);
                     if (id != null)
                        resId = id.intValue();


                }

            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(e);

            }

            // 맵에 없으면 리소스 이름으로 찾고, 그래도 없으면 기본 아이콘
            if (resId <= 0) {

                // Codes missing from the map, or mapped to a non-positive id, are tried as a
                // resource name before giving up.
                resId = StringUtil.getResource(code);

                // From here on, ic_launcher means "not found" and sends the call to the remote
                // load.
                if (resId <= 0) {
                    resId = DrawableIds2.ic_launcher;
                }

            }

        }

        // A bundled icon ends the call here without touching logo, so the caller must apply resId
        // itself. Example: "fx_oeurgbp" returns through callback with no network load. An unknown
        // "xyz" with no resource of that name loads the icon host followed by "xyz.png".
        if (resId != 0 && resId != DrawableIds2.ic_launcher) {
            callback.onResult(resId);
            return;
        }

        // Reached for empty codes and for codes with no bundled drawable. context and logo are
        // only used on this path.
        GLoader.getInstance().loadIconWithImageView(context, url, logo, DrawableIds2.ic_launcher);

    }


}
