/*
 * Caches trade-screen data and resolves product details and product icons. getProductDetail
 * returns the in-memory product when one is set; otherwise it rebuilds a product from JSON kept in
 * shared preferences, or from a built-in default, and blanks its price fields. saveBalance keeps
 * the balance bean in memory and writes its balance string to preferences. loadProductIcon turns a
 * product code into a local drawable id, from a lazily built code-to-id map or by a resource-name
 * lookup, and passes it to a callback; when neither yields an icon it loads a remote PNG into the
 * given ImageView instead. All fields are public and mutable with no accessors, so callers read
 * and write them directly.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.callbacks.IntegerCallback;
import app.resources.MipmapIds;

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
 * Plain mutable holder with no locking. AppState creates two separate instances of it, so each one
 * keeps its own field values, including its own icon map.
 */
public final class TradeCache {
    /**
     * AppState sets this to false on its shared state instance when that instance is created.
     */
    public boolean initialized;
    /**
     * Raw, untyped list, so element types are not checked here; callers must cast what they read
     * from it.
     */
    public List productList;
    public List diffAmountList;
    /**
     * The in-memory product. When non-null, getProductDetail returns it unchanged and touches
     * neither preferences nor the default JSON.
     */
    public ProductDataBean product;
    /**
     * Set by saveBalance, which may also set it to null.
     */
    public BalanceDataBean balance;
    public RechargeAmountDataBean rechargeAmount;
    public TransactionRestrictionsDataBean transactionRestrictions;
    /**
     * Plain counter kept for callers; nothing in this class reads or updates it.
     */
    public int unCompleteCount;
    public List orderHistoryList;
    /** Order number of the withdrawal in progress; emptied when it is cancelled. */
    public String orderNo;
    public int updateFlag;

    public String iconHost;
    /** Last text answer of the lock-amount request (TransactionCallback kind 1). */
    public String cachedText;
    /**
     * Map from product code to drawable id. It starts as null and is filled on the first
     * loadProductIcon call that has a non-empty code, then reused by later calls on the same
     * instance.
     */
    public HashMap<String, Integer> iconResources;



    /**
     * Returns the cached product, or else a product parsed from the JSON stored under
     * product_detail_default, or from the built-in default JSON when nothing is stored. The parsed
     * result is never assigned to product, so each call made while product is null parses the JSON
     * again and returns a new object. The result can be null if parsing fails or the parser
     * returns null.
     */
    public final ProductDataBean getProductDetail() {

        // Works on a local copy, so the product field is only read here. A concurrent change to
        // the field during the call does not affect what this call returns.
        ProductDataBean detail = product;
        String detailJson = "";

        // The whole fallback path runs only when no product is cached in memory.
        if (detail == null) {

            // The stored JSON is read with an empty-string default, so a missing key and an empty
            // stored value lead to the same case: the built-in JSON is used.
            String jsonStr = (String) SharePreferenceUtil.get("product_detail_default", "");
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


        // detail is not reassigned between the first check and this one, so both checks give the
        // same answer. Parsing therefore happens only on the fallback path, and detailJson then
        // holds either the stored JSON or the built-in JSON.
        if (detail == null) {
            try {

                // A null result from the parser is not treated as an error. It skips the field
                // clearing below and is returned as null.
                detail = GsonUtil.fromJson(detailJson, ProductDataBean.class);

                // 저장된 가격 정보는 비운다
                if (detail != null) {
                    // The stored or default JSON carries profit and currentPrice values that may
                    // be old. Blanking them means a caller gets the product's static fields but
                    // has to fill in live prices itself.
                    detail.setProfit("");
                    // currentPrice is blanked the same way as profit, so no price from the stored
                    // or default JSON is returned.
                    detail.setCurrentPrice("");
                }

            } catch (Exception e) {

                // Deleting the stored JSON when it cannot be parsed means the next call finds the
                // key empty and falls back to the built-in JSON. That stops one bad saved value
                // from failing every later call. The method then returns null for this call.
                SharePreferenceUtil.remove("product_detail_default");
                // The failure is reported to Crashlytics and not rethrown, so callers only see a
                // null return.
                FirebaseCrashlytics.getInstance().recordException(e);

            }
        }

        return detail;
    }

    /**
     * Replaces the in-memory balance with the given bean. Passing null clears the field but leaves
     * the previously saved balance in preferences untouched.
     */
    public final void saveBalance(BalanceDataBean bean){
        balance = bean;

        if(balance != null){

            // Only the balance string is saved, under REAL_BALANCE_CACHE_KEY; the rest of the bean
            // stays in memory only.
            String value = balance.getBalance();
            if (TextUtils.isEmpty("") || !"".equals(value))
                SharePreferenceUtil.put("REAL_BALANCE_CACHE_KEY", value);
        }

    }

    /**
     * Chooses between two ways of showing an icon. A local drawable id is passed to callback and
     * the method returns without touching logo. Otherwise a remote image is loaded into logo.
     * Callers must therefore handle both: set the image themselves in the callback, and accept
     * that logo may be filled later by the loader. callback must be non-null whenever a local icon
     * can be found.
     */
    public final void loadProductIcon(Context context, ImageView logo, String code, IntegerCallback callback) {


        // The URL is the product-icon host from NetConfig plus code plus .png; for example, code
        // fx_oeurgbp gives host + fx_oeurgbp.png. It is built up front but used only on the remote
        // path at the end.
        String url = NetConfig.getInstance().getProductIconHost() + code + ".png";



        // 0 means no icon chosen yet. Every later step treats a value of zero or below as not
        // found.
        int resId = 0;
        // An empty or null code goes straight to the launcher icon. The map is skipped and the map
        // lookup is never reached, so that path goes to the remote load.
        if (TextUtils.isEmpty(code)) {
            resId = MipmapIds.ic_launcher;
        } else {

            // The map is filled at most once per instance while it stays non-empty. It is also
            // rebuilt if a caller empties it or sets it to null through the public field.
            if (iconResources == null || iconResources.isEmpty()) {

                iconResources = new HashMap<String, Integer>();
                iconResources.put("fx_saudcad", MipmapIds.fx_saudcad);
                iconResources.put("fx_saudchf", MipmapIds.fx_saudchf);
                iconResources.put("fx_saudjpy", MipmapIds.fx_saudjpy);
                iconResources.put("fx_saudnzd", MipmapIds.fx_saudnzd);
                iconResources.put("fx_saudusd", MipmapIds.fx_saudusd);
                iconResources.put("fx_sbch", MipmapIds.fx_sbch);
                iconResources.put("fx_sbchusdt", MipmapIds.fx_sbchusdt);
                iconResources.put("fx_sbitcoin", MipmapIds.fx_sbitcoin);
                iconResources.put("fx_sbtcusd", MipmapIds.fx_sbtcusd);
                iconResources.put("fx_scadchf", MipmapIds.fx_scadchf);
                iconResources.put("fx_scadjpy", MipmapIds.fx_scadjpy);
                iconResources.put("fx_schfjpy", MipmapIds.fx_schfjpy);
                iconResources.put("fx_seos", MipmapIds.fx_seos);
                iconResources.put("fx_seosusdt", MipmapIds.fx_seosusdt);
                iconResources.put("fx_sethbtc", MipmapIds.fx_sethbtc);
                iconResources.put("fx_sethereum", MipmapIds.fx_sethereum);
                iconResources.put("fx_sethusd", MipmapIds.fx_sethusd);
                iconResources.put("fx_seuraud", MipmapIds.fx_seuraud);
                iconResources.put("fx_seurcad", MipmapIds.fx_seurcad);
                iconResources.put("fx_seurchf", MipmapIds.fx_seurchf);
                iconResources.put("fx_seurgbp", MipmapIds.fx_seurgbp);
                iconResources.put("fx_seurjpy", MipmapIds.fx_seurjpy);
                iconResources.put("fx_seurnzd", MipmapIds.fx_seurnzd);
                iconResources.put("fx_seurrub", MipmapIds.fx_seurrub);
                iconResources.put("fx_seurusd", MipmapIds.fx_seurusd);
                iconResources.put("fx_sfb", MipmapIds.fx_sfb);
                iconResources.put("fx_sgbpaud", MipmapIds.fx_sgbpaud);
                iconResources.put("fx_sgbpcad", MipmapIds.fx_sgbpcad);
                iconResources.put("fx_sgbpchf", MipmapIds.fx_sgbpchf);
                iconResources.put("fx_sgbpjpy", MipmapIds.fx_sgbpjpy);
                iconResources.put("fx_sgbpnzd", MipmapIds.fx_sgbpnzd);
                iconResources.put("fx_sgbpusd", MipmapIds.fx_sgbpusd);
                iconResources.put("fx_sltcusd", MipmapIds.fx_sltcusd);
                iconResources.put("fx_slitecoin", MipmapIds.fx_slitecoin);
                iconResources.put("fx_snzdcad", MipmapIds.fx_snzdcad);
                iconResources.put("fx_snzdchf", MipmapIds.fx_snzdchf);
                iconResources.put("fx_snzdjpy", MipmapIds.fx_snzdjpy);
                iconResources.put("fx_snzdusd", MipmapIds.fx_snzdusd);
                iconResources.put("fx_susdcad", MipmapIds.fx_susdcad);
                iconResources.put("fx_susdchf", MipmapIds.fx_susdchf);
                iconResources.put("fx_susdjpy", MipmapIds.fx_susdjpy);
                iconResources.put("fx_susdmxn", MipmapIds.fx_susdmxn);
                iconResources.put("fx_susdnok", MipmapIds.fx_susdnok);
                iconResources.put("fx_susdrub", MipmapIds.fx_susdrub);
                iconResources.put("fx_susdsgd", MipmapIds.fx_susdsgd);
                iconResources.put("fx_susdtry", MipmapIds.fx_susdtry);
                iconResources.put("fx_sxlm", MipmapIds.fx_sxlm);
                iconResources.put("fx_sxlmusdt", MipmapIds.fx_sxlmusdt);
                iconResources.put("fx_sxrpusd", MipmapIds.fx_sxrpusd);
                iconResources.put("cmd_xauusd", MipmapIds.cmd_xauusd);
                iconResources.put("cmd_xagusd", MipmapIds.cmd_xagusd);
                iconResources.put("fx_oeurgbp", MipmapIds.fx_oeurgbp);
                iconResources.put("fx_ousdchf", MipmapIds.fx_ousdchf);
                iconResources.put("fx_oeurjpy", MipmapIds.fx_oeurjpy);
                iconResources.put("fx_onzdusd", MipmapIds.fx_onzdusd);
                iconResources.put("fx_oaudcad", MipmapIds.fx_oaudcad);
                iconResources.put("fx_oeurusd", MipmapIds.fx_oeurusd);
                iconResources.put("fx_ousdsgd", MipmapIds.fx_ousdsgd);
                iconResources.put("fx_ousdinr", MipmapIds.fx_ousdinr);
                iconResources.put("fx_ogbpusd", MipmapIds.fx_ogbpusd);
                iconResources.put("fx_ousdjpy", MipmapIds.fx_ousdjpy);
                iconResources.put("fx_ousdhkd", MipmapIds.fx_ousdhkd);
                iconResources.put("fx_ogbpjpy", MipmapIds.fx_ogbpjpy);
                iconResources.put("fx_seurczk", MipmapIds.fx_seurczk);
                iconResources.put("fx_seurdkk", MipmapIds.fx_seurdkk);
                iconResources.put("fx_seurhkd", MipmapIds.fx_seurhkd);
                iconResources.put("fx_seurhuf", MipmapIds.fx_seurhuf);
                iconResources.put("fx_seurmxn", MipmapIds.fx_seurmxn);
                iconResources.put("fx_seurnok", MipmapIds.fx_seurnok);
                iconResources.put("fx_seurpln", MipmapIds.fx_seurpln);
                iconResources.put("fx_seurron", MipmapIds.fx_seurron);
                iconResources.put("fx_seursek", MipmapIds.fx_seursek);
                iconResources.put("fx_seursgd", MipmapIds.fx_seursgd);
                iconResources.put("fx_seurtry", MipmapIds.fx_seurtry);
                iconResources.put("fx_seurzar", MipmapIds.fx_seurzar);
                iconResources.put("fx_sgbpczk", MipmapIds.fx_sgbpczk);
                iconResources.put("fx_sgbpdkk", MipmapIds.fx_sgbpdkk);
                iconResources.put("fx_sgbphkd", MipmapIds.fx_sgbphkd);
                iconResources.put("fx_sgbphuf", MipmapIds.fx_sgbphuf);
                iconResources.put("fx_sgbpmxn", MipmapIds.fx_sgbpmxn);
                iconResources.put("fx_sgbpnok", MipmapIds.fx_sgbpnok);
                iconResources.put("fx_sgbppln", MipmapIds.fx_sgbppln);
                iconResources.put("fx_sgbpsek", MipmapIds.fx_sgbpsek);
                iconResources.put("fx_sgbpsgd", MipmapIds.fx_sgbpsgd);
                iconResources.put("fx_sgbptry", MipmapIds.fx_sgbptry);
                iconResources.put("fx_sgbpzar", MipmapIds.fx_sgbpzar);
                iconResources.put("fx_snoksek", MipmapIds.fx_snoksek);
                iconResources.put("fx_snzdsgd", MipmapIds.fx_snzdsgd);
                iconResources.put("fx_susdcnh", MipmapIds.fx_susdcnh);
                iconResources.put("fx_susdczk", MipmapIds.fx_susdczk);
                iconResources.put("fx_susddkk", MipmapIds.fx_susddkk);
                iconResources.put("fx_susdhkd", MipmapIds.fx_susdhkd);
                iconResources.put("fx_susdhuf", MipmapIds.fx_susdhuf);
                iconResources.put("fx_susdils", MipmapIds.fx_susdils);
                iconResources.put("fx_susdpln", MipmapIds.fx_susdpln);
                iconResources.put("fx_susdron", MipmapIds.fx_susdron);
                iconResources.put("fx_susdsek", MipmapIds.fx_susdsek);
                iconResources.put("fx_susdthb", MipmapIds.fx_susdthb);
                iconResources.put("fx_susdzar", MipmapIds.fx_susdzar);
                iconResources.put("idx_ous100", MipmapIds.idx_ous100);
                iconResources.put("idx_ous30", MipmapIds.idx_ous30);
                iconResources.put("fx_openusd", MipmapIds.fx_openusd);
                iconResources.put("fx_ousdbrl", MipmapIds.fx_ousdbrl);
                iconResources.put("fx_ousdmxn", MipmapIds.fx_ousdmxn);
                iconResources.put("fx_ousousd", MipmapIds.fx_ousousd);
                iconResources.put("fx_obtcusd", MipmapIds.fx_obtcusd);
                iconResources.put("fx_ocardano", MipmapIds.fx_ocardano);
                iconResources.put("fx_odogecoin", MipmapIds.fx_odogecoin);
                iconResources.put("fx_osolusd", MipmapIds.fx_osolusd);
                iconResources.put("fx_otronusd", MipmapIds.fx_otronusd);
                iconResources.put("cmd_oukousd", MipmapIds.cmd_oukousd);
                iconResources.put("idx_ous500", MipmapIds.idx_ous500);
                iconResources.put("cmd_oxagusd", MipmapIds.cmd_oxagusd);
                iconResources.put("cmd_oxauusd", MipmapIds.cmd_oxauusd);
                iconResources.put("stk_oapple", MipmapIds.stk_oapple);
                iconResources.put("stk_otesla", MipmapIds.stk_otesla);
                iconResources.put("stk_ogoogle", MipmapIds.stk_ogoogle);
                iconResources.put("stk_ometa", MipmapIds.stk_ometa);
                iconResources.put("stk_oamazon", MipmapIds.stk_oamazon);
                iconResources.put("fx_oethusd", MipmapIds.fx_oethusd);
                iconResources.put("fx_ousdcop", MipmapIds.fx_ousdcop);
                iconResources.put("idx_oaus200", MipmapIds.idx_oaus200);
                iconResources.put("idx_oeu50", MipmapIds.idx_oeu50);
                iconResources.put("idx_ofr40", MipmapIds.idx_ofr40);
                iconResources.put("idx_oger30", MipmapIds.idx_oger30);
                iconResources.put("idx_ohk33", MipmapIds.idx_ohk33);
                iconResources.put("idx_ojp225", MipmapIds.idx_ojp225);
                iconResources.put("idx_osp35", MipmapIds.idx_osp35);
                iconResources.put("idx_ouk100", MipmapIds.idx_ouk100);
                iconResources.put("stk_ofb", MipmapIds.stk_ofb);
                iconResources.put("cmd_oxauxag", MipmapIds.cmd_oxauxag);
                iconResources.put("fx_oaudchf", MipmapIds.fx_oaudchf);
                iconResources.put("fx_oaudjpy", MipmapIds.fx_oaudjpy);
                iconResources.put("fx_oaudnzd", MipmapIds.fx_oaudnzd);
                iconResources.put("fx_oaudusd", MipmapIds.fx_oaudusd);
                iconResources.put("fx_obeam", MipmapIds.fx_obeam);
                iconResources.put("fx_obonk", MipmapIds.fx_obonk);
                iconResources.put("fx_ocadchf", MipmapIds.fx_ocadchf);
                iconResources.put("fx_ocadjpy", MipmapIds.fx_ocadjpy);
                iconResources.put("fx_ochfjpy", MipmapIds.fx_ochfjpy);
                iconResources.put("fx_ochfnok", MipmapIds.fx_ochfnok);
                iconResources.put("fx_ocosmos", MipmapIds.fx_ocosmos);
                iconResources.put("fx_oeos", MipmapIds.fx_oeos);
                iconResources.put("fx_oeuraud", MipmapIds.fx_oeuraud);
                iconResources.put("fx_oeurcad", MipmapIds.fx_oeurcad);
                iconResources.put("fx_oeurchf", MipmapIds.fx_oeurchf);
                iconResources.put("fx_oeurnzd", MipmapIds.fx_oeurnzd);
                iconResources.put("fx_ogbpaud", MipmapIds.fx_ogbpaud);
                iconResources.put("fx_ogbpcad", MipmapIds.fx_ogbpcad);
                iconResources.put("fx_ogbpchf", MipmapIds.fx_ogbpchf);
                iconResources.put("fx_ogbpnzd", MipmapIds.fx_ogbpnzd);
                iconResources.put("fx_ograph", MipmapIds.fx_ograph);
                iconResources.put("fx_ohmstr", MipmapIds.fx_ohmstr);
                iconResources.put("fx_oinj", MipmapIds.fx_oinj);
                iconResources.put("fx_oltcn", MipmapIds.fx_oltcn);
                iconResources.put("fx_omana", MipmapIds.fx_omana);
                iconResources.put("fx_omatic", MipmapIds.fx_omatic);
                iconResources.put("fx_onear", MipmapIds.fx_onear);
                iconResources.put("fx_onokjpy", MipmapIds.fx_onokjpy);
                iconResources.put("fx_onot", MipmapIds.fx_onot);
                iconResources.put("fx_onzdcad", MipmapIds.fx_onzdcad);
                iconResources.put("fx_onzdchf", MipmapIds.fx_onzdchf);
                iconResources.put("fx_opyth", MipmapIds.fx_opyth);
                iconResources.put("fx_oripple", MipmapIds.fx_oripple);
                iconResources.put("fx_oronin", MipmapIds.fx_oronin);
                iconResources.put("fx_osand", MipmapIds.fx_osand);
                iconResources.put("fx_osei", MipmapIds.fx_osei);
                iconResources.put("fx_ostacks", MipmapIds.fx_ostacks);
                iconResources.put("fx_otia", MipmapIds.fx_otia);
                iconResources.put("fx_oton", MipmapIds.fx_oton);
                iconResources.put("fx_ousdcad", MipmapIds.fx_ousdcad);
                iconResources.put("fx_ousdnok", MipmapIds.fx_ousdnok);
                iconResources.put("fx_ousdpln", MipmapIds.fx_ousdpln);
                iconResources.put("fx_ousdsek", MipmapIds.fx_ousdsek);
                iconResources.put("fx_ousdtry", MipmapIds.fx_ousdtry);
                iconResources.put("fx_ousdzar", MipmapIds.fx_ousdzar);
                iconResources.put("idx_oger30uk100", MipmapIds.idx_oger30uk100);
                iconResources.put("idx_ojpyidx", MipmapIds.idx_ojpyidx);
                iconResources.put("idx_ous30jp225", MipmapIds.idx_ous30jp225);
                iconResources.put("idx_ous100jp225", MipmapIds.idx_ous100jp225);
                iconResources.put("idx_ous500jp225", MipmapIds.idx_ous500jp225);
                iconResources.put("idx_ous2000", MipmapIds.idx_ous2000);
                iconResources.put("idx_ousdidx", MipmapIds.idx_ousdidx);
                iconResources.put("stk_oaig", MipmapIds.stk_oaig);
                iconResources.put("stk_oamznebay", MipmapIds.stk_oamznebay);
                iconResources.put("stk_oamznhbbd", MipmapIds.stk_oamznhbbd);
                iconResources.put("stk_obaidu", MipmapIds.stk_obaidu);
                iconResources.put("stk_ociti", MipmapIds.stk_ociti);
                iconResources.put("stk_ococacola", MipmapIds.stk_ococacola);
                iconResources.put("stk_ogoogmsft", MipmapIds.stk_ogoogmsft);
                iconResources.put("stk_ogs", MipmapIds.stk_ogs);
                iconResources.put("stk_ohbbd", MipmapIds.stk_ohbbd);
                iconResources.put("stk_ointcibm", MipmapIds.stk_ointcibm);
                iconResources.put("stk_ointel", MipmapIds.stk_ointel);
                iconResources.put("stk_ojpm", MipmapIds.stk_ojpm);
                iconResources.put("stk_omcd", MipmapIds.stk_omcd);
                iconResources.put("stk_ometagoog", MipmapIds.stk_ometagoog);
                iconResources.put("stk_oms", MipmapIds.stk_oms);
                iconResources.put("stk_omsft", MipmapIds.stk_omsft);
                iconResources.put("stk_omsftaapl", MipmapIds.stk_omsftaapl);
                iconResources.put("stk_onflxamzn", MipmapIds.stk_onflxamzn);
                iconResources.put("stk_onike", MipmapIds.stk_onike);
                iconResources.put("stk_onvdaamd", MipmapIds.stk_onvdaamd);
                iconResources.put("stk_osnap", MipmapIds.stk_osnap);
                iconResources.put("stk_otslaf", MipmapIds.stk_otslaf);
                iconResources.put("cmd_ong", MipmapIds.cmd_ong);
                iconResources.put("fx_odydx", MipmapIds.fx_odydx);
                iconResources.put("fx_ofart", MipmapIds.fx_ofart);
                iconResources.put("fx_ofet", MipmapIds.fx_ofet);
                iconResources.put("fx_ohbar", MipmapIds.fx_ohbar);
                iconResources.put("fx_omelania", MipmapIds.fx_omelania);
                iconResources.put("fx_oondo", MipmapIds.fx_oondo);
                iconResources.put("fx_oonyx", MipmapIds.fx_oonyx);
                iconResources.put("fx_oray", MipmapIds.fx_oray);
                iconResources.put("fx_orender", MipmapIds.fx_orender);
                iconResources.put("fx_osui", MipmapIds.fx_osui);
                iconResources.put("fx_otao", MipmapIds.fx_otao);
                iconResources.put("fx_otrump", MipmapIds.fx_otrump);
                iconResources.put("stk_olabubu", MipmapIds.stk_olabubu);
                iconResources.put("stk_opudgy", MipmapIds.stk_opudgy);
                iconResources.put("stk_ovaulta", MipmapIds.stk_ovaulta);

            }

            // The lookup sits in a try block so that any failure while reading the map is reported
            // and the method moves on to the name-based lookup below.
            try {

                // containsKey followed by get, plus the null check on the id, means a code that is
                // missing or maps to null leaves resId at 0.
                if (iconResources.containsKey(code)) {

                     Integer id = iconResources.get(code);
                     if (id != null)
                        resId = id.intValue();


                }

            } catch (Exception e) {

                // Recorded to Crashlytics and then ignored. resId stays 0, so the name-based
                // fallback below still runs.
                FirebaseCrashlytics.getInstance().recordException(e);

            }

            // 맵에 없으면 리소스 이름으로 찾고, 그래도 없으면 기본 아이콘
            if (resId <= 0) {

                // Second chance for codes not in the map: StringUtil.getResource is asked for an
                // id for code, and a result of zero or below falls through to the launcher icon.
                resId = StringUtil.getResource(code);

                // After this block resId is always positive for a non-empty code: a mapped id, a
                // looked-up id, or the launcher icon.
                if (resId <= 0) {
                    resId = MipmapIds.ic_launcher;
                }

            }

        }

        // Trace: a code present in the map gives a positive id other than the launcher, so the
        // callback receives it and the method returns. An unknown code, or an empty one, ends with
        // the launcher id, so the callback is skipped and the remote icon is requested instead.
        if (resId != 0 && resId != MipmapIds.ic_launcher) {
            callback.onResult(resId);
            return;
        }

        // Remote path: the PNG at url is loaded into logo, with the launcher icon passed as the
        // fallback image. The callback is not called on this path.
        GLoader.getInstance().loadIconWithImageView(context, url, logo, MipmapIds.ic_launcher);

    }


}
