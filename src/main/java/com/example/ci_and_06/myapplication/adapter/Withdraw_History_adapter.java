/*
 * Lists withdrawal records (Datum) in a RecyclerView. Each row is inflated from
 * withdraw_history_adapter_layout, and the holder looks up four text views once. Binding a
 * position copies the coins, updated date and email into those views and turns the status code
 * into a word.
 */
package com.example.ci_and_06.myapplication.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.databinding.WithdrawHistoryAdapterLayoutBinding;
import com.example.ci_and_06.myapplication.pojo.Datum;

import java.util.ArrayList;
import java.util.List;

public class Withdraw_History_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Datum> datumArrayList = new ArrayList<>();
    Context context;

    public Withdraw_History_adapter(FragmentActivity context, List<Datum> datumArrayList) {

        // The caller's list replaces the field's initial empty ArrayList, and it is kept by
        // reference, so changes to it show up on later binds.
        this.context =context;
        this.datumArrayList = datumArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_history_adapter_layout,parent,false);
        return new itemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recycleHolder, int position) {

        itemViewHolder holder  = (itemViewHolder)recycleHolder;

        // Every value comes from the same list element at position, so the list must not shrink
        // between getItemCount and this call.
        holder.amount.setText(datumArrayList.get(position).getCoins());
        holder.date.setText(datumArrayList.get(position).getUpdatedDate());
        holder.txt_email.setText(datumArrayList.get(position).getEmail());
        // Status mapping: "0" shows Pending and "2" shows Failed. Any other value, for example
        // "1", shows Success.
        if(datumArrayList.get(position).getStatus().equals("0")){
            holder.txt_status.setText("Pending");
        }
        else if(datumArrayList.get(position).getStatus().equals("2")){
            holder.txt_status.setText("Failed");
        }
        else {
            holder.txt_status.setText("Success");
        }

    }

    @Override
    public int getItemViewType(int position) {
        return datumArrayList.size();
    }

    @Override
    public int getItemCount() {
        return datumArrayList.size()  ;
    }

    public class itemViewHolder extends RecyclerView.ViewHolder {


        WithdrawHistoryAdapterLayoutBinding binding;

        TextView amount;
        TextView date;
        TextView txt_email;
        TextView txt_status;

        public itemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The views are found once per holder, so binding a recycled row only sets text and
            // does no lookups.
            amount = itemView.findViewById(R.id.all_coin_list_amount_tv);
            date = itemView.findViewById(R.id.all_coin_list_date_tv);
            txt_email = itemView.findViewById(R.id.txt_email);
            txt_status = itemView.findViewById(R.id.txt_status);
        }




    }
}
