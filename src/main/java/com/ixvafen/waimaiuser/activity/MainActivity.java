/*
 * Hosts the app's main screen, where a bottom bar of four tabs switches which of four lazily
 * created fragments is visible inside fl_content. Startup in initAllMembersView registers the
 * activity with ActivityUtil and publishes it in the static mMainActivity. It then queues a JPush
 * alias for the current user, opens the first tab, and registers a broadcast receiver that can
 * force the first tab back. A tab switch flows from onViewClicked, which restyles the bar, to
 * setSelect and hideFragment, which share the four fragment fields. The alias request goes through
 * mHandler and mAliasCallback; onDestroy unregisters the receiver and drops any queued retry.
 */
package com.ixvafen.waimaiuser.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseApp;
import com.ixvafen.waimaiuser.base.BasePresenter;
import com.ixvafen.waimaiuser.base.ToolBarActivity;
import com.ixvafen.waimaiuser.fragment.HomeFragment;
import com.ixvafen.waimaiuser.fragment.OrderFragment;
import com.ixvafen.waimaiuser.fragment.ShopCartFragment;
import com.ixvafen.waimaiuser.fragment.WoDeFragment;
import com.ixvafen.waimaiuser.utils.ActivityUtil;

import java.util.Set;

/**
 * 主页
 */

public class MainActivity extends ToolBarActivity {

    /**
     * Each iv/tv pair below belongs to the ll container of the same tab, and onViewClicked
     * restyles all four pairs together on every tab switch.
     */
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.iv_shouye)
    ImageView ivShouye;
    @Bind(R.id.tv_shouye)
    TextView tvShouye;
    @Bind(R.id.ll_shouye)
    LinearLayout llShouye;
    @Bind(R.id.iv_cart)
    ImageView ivCart;
    @Bind(R.id.tv_cart)
    TextView tvCart;
    @Bind(R.id.ll_cart)
    LinearLayout llCart;
    @Bind(R.id.iv_order)
    ImageView ivOrder;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    @Bind(R.id.iv_wode)
    ImageView ivWode;
    @Bind(R.id.tv_wode)
    TextView tvWode;
    @Bind(R.id.ll_wode)
    LinearLayout llWode;
    @Bind(R.id.rg_tab)
    LinearLayout rgTab;
    @Bind(R.id.snack_layout)
    LinearLayout snackLayout;

    /**
     * One slot per tab, each null until that tab is first opened. setSelect and hideFragment read
     * null as meaning the fragment was never added.
     */
    private Fragment mHomeFragment;
    private Fragment mShopCartFragment;
    private Fragment mOrderFragment;
    private Fragment mWoDeFragment;
    /**
     * Set in initAllMembersView and cleared in onDestroy, so the static never holds a destroyed
     * activity.
     */
    public static Activity mMainActivity;

    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered.
     */
    public PageViewChangeReciver pageViewChangeReciver;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_main;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        ActivityUtil.addActivity(MainActivity.this);
        mMainActivity = this;

        // This only queues a message; the JPush call itself runs later, when mHandler handles it.
        setAlias();

        // Calling the click handler directly opens the home tab with the bar styling and the
        // fragment in step, exactly as a tap would.
        onViewClicked(llShouye);

        pageViewChangeReciver = new PageViewChangeReciver();
        IntentFilter intentFilter = new IntentFilter();
        // Both actions reach the receiver, but only "HomePage" changes anything there.
        intentFilter.addAction("android.intent.action.SHUAXIN");
        intentFilter.addAction("HomePage");
        registerReceiver(pageViewChangeReciver,intentFilter);

    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    /**
     * The message's what value; the message's obj carries the alias string.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Created while the activity is constructed, so it attaches to the main thread's looper, and
     * every alias request, first or retried, is made from that thread.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.e("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * JPush calls this with its result code. 0 is success, 6002 is a timeout that gets retried,
     * and any other code is only logged, so the alias stays unset until setAlias runs again.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("TAG", "Set tag and alias success");
                    break;

                case 6002:
                    Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // Requeues the same alias after 1000 * 60 = 60000 ms. Repeated timeouts keep
                    // retrying a minute apart until onDestroy clears the handler's queue.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    Log.e("TAG", "Failed with errorCode = " + code);
            }

        }
    };

    private void setAlias() {
        // Concatenating with an empty string turns the user id into the alias text; for example,
        // an id of 42 becomes "42".
        String alias = BaseApp.getModel().getId()+"" ;
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }


    @OnClick({R.id.ll_shouye, R.id.ll_cart, R.id.ll_order, R.id.ll_wode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shouye:
                ivShouye.setImageResource(R.mipmap.one_shouye1);
                ivCart.setImageResource(R.mipmap.one_gouwuche);
                ivOrder.setImageResource(R.mipmap.one_dingdan);
                ivWode.setImageResource(R.mipmap.one_wode);
                tvShouye.setTextColor(getResources().getColor(R.color.theme_color));
                tvCart.setTextColor(getResources().getColor(R.color.theme_font));
                tvOrder.setTextColor(getResources().getColor(R.color.theme_font));
                tvWode.setTextColor(getResources().getColor(R.color.theme_font));
                setSelect(0);
                break;
            case R.id.ll_cart:
                ivShouye.setImageResource(R.mipmap.one_shouye);
                ivCart.setImageResource(R.mipmap.one_gouwuche1);
                ivOrder.setImageResource(R.mipmap.one_dingdan);
                ivWode.setImageResource(R.mipmap.one_wode);
                tvShouye.setTextColor(getResources().getColor(R.color.theme_font));
                tvCart.setTextColor(getResources().getColor(R.color.theme_color));
                tvOrder.setTextColor(getResources().getColor(R.color.theme_font));
                tvWode.setTextColor(getResources().getColor(R.color.theme_font));
                setSelect(1);
                break;
            case R.id.ll_order:
                ivShouye.setImageResource(R.mipmap.one_shouye);
                ivCart.setImageResource(R.mipmap.one_gouwuche);
                ivOrder.setImageResource(R.mipmap.one_dingdan1);
                ivWode.setImageResource(R.mipmap.one_wode);
                tvShouye.setTextColor(getResources().getColor(R.color.theme_font));
                tvCart.setTextColor(getResources().getColor(R.color.theme_font));
                tvOrder.setTextColor(getResources().getColor(R.color.theme_color));
                tvWode.setTextColor(getResources().getColor(R.color.theme_font));
                setSelect(2);
                break;
            case R.id.ll_wode:
                ivShouye.setImageResource(R.mipmap.one_shouye);
                ivCart.setImageResource(R.mipmap.one_gouwuche);
                ivOrder.setImageResource(R.mipmap.one_dingdan);
                ivWode.setImageResource(R.mipmap.one_wode1);
                tvShouye.setTextColor(getResources().getColor(R.color.theme_font));
                tvCart.setTextColor(getResources().getColor(R.color.theme_font));
                tvOrder.setTextColor(getResources().getColor(R.color.theme_font));
                tvWode.setTextColor(getResources().getColor(R.color.theme_color));
                setSelect(3);
                break;
        }

    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Nothing is written to outState and super is not called, so no activity or fragment manager
     * state goes into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Builds one transaction: it hides every fragment already created, then adds the chosen tab's
     * fragment on first use or shows it later on. For example, with home open and cart tapped for
     * the first time, home is hidden, a new ShopCartFragment is added, and commit applies both. A
     * newly created fragment is not hidden, because its field was still null when hideFragment
     * ran. An index outside 0 to 3 only hides.
     */
    private void setSelect(int i) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);

        switch (i) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    transaction.add(R.id.fl_content, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }

                break;
            case 1:
                if (mShopCartFragment == null) {
                    mShopCartFragment = new ShopCartFragment();
                    transaction.add(R.id.fl_content, mShopCartFragment);
                } else {
                    transaction.show(mShopCartFragment);
                }

                break;
            case 2:
                if (mOrderFragment == null) {
                    mOrderFragment = new OrderFragment();
                    transaction.add(R.id.fl_content, mOrderFragment);
                } else {
                    transaction.show(mOrderFragment);
                }

                break;
            case 3:
                if (mWoDeFragment == null) {
                    mWoDeFragment = new WoDeFragment();
                    transaction.add(R.id.fl_content, mWoDeFragment);
                } else {
                    transaction.show(mWoDeFragment);
                }

                break;
        }

        // commit schedules the transaction on the main thread rather than applying it immediately.
        transaction.commit();
    }

    /**
     * This also hides the fragment about to be shown. The later show in the same transaction
     * undoes that, because the operations apply in order.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mShopCartFragment != null) {
            transaction.hide(mShopCartFragment);
        }
        if (mOrderFragment != null) {
            transaction.hide(mOrderFragment);
        }
        if (mWoDeFragment != null) {
            transaction.hide(mWoDeFragment);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_BACK is a static constant read through the event. setButton and setButton2
        // attach listener as the positive and negative buttons, which are the two cases listener
        // checks.
        if (keyCode == event.KEYCODE_BACK) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle("系统提示");
            dialog.setMessage("确定要退出吗？");
            dialog.setButton("确定", listener);
            dialog.setButton2("取消", listener);
            dialog.show();
        }
        // Returns false for every key, the back key included.
        return false;
    }

    /**
     * One listener serves both dialog buttons; which tells them apart.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
                    // Finishes this screen, then calls ActivityUtil.finishActivitys, the same
                    // utility this activity added itself to in initAllMembersView.
                    finish();
                    ActivityUtil.finishActivitys();
                    break;
                case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set just before registerReceiver. A null field therefore means nothing was
        // registered, and unregisterReceiver, which throws for an unknown receiver, must be
        // skipped.
        if (pageViewChangeReciver !=null){
            Log.e("TAG","在onDestroy中广播已被杀死");
            unregisterReceiver(pageViewChangeReciver);
        }
        // A queued alias retry is dropped with the screen.
        mHandler.removeCallbacksAndMessages(null);
        // The static is cleared only if it still points here, so a newer MainActivity that has
        // already stored itself is not wiped out.
        if (mMainActivity == this) {
            mMainActivity = null;
        }
    }

    /**
     * An inner, non-static class, so it can call onViewClicked and read llShouye on the enclosing
     * activity.
     */
    class PageViewChangeReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Calling equals on the literal keeps a null action from throwing. Only "HomePage"
            // switches back to the first tab; any other action does nothing.
            if ("HomePage".equals(action)){
                onViewClicked(llShouye);
            }
        }
    }
}
