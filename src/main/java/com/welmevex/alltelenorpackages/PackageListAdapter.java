/*
 * Adapts the list of PackageList objects to a ListView row by row. Each row copies the eleven
 * getters of the item at that position into the TextViews of the listitem layout.
 */
package com.welmevex.alltelenorpackages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class PackageListAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list reference without copying it. Row positions
     * therefore match positions in the caller's list, which TelenorAll relies on when it reads the
     * clicked item.
     */
    private List<PackageList> mPackageProductList;
    private Context mContext;

    public PackageListAdapter(Context mContext, List<PackageList> productList) {
        this.mContext = mContext;
        this.mPackageProductList = productList;
    }

    @Override
    public int getCount() {
        return mPackageProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPackageProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are 0 to getCount()-1 and follow the list
        // order.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        // A new row is inflated on every call with no parent, and the recycled view passed in is
        // not used. Each call therefore builds a fresh view and looks up the item once per field.
        View myView = View.inflate(mContext, R.layout.listitem, null);

        TextView mActivationTv = myView.findViewById(R.id.activationTv);
        mActivationTv.setText(mPackageProductList.get(position).getActivation());

        TextView mDeactivationTv = myView.findViewById(R.id.deactivationTv);
        mDeactivationTv.setText(mPackageProductList.get(position).getDeactivation());

        TextView mDurationTv = myView.findViewById(R.id.durationTv);
        mDurationTv.setText(mPackageProductList.get(position).getDuration());

        TextView mInfoTv = myView.findViewById(R.id.infoTv);
        mInfoTv.setText(mPackageProductList.get(position).getInfo());

        TextView mPriceTv = myView.findViewById(R.id.priceTv);
        mPriceTv.setText(mPackageProductList.get(position).getPrice());

        TextView mRemainingTv = myView.findViewById(R.id.remainingTv);
        mRemainingTv.setText(mPackageProductList.get(position).getRemaining());

        TextView mTitleTv = myView.findViewById(R.id.titleTv);
        mTitleTv.setText(mPackageProductList.get(position).getTitle());

        TextView mVolumeTv = myView.findViewById(R.id.volumeTv);
        mVolumeTv.setText(mPackageProductList.get(position).getVolume());

        TextView mInclude = myView.findViewById(R.id.includeTv);
        mInclude.setText(mPackageProductList.get(position).getInclude());

        TextView mSource = myView.findViewById(R.id.sourceTv);
        mSource.setText(mPackageProductList.get(position).getSource());

        TextView mId = myView.findViewById(R.id.idTv);
        mId.setText(mPackageProductList.get(position).getId());

        return myView;
    }

}
