/*
 * The launch screen builds its own container in code, looks up the main business service through
 * ARouter and lets that service supply the main fragment. Resume and pause are forwarded to the
 * service as active and inactive. If the service is not found, the screen stays empty and the
 * lifecycle calls skip it.
 */
package com.syvetor.main;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylemex.jbrr.R;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import unnamed.PageParams;

/**
 * The launcher screen: hosts the main fragment of the main business service.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    private IMainBusinessService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment transaction find this container, since the screen has no layout
        // file.
        container.setId(R.id.main_container);
        setContentView(container);

        service = (IMainBusinessService) ARouter.getInstance()
                .build(IMainBusinessService.PATH).navigation();
        if (service == null) {
            return;
        }
        service.onEnterMain(this);
        try {
            // commitNowAllowingStateLoss runs the replace at once and does not throw if the state
            // was already saved.
            service.createMainFragment(this, new PageParams(null, null), fragment -> getSupportFragmentManager()
                    .beginTransaction().replace(R.id.main_container, fragment).commitNowAllowingStateLoss());
        } catch (HandlerException e) {
            // the main fragment's route path is a hidden string (empty): ARouter refuses to build it
            Log.w(TAG, "main fragment not created: " + e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (service != null) {
            service.onActive();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (service != null) {
            service.onInactive();
        }
    }
}
