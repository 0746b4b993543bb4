/*
 * Handles clicks for many screens with one listener: the id fixed at construction picks a branch
 * in onClick, and each branch casts the untyped owner and param to the types it expects. Branches
 * forward row clicks to an adapter, hide toasts, close chart orders with analytics, open update,
 * deposit-order, home or deals screens, log out, or swap a button for an animation. Every branch
 * ends at the ThinkingData click report.
 */
package app.adapter;

import app.chart.data.CandlePoint;
import app.deals.DealsListAdapter;
import app.social.JsonUtils;
import app.ui.DataCallback;

import tracking.EventTracker;
import tasks.DelayedRunnable;
import app.dispatch.DealsItemCallback;
import org.greenrobot.eventbus.EventBus;
import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.u0_2;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.UpdateAppActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropDetailActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropProcessActivity;
import com.org.app2wintrade.base.ExtentBase2wintradeActivity;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.org.app2wintrade.util.CustomDialog.CancelOrderSuccessDialog;
import com.org.commonrequestlibrary.bean.other.VersionDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.view.CommonPopupWindow;

public final class ActionClickListener implements View.OnClickListener {

	/**
	 * Their runtime types depend on id; a mismatched pairing fails with ClassCastException only
	 * when a click arrives, not at construction.
	 */
	public final  Object owner,param ;
	public final  int    id ;
	
	
	public ActionClickListener(Object owner,  Object param, int id) {
		this.id  =   id;
		this.owner  = owner;
		this.param  = param;
		
	}
	
	/**
	 * Takes param before owner, the reverse of the first constructor; the boolean is never read
	 * and only gives this overload a distinct signature.
	 */
	public ActionClickListener(Object param, Object owner, int id, boolean x) {
		
		this.id  =   id;
		this.owner  = owner;
		this.param  = param;		
	}
	
	
	/**
	 * Ignores the id argument and stores 6, so a listener built this way always runs the deals-row
	 * branch.
	 */
	public ActionClickListener(DealsListAdapter owner, TradesDataBean tradesDataBean, int id) {
		this.id  =   6;
		this.owner  = owner;
		this.param  = tradesDataBean;		
		
	}	
	
	@Override
	public void onClick(View view) {
		switch (id) {
		
		case 0:
			
			// The position comes from getLayoutPosition at click time, so a row that moved after
			// binding reports its current place, not the one it was bound at.
			OnItemClickListener  onItemClickListener =((BaseMultiTypeAdapter)owner).itemClickListener;
			onItemClickListener.onItemClick((BaseMultiTypeAdapter)owner, view, ((BaseViewHolder)param).getLayoutPosition());
			
			break;
			
			
		case 1: 
			
			{
			MyContext mMyContext =  (MyContext)owner;
			ViewGroup xView = (ViewGroup)param;
			
			// Without a container the toast is hidden rather than removed from a parent.
			if(xView!=null) {
		        mMyContext.removeToastView(xView,mMyContext.toastView);
			}else {
			  mMyContext.hideView(mMyContext.toastView);
			}
			
			}
			
			break;
			
		case 2: 
			
			CandlePoint    candlePoint   =   ((CandlePoint)param);
            
			TradesDataBean tdb   =   candlePoint.order;
			
			// The declared type already matches, so this only excludes null; a point with no order
			// does no removal and no logging.
			if(tdb instanceof TradesDataBean) {

                long audNo = tdb.getPositionId();                   						
				
                 AnalyticsTracker.getInstance().track("down_order_result_close", "main", "click", "trade id:" + (audNo), null);

                ((KChartFrameLayout)owner).removeOrderViews(audNo);

                 // Position id 42 gives "trade no:42".
                 String  ss   =   "trade no:" + (audNo);
                
                // Logged-out users, and logged-in users whose switch_account_type is 0 or unset,
                // log the demo event; any other stored value logs the real one.
                if (MyContext.getLoginState() != 1) {
                    // The literal "close_tag" is never empty, so these calls always send the
                    // appendTag result, not the bare text.
                    EventTracker.trackEvent("down_order_result_demo", "main", "click", TextUtils.isEmpty("close_tag") ? ss :  EventTracker.appendTag( "close_tag_demo," ,    ss), null);
                }else {
                    if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
                        EventTracker.trackEvent("down_order_result_demo", "main", "click", TextUtils.isEmpty("close_tag") ? ss:  EventTracker.appendTag( "close_tag_demo," ,    ss ), null);
                    } else {
                        EventTracker.trackEvent("down_order_result_real", "main", "click", TextUtils.isEmpty("close_tag") ? ss:   EventTracker.appendTag("close_tag_real," ,   ss), null);
                    }
                }

            } 
			
			break;
			
			   
		case 3 : 
			
			VersionDataBean versionDataBean   =   (VersionDataBean)param;			 	
			
            UpdateAppActivity.launchAppDetail(((UpdateAppActivity)owner) ,versionDataBean.getDownloadUrl());
                
			
			break;
			
		    
            case 4:
                RechargeOrderDetailDataBean	rechargeOrderDetailDataBean	=	  (RechargeOrderDetailDataBean)param;
                // With an apply number only that number is passed to the process screen; without
                // one the whole bean goes to the detail screen as JSON under "detail".
                if (!TextUtils.isEmpty(rechargeOrderDetailDataBean.getApplyNo())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("applyNo", rechargeOrderDetailDataBean.getApplyNo());
                    ((TransactionsActivity)owner).startActivity(DepositOrderDropProcessActivity.class, bundle2);
                } else {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("detail", JsonUtils.toJson(rechargeOrderDetailDataBean));
                    ((TransactionsActivity)owner).startActivity(DepositOrderDropDetailActivity.class, bundle3);
                }
                break;
                
               
            case 5:
            	
                AnalyticsTracker.getInstance().track("go_trading", "deposit", "click", "go trading", null);
                Bundle bundle4 = new Bundle();
                // After the home screen starts in a new task with tab_position 2, the dialog
                // passed as param is cancelled and the owner activity finished.
                bundle4.putInt("tab_position", 2);
                
                ((ExtentBase2wintradeActivity)owner).startNewTaskActivity(HomeFragmentActivity.class, bundle4);
                ((CancelOrderSuccessDialog)param).cancel();
                ((ExtentBase2wintradeActivity)owner).finish();
                break;		    
		    
	        default:
	            // Reached by any id outside 0 to 7, with param a Button and owner a
	            // LottieAnimationView; after swapping their visibility, a DelayedRunnable holding
	            // this listener and the handler runs 1000 ms later on the clicking thread's
	            // looper.
	            u0_2.t(5000, EventBus.getDefault());
	            ((Button)param).setVisibility(View.GONE);
	            ((LottieAnimationView)owner).setVisibility(View.VISIBLE);
	            ((LottieAnimationView)owner).playAnimation();
	            Handler handler = new Handler();
	            handler.postDelayed(new DelayedRunnable(this,handler), 1000);
	            break;		
	        // Placing case 6 after default does not affect matching; a fast repeated tap leaves
	        // the switch and goes straight to the tracking call.
	        case 6 :	   if (ButtonUtils.isFastDoubleClick()) {
                break;
            }
	        
            DealsItemCallback   listener   =   ((DealsListAdapter)owner).clickListener;
            
            if(listener!=null) {
            	
            	DealsListFragment.setFragmentClickHistoryData((DealsListFragment)listener.fragment, (TradesDataBean)param);
            	DealsListFragment.loadDealsResultTimeLine((DealsListFragment)listener.fragment);
            	
            }
            
	        
	        	break;	        	
	        	
			case 7 : 
				
                // The popup is optional; an exception while dismissing it is swallowed so logout
                // still runs.
                if (param!=null) {
                    try {                     	
                        ((CommonPopupWindow)param).dismiss();
                    } catch (Exception e) {
                    }
                }
                ((DataCallback)owner).logout();				
				
				break;
		
		}
	    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
	}
}
