/*
 * Shows one chosen field of each bank-code bean as a single text row. setType picks the field and
 * redraws every row, and bindItem reads type on each bind.
 */
package app.trade.list;

import android.widget.TextView;

import com.org.commonrequestlibrary.presenter.withdrawal.IFSCCodeBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import app.resources.ViewIds;

public class BankInfoAdapter extends BaseMultiTypeAdapter {

    /**
     * Selects the field shown: 1 bank, 2 state, 3 city, 4 branch. Any other value binds an empty
     * string.
     */
    public int type;
    public ArrayList<IFSCCodeBean> allItems;

    public void setType(int type) {

        this.type = type;

        // Refills allItems from the current items and redraws every row with the newly chosen field.
        allItems.clear();
        allItems.addAll(items);
        notifyDataSetChanged();
    }


    public BankInfoAdapter(int view_layout, List mList) {
        super(view_layout, mList);

    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {

        IFSCCodeBean bean = (IFSCCodeBean) item;
        TextView tv_name = (TextView) holder.findView(ViewIds.tv_name);

        String text = "";
        if(type == 1){
            text = bean.getBank();
        }else if (type == 2){
            text = bean.getState();
        }else if (type == 3){
            text = bean.getCity();
        }else if (type == 4){
            text = bean.getBranch();

        }

        tv_name.setText(text);

    }



}
