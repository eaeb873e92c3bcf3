/*
 * Drives Google Play in-app updates. init creates the AppUpdateManager and must run before
 * checkUpdate or installApp. checkUpdate stores the requested type (a negative type turns off both
 * checking and onResume) and asks Play for update info. When availability is 2 or 3, it either
 * completes an install whose status is 11 or starts an update flow, then registers one
 * install-state listener. onResume restarts the flow while availability is 3, and onActivityResult
 * logs any result that is not OK for this request code.
 */
package org.cocos2dx.javascript.SDK.GoogleSdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.evtenia.megergarden.R;

import org.cocos2dx.javascript.SDKWrapper;

public class GoogleAppUpdate {


    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installListener;
    private static final int MY_REQUEST_CODE = 70777;

    /**
     * Starts at -1, so onResume does nothing until checkUpdate has stored a non-negative type. The
     * install listener reads this field when it is called.
     */
    public int appUpdateType;

    private boolean _isInit = false;

    public GoogleAppUpdate(){
        appUpdateType = -1;
    }

    public void init(){
        appUpdateManager = AppUpdateManagerFactory.create(SDKWrapper.getInstance().getContext());
    }

    /**
     * 检查更新，有可用更新时按给定类型启动更新流程；类型小于0时不检查。
     * **/
    @SuppressLint("WrongConstant")
    public void checkUpdate(int type) {
        appUpdateType = type;
        if (appUpdateType < 0) {
            return;
        }

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateInfo -> {
            // Both values lead to the update branch; any other availability is ignored.
            if (updateInfo.updateAvailability() == 2 || updateInfo.updateAvailability() == 3)  {

                // With install status 11 the update is completed and no new flow is started.
                if (updateInfo.installStatus() == 11) {
                    appUpdateManager.completeUpdate();
                    return;
                }

                try {
                    // The flow starts on a newly created manager, but the listener below is
                    // registered on appUpdateManager.
                    AppUpdateManager updateManager = AppUpdateManagerFactory.create(SDKWrapper.getInstance().getContext());

                    // This overload takes the type through AppUpdateOptions and allows asset pack
                    // deletion.
                    updateManager.startUpdateFlowForResult(
                            updateInfo,
                            SDKWrapper.getInstance().getContext(),
                            AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(true).build(),
                            MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

                // 已有可用更新，注册安装状态监听
                InstallStateUpdatedListener updateListener = installState -> {
                    if (installState.installStatus() == 2){
                        installState.bytesDownloaded();
                        installState.totalBytesToDownload();
                    } else if (installState.installStatus() == 11) {
                        // Reads the field, not a captured copy, so the one registered listener
                        // follows the latest checkUpdate type; it completes only when that type is
                        // not 1.
                        if (this.appUpdateType != 1) {
                            appUpdateManager.completeUpdate();
                        }
                    }
                };
                // Registered once, after the first flow starts; later checks keep that listener.
                if (installListener == null) {
                    installListener = updateListener;
                    appUpdateManager.registerListener(updateListener);
                }
            }
        });
    }

    /**
     * 恢复时若更新流程仍在进行中，则重新启动更新流程。
     * **/
    @SuppressLint("WrongConstant")
    public void onResume(){
        if (appUpdateManager != null && appUpdateType >= 0){
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateInfo -> {
                System.out.println("============= onResume： " + updateInfo.updateAvailability() + " == " + updateInfo.installStatus());
                // Only availability 3 restarts the flow here, using the older overload that takes
                // the type directly.
                if (updateInfo.updateAvailability() == 3){
                    try {
                        appUpdateManager.startUpdateFlowForResult(updateInfo, appUpdateType, SDKWrapper.getInstance().getContext(), MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        // Results for other request codes are ignored; only a non-OK result for this flow is
        // logged.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                System.out.println("==============Update flow failed! Result code: " + resultCode);
            }
        }
    }

    public void showProgress(){

    }

    public void installApp(){
        // Throws if init has not run, because appUpdateManager would be null.
        appUpdateManager.completeUpdate();
    }

    public final int DAYS_FOR_FLEXIBLE_UPDATE = 1;

    private void popupSnackbarForCompleteUpdate() {
        LayoutInflater in = LayoutInflater.from(SDKWrapper.getInstance().getContext());
        // Inflated without a parent and then added to the activity's frame layout.
        View v = in.inflate(R.layout.google_app_tips, null);
        SDKWrapper.getInstance().getContext().getMFrameLayout().addView(v);

        Snackbar snackbar =
                Snackbar.make(v, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE  );
    }
}
