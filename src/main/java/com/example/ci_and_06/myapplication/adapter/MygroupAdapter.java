/*
 * Shows a list of MygroupPojo items in a RecyclerView. Each row is inflated from adapter_mygroup
 * and its binding object is kept in the holder. Binding a position hands that list element to the
 * binding, which fills the row's text views.
 */
package com.example.ci_and_06.myapplication.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.databinding.AdapterMygroupBinding;
import com.example.ci_and_06.myapplication.pojo.MygroupPojo;

import java.util.ArrayList;

public class MygroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so the row count and contents follow whatever
     * it holds when RecyclerView asks.
     */
    ArrayList<MygroupPojo> mygroupArrylist;
    FragmentActivity activity;
    public MygroupAdapter(FragmentActivity activity, ArrayList<MygroupPojo> arrayList) {
        this.activity = activity;
        this.mygroupArrylist = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mygroup, parent, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns NotificationHolder.
        NotificationHolder nh = (NotificationHolder) holder;
        // setItem marks the binding dirty and requests a rebind, so the binding refreshes the
        // row's texts instead of this method setting them.
        nh.adapterMygroupBinding.setItem(mygroupArrylist.get(position));
    }

    @Override
    public int getItemCount() {
        return mygroupArrylist.size();
    }


    public class NotificationHolder extends RecyclerView.ViewHolder {
        AdapterMygroupBinding adapterMygroupBinding;

        public NotificationHolder(View itemView) {
            super(itemView);
            // Obtains the AdapterMygroupBinding for the row view once per holder, so recycled rows
            // reuse it on every bind.
            adapterMygroupBinding = DataBindingUtil.bind(itemView);
        }

        public AdapterMygroupBinding getBinding() {
            return adapterMygroupBinding;
        }
    }
}
