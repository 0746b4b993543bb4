/*
 * Base for the deposit-order drop screens. It holds the resource tables those screens share and a
 * helper that turns a ticket's image URLs into display rows for the error examples.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import com.org.app2wintrade.activity.transaction.tab.TransactionBaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import model.ErrorImageItem;
import app.resources.AppStrings;
import app.resources.MipmapIds;

public abstract class DepositOrderDropBaseActivity extends TransactionBaseBindingActivity {

    /**
     * 错误描述
     */
    public static int[] errorDes=new int[]{AppStrings.tv_bad_quality_by_photos, AppStrings.tv_being_mosaic, AppStrings.tv_shot_lack, AppStrings.tv_unrecognizable_img};

    /**
     * 正确图标
     */
    public static int[] otherRightId=new int[]{MipmapIds.icon_other_s_right};
    /**
     * Large counterparts of otherRightId and otherErrorId. DropItemAdapter indexes otherMaxErrorId
     * by row position, so it has to stay as long as errorDes.
     */
    public static int[] otherMaxRightId=new int[]{MipmapIds.icon_other_right};
    public static int[] otherMaxErrorId=new int[]{MipmapIds.icon_other_error_1, MipmapIds.icon_other_error_2, MipmapIds.icon_other_error_3, MipmapIds.icon_other_error_4};
    /**
     * Index i pairs with errorDes[i], and getTicketErrorList reads it for every description, so it
     * needs at least errorDes.length entries.
     */
    public int [] otherErrorId=new int[]{MipmapIds.icon_other_s_error_1, MipmapIds.icon_other_s_error_2, MipmapIds.icon_other_s_error_3, MipmapIds.icon_other_s_error_4};

    protected int [] upiAppGuide=new int[]{MipmapIds.icon_upi_guide_1, MipmapIds.icon_upi_guide_2, MipmapIds.icon_upi_guide_3, MipmapIds.icon_upi_guide_4};
    protected int [] upiAppGuideLight=new int[]{MipmapIds.icon_upi_guide_1_dark, MipmapIds.icon_upi_guide_2_dark, MipmapIds.icon_upi_guide_3_dark, MipmapIds.icon_upi_guide_4_dark};


    /**
     * Always returns errorDes.length rows, four here, each with its description and small error
     * icon. The URL at the same index of ticketDetails fills imageUrl, and a missing index gets an
     * empty string. For example, two URLs fill rows 0 and 1 and leave rows 2 and 3 empty, while a
     * fifth URL is ignored. A null or empty list gives the same rows as a list with no URLs.
     */
    public List<ErrorImageItem> getTicketErrorList(List<String> ticketDetails){
        List<ErrorImageItem> resultList=new ArrayList<>();
        if (ticketDetails == null || ticketDetails.size() == 0){
            for(int i=0; i< errorDes.length; i++){
                ErrorImageItem item=new ErrorImageItem();
                item.imageUrl="";
                item.content=getString(errorDes[i]);
                item.imageRes=otherErrorId[i];
                resultList.add(item);
            }
        }else {
            for (int i = 0; i < errorDes.length; i++) {
                ErrorImageItem item = new ErrorImageItem();
                if(ticketDetails.size()<=i){
                    item.imageUrl="";
                }else {
                    item.imageUrl = ticketDetails.get(i);
                }
                item.content = getString(errorDes[i]);
                item.imageRes = otherErrorId[i];
                resultList.add(item);
            }
        }
        return resultList;
    }

    public String showDemoFullPaymentDesContent(String name){
        return String.format(getString(AppStrings.tv_sample_des_full_payment), name);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
