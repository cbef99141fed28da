/*
 * Hosts the home fragment, handles the notification extra, and needs two back presses to leave the
 * app. setupViews creates the Handler and reset task that onBackIntercepted uses, and
 * registerLifecycleHelper adds the helper view and then checks the launch intent. onNewIntent
 * sends later intents through the same notification check.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.galromex.innovation_group.music_revolutionary.R;

import app.binding.MainBinding;
import app.ui.base.binding.BaseActivity;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.home.HomeFragment;

public class MainActivity extends BaseActivity<MainBinding, MainViewModel> {

    public BaseBindingFragment homeFragment;

    // Các biến hỗ trợ xử lý nhấn back 2 lần để thoát
    public Handler handler;
    public Runnable exitResetTask;
    public int backPressCount = 0;

    @Override
    public void setupData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The null check stops a second home fragment from being added if setupData runs again;
        // show still runs each time.
        if (homeFragment == null) {
            // Chỉ tạo 1 lần
            homeFragment = new HomeFragment();
            transaction.add(R.id.container, homeFragment);
        }
        // show homeFragment
        transaction.show(homeFragment);
        // commitNow applies the transaction at once instead of queueing it.
        transaction.commitNow();
    }

    @Override
    public void registerLifecycleHelper() {
        super.registerLifecycleHelper();
        binding.leftContainer.addView(lifecycleHelper);

        // Runs here, after the helper view is added, so an intent from a notification is handled
        // on startup as well as through onNewIntent.
        handleNotificationIntent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onBackIntercepted() {
        // Xử lý nhấn back 1 lần => toast thông báo
        // nhấn back lần nữa => thoát
        if(backPressCount==0){
            Toast.makeText(MainActivity.this, "Nhấn back lần nữa để thoát ứng dụng",Toast.LENGTH_LONG).show();
            backPressCount += 1;
            // The first press is consumed by returning true and starts a 3000 ms window. A press
            // while the count is still 1 returns false, so the base class handles back and the
            // activity can close.
            handler.postDelayed(exitResetTask, 3000); // Reset sau 3 giây
            return true;
        }
        return false;
    }

    @Override
    public void setupViews() {
        // Thiết lập Handler cho chức năng nhấn back thoát
        handler = new Handler();
        exitResetTask = new Runnable() {
            @Override
            public void run() {
                // Reset lại backPressCount sau 3000ms
                handler.postDelayed(this,3500);
                backPressCount = 0;
                handler.removeCallbacks(exitResetTask);
            }
        };
    }

    public final void handleNotificationIntent() {
        if (getIntent().hasExtra("me.wcy.music.notification")) {
            showFragment();
            // Replacing the intent with an empty one drops the extra, so a later call does not
            // open the fragment again.
            setIntent(new Intent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is stored first because handleNotificationIntent reads getIntent().
        setIntent(intent);
        handleNotificationIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main status bar colour is set again on resume only when no fragment is covering the
        // screen.
        if(!fragmentShowing){
            applyStatusBarColor((getResources().getColor(R.color.main)));
        }
    }
}
