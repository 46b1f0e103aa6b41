/*
 * Runs the app's main screen: a left navigation drawer built from a RecyclerView, a title bar, and
 * a frame container where screens are stacked as fragments. onCreate fetches a date string and ad
 * settings through AddShow and stores the results in StoreUserData, then builds the drawer list.
 * Each drawer row's adapter position decides what it opens: a fragment added to the back stack
 * with a new title, an external app through an intent, or a fresh copy of this activity for Home.
 * onStart counts starts to show a rating dialog, and onBackPressed resets the title for some
 * fragments before popping them.
 */
package com.example.ci_and_06.myapplication.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ci_and_06.myapplication.Constant;
import com.example.ci_and_06.myapplication.R;
import com.example.ci_and_06.myapplication.StoreUserData;
import com.example.ci_and_06.myapplication.databinding.ActivityMainBinding;
import com.example.ci_and_06.myapplication.fragment.MygroupFragment;
import com.example.ci_and_06.myapplication.fragment.NotificationFragment;
import com.example.ci_and_06.myapplication.fragment.RedeemHistoryFragment;
import com.example.ci_and_06.myapplication.fragment.RedeemNowFragment;
import com.example.ci_and_06.myapplication.fragment.TaskFragment;
import com.example.ci_and_06.myapplication.fragment.TodaytaskFragment;
import com.example.ci_and_06.myapplication.fragment.WalletFragment;
import com.example.ci_and_06.myapplication.helper.ColorGenerator;
import com.example.ci_and_06.myapplication.helper.TextDrawable;
import com.example.ci_and_06.myapplication.pojo.DrawerDataContainer;
import com.github.fernandodev.easyratingdialog.library.EasyRatingDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    AppCompatActivity activity;
    /**
     * The adapter is given this same list object, so changes to it show up in the drawer once the
     * adapter is notified.
     */
    ArrayList<DrawerDataContainer> drawerdatalist;
    ActivityMainBinding binding;
    ActionBarDrawerToggle toggle;
    DrawerAdapter drawerAdapter;
    /**
     * Shared by the API callbacks, the start counter in onStart and the drawer header binding,
     * which reads the "name" and "phone" keys.
     */
    StoreUserData storeUserData;
    /**
     * Used in two places: onStart shows it on every third start, and the Rate Us row shows it on
     * demand.
     */
    private EasyRatingDialog easyRatingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        easyRatingDialog = new EasyRatingDialog(activity);
        // Inflates the layout and returns the binding; every later view access goes through
        // binding, so this must run before any of it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        storeUserData =new StoreUserData(activity);

        binding.drawerView.addDrawerListener(toggle);

        // Starts the date request early; its result arrives asynchronously and is not needed to
        // build the drawer.
        callDateApi();

        // Position 0 is bound as the drawer header, so this entry's title and icon are never
        // shown. Position 1 is the visible Home row.
        // List order fixes each entry's adapter position, and the click handler dispatches on that
        // position. Inserting or reordering entries shifts which screen each row opens.
        drawerdatalist = new ArrayList<>();
        drawerdatalist.add(new DrawerDataContainer(0, "Home", R.drawable.nv_home));
        drawerdatalist.add(new DrawerDataContainer(1, "Home", R.drawable.nv_home));
        drawerdatalist.add(new DrawerDataContainer(2, "Today Task", R.drawable.todaytask));
        drawerdatalist.add(new DrawerDataContainer(3, "How to Use", R.drawable.nv_how_to_earn));
        drawerdatalist.add(new DrawerDataContainer(4, "Wallet", R.drawable.nv_earning));
        drawerdatalist.add(new DrawerDataContainer(5, "Payment Request", R.drawable.nv_request));
        drawerdatalist.add(new DrawerDataContainer(6, "Payment History", R.drawable.nv_history));
        drawerdatalist.add(new DrawerDataContainer(7, "My Group" , R.drawable.nv_group));
        drawerdatalist.add(new DrawerDataContainer(8, "Notification", R.drawable.nv_notification));
        drawerdatalist.add(new DrawerDataContainer(9, "Share App", R.drawable.nv_share));
        drawerdatalist.add(new DrawerDataContainer(10, "Rate Us", R.drawable.nv_rate_us));
        drawerdatalist.add(new DrawerDataContainer(11, "About Us", R.drawable.about));


        binding.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAndCloseDrawer();
            }
        });
        binding.recDrawer.setLayoutManager(new LinearLayoutManager(this));
        drawerAdapter = new DrawerAdapter(drawerdatalist);
        binding.recDrawer.setAdapter(drawerAdapter);
        // Home title; the Home row sets the same text before it restarts the activity.
        binding.txtHeardMain.setText("Maths Log");
        callClientAdid();

        // Shortcut button that opens the same screen as the drawer's Today Task row.
        binding.imgGototask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openTodayTask();
            }
        });
    }
    /**
     * Fetches ad settings for this package and caches them under the keys "banner", "fullscreen"
     * and "video" for other screens to read.
     */
    private void callClientAdid() {

        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                try {
                    // The response body is encrypted, so it is decrypted before parsing. A status
                    // other than "1" stores nothing, and a JSONException leaves the earlier cached
                    // values in place.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        storeUserData.setString("banner", dataObj.getString("banner"));
                        storeUserData.setString("fullscreen", dataObj.getString("fullscreen"));
                        storeUserData.setString("video", dataObj.getString("video"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                // Failure is only logged and there is no retry, unlike callDateApi.
                Log.e("onFailed", s);
            }
        }, Constants.id_get_adid_clent, getPackageName(), "", false);


    }

    /**
     * Only opens the drawer; closing is done by the row and header click handlers.
     */
    private void openAndCloseDrawer() {
        binding.drawerView.openDrawer(Gravity.LEFT);
    }

    /**
     * Each open* screen method follows the same pattern: set the title, add a new fragment to
     * frame_container and put the transaction on the back stack. Because it uses add rather than
     * replace, earlier fragments stay underneath, and Back pops the newest one.
     */
    private void openPaymentHistory() {
        binding.txtHeardMain.setText("Payment History");
        RedeemHistoryFragment redeemHistoryFragment = new RedeemHistoryFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, redeemHistoryFragment, "RedeemHistoryFragment");
        // Complete the changes added above
        ft.addToBackStack(null);
        ft.commit();
    }

    private void openmygroup() {
        binding.txtHeardMain.setText("My Group");
        MygroupFragment mygroupFragment = new MygroupFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, mygroupFragment, "MygroupFragment");
        // Complete the changes added above
        ft.addToBackStack(null);
        ft.commit();
    }

    private void opennotification() {
        binding.txtHeardMain.setText("Notification");
        NotificationFragment notificationFragment = new NotificationFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, notificationFragment, "PaymentFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Counts activity starts in StoreUserData. Starting from a stored 0, the first two starts
     * store 1 and 2. The third start stores 3, which resets the count to 0 and shows the dialog,
     * so it appears once every three starts.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Forwards the lifecycle call so the rating dialog library can run its own start-time
        // logic.
        easyRatingDialog.onStart();
        Log.d("TestData", "Data : " + storeUserData.getInt(Constant.SHOW_RATTING));

        int count = storeUserData.getInt(Constant.SHOW_RATTING);
        count++;
        storeUserData.setInt(Constant.SHOW_RATTING, count);

        if (storeUserData.getInt(Constant.SHOW_RATTING) == 3) {
            storeUserData.setInt(Constant.SHOW_RATTING, 0);
            easyRatingDialog.showAnyway();
        }
    }


    private void openTodayTask() {
        binding.txtHeardMain.setText("Today Task");
        TodaytaskFragment todaytaskFragment = new TodaytaskFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, todaytaskFragment, "TodaytaskFragment");
        // Complete the changes added above
        ft.addToBackStack(null);
        ft.commit();
    }
    private void openWallet() {
        binding.txtHeardMain.setText("Wallet");
        WalletFragment walletFragment = new WalletFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, walletFragment, "WalletFragment");
        // Complete the changes added above
        ft.addToBackStack(null);
        ft.commit();
    }


    private void openPaymentRequest() {
        binding.txtHeardMain.setText("Payment Request");
        RedeemNowFragment redeemNowFragment = new RedeemNowFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, redeemNowFragment, "PaymentFragment");
        // Complete the changes added above
        ft.addToBackStack(null);
        ft.commit();
    }


    /**
     * An inner, non-static class, so the click handlers can reach the activity's binding,
     * storeUserData, easyRatingDialog and open* methods directly.
     */
    public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<DrawerDataContainer> drawerdatalist;
        String notification = "";
        int tabPos;

        public DrawerAdapter(ArrayList<DrawerDataContainer> drawerdatalist) {
            this.drawerdatalist = drawerdatalist;
            this.tabPos = tabPos;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == 0) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_header_main, parent, false);
                holder = new MainActivity.DrawerAdapter.ViewHeader(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nav_drawer, parent, false);
                holder = new MainActivity.DrawerAdapter.ViewHolder(v);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder dataholder, final int position) {
            DrawerDataContainer data = drawerdatalist.get(position);
            if (dataholder instanceof MainActivity.DrawerAdapter.ViewHeader) {

                ((MainActivity.DrawerAdapter.ViewHeader) dataholder).txtDrawerUserName.setText(storeUserData.getString("name"));
                ((MainActivity.DrawerAdapter.ViewHeader) dataholder).txtusernumber.setText(storeUserData.getString("phone"));
                try {
                    ColorGenerator generator = ColorGenerator.MATERIAL;
                    int color = generator.getRandomColor();
                    // If the name is empty, substring(0, 1) throws. The catch below then leaves
                    // the avatar image unset instead of crashing.
                    String firstLatter = ((MainActivity.DrawerAdapter.ViewHeader) dataholder).txtDrawerUserName.getText().toString().substring(0, 1).toUpperCase();
                    TextDrawable drawable = TextDrawable.builder().buildRoundRect(firstLatter, color, 350);
                    ((MainActivity.DrawerAdapter.ViewHeader) dataholder).img_drawer_user_image.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((MainActivity.DrawerAdapter.ViewHeader) dataholder).rel_header_drawer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.drawerView.closeDrawers();
                    }
                });
            } else {
                ((MainActivity.DrawerAdapter.ViewHolder) dataholder).ivdraweritem.setImageResource(data.getDrawerimg());
                ((MainActivity.DrawerAdapter.ViewHolder) dataholder).tvdrawertitle.setText(data.getDrawertitle());
                ((MainActivity.DrawerAdapter.ViewHolder) dataholder).rel_drawer_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The drawer is closed before the chosen action, so any new fragment or
                        // activity appears with the drawer already shut.
                        binding.drawerView.closeDrawers();
                        if (position >= 1) {
                            if (position == 1) {
                                binding.txtHeardMain.setText("Maths Log");
                                // Home starts a new MainActivity and finishes this one. That drops
                                // every stacked fragment and reruns onCreate, including both API
                                // calls.
                                Intent intent = new Intent(MainActivity.this,MainActivity.class);
                                startActivity(intent);
                                finish();

                            }

                            if (position ==2){
                               openTodayTask();
                            }
                            if (position ==3){
                                openHowToUse();
                            }
                            if (position == 4) {
                                openWallet();
                            }
                            if (position == 5) {
                                openPaymentRequest();
                            }
                            if (position == 6) {
                                openPaymentHistory();
                            }
                            if (position == 7) {
                                openmygroup();
                            }
                            if (position == 8) {
                                opennotification();
                            }
                            if (position == 9) {
                                // Shares an app link built by Constant.shareIntent from the stored
                                // user id and this package name.
                                Constant.shareIntent(MainActivity.this, storeUserData.getString("user_id"), getPackageName());
                            }

                            if (position == 10) {
                                // Shows the rating dialog right away. It then installs a trigger
                                // whose shouldShow returns false, which affects any later
                                // condition-based display by the library.
                                easyRatingDialog.showAnyway();
                                easyRatingDialog.setConditionTrigger(new EasyRatingDialog.ConditionTrigger() {
                                    @Override
                                    public boolean shouldShow() {
                                        return false;
                                    }
                                });

                            }
                            if (position ==11){
                               aboutus();
                            }
                        }
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            return drawerdatalist.size();
        }

        // View type 0 is the drawer header; every other position gets a row
        @Override
        public int getItemViewType(int position) {

            if (position == 0) {

            } else if (position == drawerdatalist.size() - 1) {

            } else {
                return position;
            }

            return position;
        }

        /**
         * Holds one normal drawer row; rel_drawer_item is the whole row and receives the click.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivdraweritem;
            public View view;
            public TextView tvdrawertitle;
            RelativeLayout rel_drawer_item;

            public ViewHolder(View v) {
                super(v);
                rel_drawer_item = v.findViewById(R.id.rel_drawer_item);
                ivdraweritem = v.findViewById(R.id.ivdraweritem);
                tvdrawertitle = v.findViewById(R.id.tvdrawertitle);
            }
        }

        /**
         * Holds the header views at position 0: name, phone, the letter avatar and the clickable
         * container.
         */
        private class ViewHeader extends RecyclerView.ViewHolder {
            TextView txtDrawerUserName, txtusernumber;
            ImageView img_drawer_user_image;
            RelativeLayout rel_header_drawer;

            public ViewHeader(View v) {
                super(v);
                rel_header_drawer = v.findViewById(R.id.rel_header_drawer);
                txtDrawerUserName = v.findViewById(R.id.txt_drawer_user_name);
                txtusernumber = v.findViewById(R.id.txt_drawer_user_mobile);
                img_drawer_user_image = v.findViewById(R.id.img_drawer_user_image);
            }
        }


    }
    /**
     * Public so other code holding this activity can change the title bar text.
     */
    public void setheadername(String headername) {
        binding.txtHeardMain.setText(headername);
    }

    /**
     * Opens the how-to-use URL in whatever app handles ACTION_VIEW for it. The About Us row uses
     * the same approach with a different URL.
     */
    private  void openHowToUse(){
        String url = "https://video.example/watch/how-to-use";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

    }
    private void aboutus(){
        String url = "https://video.example/channel/about-us";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    /**
     * Builds a send intent addressed to the contact address with an empty subject and body. It
     * goes through a chooser, and a toast appears when no app can handle it.
     */
    private void openEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        // setType replaces the earlier "text/plain", so the intent is sent as "message/rfc822", a
        // type that mail apps register for.
        emailIntent.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The topmost fragment in frame_container decides the back behaviour. For Today Task, Task, My
     * Group and Notification the title is reset to "Maths Logic" before the fragment is popped.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBackPressed() {
        // Returns the fragment most recently added to the container, which is the one Back is
        // about to pop.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);

        if (fragment instanceof TodaytaskFragment) {
            binding.txtHeardMain.setText("Maths Logic");
            super.onBackPressed();

        } else if (fragment instanceof TaskFragment) {
            binding.txtHeardMain.setText("Maths Logic");
            super.onBackPressed();

        } else if (fragment instanceof TodaytaskFragment) {
            binding.txtHeardMain.setText("Maths Logic");
            super.onBackPressed();
        } else if (fragment instanceof MygroupFragment) {
            binding.txtHeardMain.setText("Maths Logic");
            super.onBackPressed();

        } else if (fragment instanceof NotificationFragment) {
            binding.txtHeardMain.setText("Maths Logic");
            super.onBackPressed();

        } else {
            // Wallet, payment screens and the no-fragment case pop without touching the title.
            // With an empty back stack, the default handling finishes the activity.
            super.onBackPressed();
        }
    }


    /**
     * Fetches the current date string. It is kept in the static Constant.today_date for in-memory
     * use and in StoreUserData under "date" so it persists.
     */
    public void callDateApi() {

        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                Constant.today_date = result;
                Log.e("dateApi", result);
                storeUserData.setString("date", result);

            }

            @Override
            public void onFailed(String error) {
                // Each failure immediately issues the same request again with no delay, so
                // requests repeat until one succeeds.
                callDateApi();
            }
        }, Constants.id_date, "", "", false);


    }


}
