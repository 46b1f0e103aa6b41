/*
 * Feeds a list of NotificationPojo into a RecyclerView. Rows are inflated from adapter_notfication
 * and the holder keeps each row's AdapterNotficationBinding. Each bind passes the element at that
 * position to the binding's setItem.
 */
package com.example.ci_and_06.myapplication.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.databinding.AdapterNotficationBinding;
import com.example.ci_and_06.myapplication.pojo.NotificationPojo;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, so getItemCount and onBindViewHolder see its
     * contents as they are at each call.
     */
    ArrayList<NotificationPojo> notificationArrylist;
    FragmentActivity activity;
    public NotificationAdapter(FragmentActivity activity, ArrayList<NotificationPojo> arrayList) {
        this.activity = activity;
        this.notificationArrylist = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notfication, parent, false);
        // Every row uses the same layout and holder, so viewType is not consulted.
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NotificationHolder instances.
        NotificationHolder nh = (NotificationHolder) holder;
        // The position is within bounds as long as the list has not shrunk since getItemCount
        // reported its size.
        nh.adapterNotficationBinding.setItem(notificationArrylist.get(position));
    }

    @Override
    public int getItemCount() {
        return notificationArrylist.size();
    }


    public class NotificationHolder extends RecyclerView.ViewHolder {
        AdapterNotficationBinding adapterNotficationBinding;

        public NotificationHolder(View itemView) {
            super(itemView);
            // The binding is captured once per holder, so later binds only hand over a new item
            // and do no view lookups.
            adapterNotficationBinding = DataBindingUtil.bind(itemView);
        }

        public AdapterNotficationBinding getBinding() {
            return adapterNotficationBinding;
        }
    }
}
