/*
 * The contract the main business module offers as an ARouter provider: callers build PATH through
 * ARouter, cast the result to this type, as ComponentManager's debug-model lookup does, and call
 * its hooks for the main activity's life, permission checks, fragment creation, the status bar,
 * schemes, config and user state. Implementations extend SensorMainBusinessService, which supplies
 * an empty onInactive.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.BusinessConfig;
import unnamed.ConfigInfo;
import unnamed.HomeEntry;
import unnamed.PageParams;
import unnamed.PermissionCallback;
import unnamed.ValueListener;

/**
 * The main business module (ARouter provider "/main_business/service/main"): the main page's fragment,
 * status bar, permission check, user groups and the main activity's life.
 */
public interface IMainBusinessService extends IProvider {

    /**
     * AnswerRouteGroups registers AnswerMainBusinessService under this path with group
     * main_business, which is the path's first segment as ARouter expects; changing the path here
     * breaks every lookup that builds it.
     */
    String PATH = "/main_business/service/main";

    /** Receives the main fragment created by {@link #createMainFragment}. */
    interface FragmentCallback {
        /**
         * createMainFragment hands its fragment here instead of returning it.
         */
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    void checkPermission(PermissionCallback callback);

    void createMainFragment(Activity activity, PageParams pageParams, FragmentCallback callback);

    void onActive();

    void onInactive();

    void setupStatusBar(Activity activity);

    void hideStatusBar(Activity activity);

    boolean isAnswerEnabled();

    void parseUserGroup(JSONObject json);

    void runTask(Activity activity, Runnable runnable);

    /**
     * ComponentManager's default provider returns this as the business module's debug page.
     */
    DebugModel getDebugModel();

    void onEnterMain(Activity activity);

    boolean isSpecialMode();

    boolean isSupported();

    boolean isReviewMode();

    boolean handleScheme(String s);

    void onSwitchChanged(boolean enabled);

    BusinessConfig getBusinessConfig();

    String getExtraInfo();

    void onConfigLoaded(JSONObject json);

    LayoutBaseFragment createFragment(PageParams pageParams);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAppStart();

    void onFragmentResult(int requestCode, int resultCode, Intent data);

    ValueListener<Boolean> getStateListener();

    void updateConfig(ConfigInfo config);

    HomeEntry getHomeEntry();

    void onMainCreate(Activity activity);

    Boolean getForceState();

    void checkBeforeExit(Activity activity, Runnable onSuccess, Runnable onFailure);

    boolean isNewUser();

    void onNewIntent(Activity activity, Intent intent);

    void onSaveState(Activity activity, Bundle bundle);

    void onLogin();

    boolean isLoggedIn();

    void onLogout();

    boolean isAuditMode();

    boolean isLockScreenEnabled();

    void onMainDestroy(Activity activity);

    Boolean getDefaultState();

    void onUserInfoLoaded(JSONObject json);
}
