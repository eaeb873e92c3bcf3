/*
 * Bridges the Cocos JavaScript layer to Google sign-in, Play Billing, in-app review and app update
 * on Android. JavaScript calls the static methods, which reach the SDK clients through the single
 * instance stored by init, so init must run before any of them. Results go back by posting a
 * Runnable to the GL thread that evaluates a NativeBridge.GoogleSdk call in JavaScript. The sku
 * field holds the product of the purchase or consumption in progress and is cleared once its
 * response has been sent. Lifecycle and activity-result callbacks reach the sign-in handling and
 * the update helper through the SDKClass overrides.
 */
package org.cocos2dx.javascript.SDK.GoogleSdk;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.evtenia.megergarden.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDK.GoogleSdk.billing.BillingDataSource;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;

public class GoogleSdk extends SDKClass {
    /**
     * Singleton used by every static bridge method; set by getInstance or replaced by init.
     */
    private static GoogleSdk mInstace = null;
    private static final String TAG = "=================Google: " + GoogleSdk.class.getSimpleName();
    /**
     * Request code that tags the sign-in activity so onActivityResult can tell its result apart
     * from others.
     */
    private static final int RC_SIGN_IN = 9001;
    public GoogleSignInClient mGoogleSignInClient = null;
    public GoogleSignInAccount mAccount = null;
    public BillingDataSource billingDataSource = null;
    public static String instalReff = null;
    /**
     * Product of the pending purchase or consumption; the JavaScript response messages read it and
     * then set it to null.
     */
    public String sku = "";
    public Purchase purchase = null;
    public GoogleFirebaseAnalytics googleFirebaseAnalytics = null;
    public static String orderId = null;
    private GoogleAppUpdate googleAppUpdate = null;


    /**
     * Creates an instance lazily when none exists, but such an instance has not been through init,
     * so its sign-in client and billing source stay null until init runs on it or replaces it.
     */
    public static GoogleSdk getInstance(){
        if(mInstace == null) mInstace = new GoogleSdk();
        return mInstace;
    }

    @Override
    public void init(AppActivity context) {
        super.init(context);
        // Registers this initialised object as the singleton so the static methods use the clients
        // built below, whatever getInstance may have created earlier.
        mInstace = this;
        billingDataSource = BillingDataSource.getInstance();
        // Asks for an ID token for the web client id held in resources, plus the email, so a
        // signed-in account can supply the token returned by getIdToken.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(SDKWrapper.getInstance().getContext().getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(SDKWrapper.getInstance().getContext(), gso);
        googleFirebaseAnalytics = new GoogleFirebaseAnalytics();
        googleFirebaseAnalytics.init();
        googleAppUpdate = new GoogleAppUpdate();
        googleAppUpdate.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // The account task comes back already complete, so it is read at once rather than
            // through a listener.
            handleSignInResult(task);
        }
        // Every activity result is forwarded here, sign-in results included; the update flow
        // picks out its own request code.
        googleAppUpdate.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Restores the last signed-in account on start, so isSignIn, getId and getIdToken work for a
     * user who signed in during an earlier session without running the sign-in flow again.
     */
    @Override
    public void onStart(){
        super.onStart();

        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        mAccount = GoogleSignIn.getLastSignedInAccount(SDKWrapper.getInstance().getContext());
        Log.d(TAG,"获得账户"+mAccount);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the update helper act each time the activity resumes.
        googleAppUpdate.onResume();
    }

    /** google 登录 */
    public static void signIn() {
        Log.d(TAG,"登录");
        // The chosen account arrives later through onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mInstace.mGoogleSignInClient.getSignInIntent();
        SDKWrapper.getInstance().getContext().startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    /**
     * getResult throws ApiException when sign-in failed, which selects signInFail; on success
     * mAccount is stored before the signInSuccess call is posted, so JavaScript that then queries
     * isSignIn sees true.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Signed in successfully, show authenticated UI.
            mAccount = completedTask.getResult(ApiException.class);
            SDKWrapper.getInstance().getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.signInSuccess();");
                }
            });
            mAccount.getIdToken();
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            SDKWrapper.getInstance().getContext().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.signInFail();");
                }
            });
        }
    }

    /** 账号注销 */
    public static void signOut() {
        // mAccount is cleared only when the sign-out task completes, so isSignIn can still return
        // true just after this call.
        mInstace.mGoogleSignInClient.signOut()
                .addOnCompleteListener(SDKWrapper.getInstance().getContext(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        mInstace.mAccount = null;
                    }
                });
    }

    private void revokeAccess() {
        mGoogleSignInClient.revokeAccess()
                .addOnCompleteListener(SDKWrapper.getInstance().getContext(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Revoking only logs on completion; unlike signOut it leaves mAccount set.
                        Log.d(TAG, "注销账号");
                    }
                });
    }
    /** 获取用户ID */
    public static String getId(){
        // Returns an empty string rather than null when nobody is signed in.
        if(mInstace.mAccount == null)
            return "";
        else {
            Log.d(TAG, mInstace.mAccount.getId());
            return mInstace.mAccount.getId();
        }
    }

    public static boolean isSignIn(){
        Log.d("=========================是否已经登录： ",String.valueOf(mInstace.mAccount != null));
        return mInstace.mAccount != null;
    }

    /** 是否有未完成的 sku */
    public static void isHaveNoSentRewardSku(){
        // Delegates the check for bought but unrewarded purchases to the billing data source.
        mInstace.billingDataSource.buyButNoReward();
    }

    public static void getPurcharsData(){

    }

    public static void addSku(String skus){
        // The pipe is escaped because split takes a regular expression; for example "gem_a|gem_b"
        // registers "gem_a" and "gem_b".
        String[] allSkus = skus.split("\\|");
        for (int i = 0; i < allSkus.length; i++) {
            BillingDataSource.getInstance().addConsumSku(allSkus[i]);
        }
        // Product details are refreshed once, after every id has been added.
        BillingDataSource.getInstance().updateDetaels();
    }
    /** 打开支付状态（支付是否成功） */
    public static void isPaySuccesse(boolean s,int result){
        SDKWrapper.getInstance().getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Sends "1" or "0" for success, the pending sku and the numeric result code; the
                // sku is read when the Runnable runs on the GL thread, not when it is posted, and
                // is then cleared.
                Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.payResponse(\""+(s?1:0)+"\",\""+mInstace.sku+"\","+result+");");
                mInstace.sku = null;
            }
        });
    }

    /** 发货结果 */
    public static void consumSkuState(boolean s){
        SDKWrapper.getInstance().getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Two-argument payResponse form without a result code, used for the consumption
                // outcome.
                Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.payResponse(\""+(s?1:0)+"\",\""+mInstace.sku+"\");");
                mInstace.sku = null;
            }
        });
    }

    /** 上报已购买但未发放奖励的订单 */
    public static void setTargetSkus(Map<String,String> data){
        SDKWrapper.getInstance().getContext().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Each key and value becomes one addAnomalyOrder call, and a single
                // buyButNoRewardResponse follows, so JavaScript gets the closing call even for an
                // empty map.
                for(Map.Entry<String,String> vo : data.entrySet()){
                    Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.addAnomalyOrder(\""+vo.getKey()+"\",\""+vo.getValue()+"\");");
                }
                Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.buyButNoRewardResponse();");

            }
        });
    }

    /** 发起支付 */
    public static void openPay(String skuName){
        // Clears any earlier pending sku so a response never reports the product of a previous
        // purchase.
        mInstace.sku = null;
        if(skuName == null || skuName.length() == 0) {
            // A null or empty product name reports failure with code -1777 and never starts the
            // billing flow.
            isPaySuccesse(false,-1777);
            return;
        }
        // Stored before the flow starts so the later isPaySuccesse call can name the product.
        mInstace.sku = skuName;
        mInstace.billingDataSource.launchBillingFlow(SDKWrapper.getInstance().getContext(),skuName);
    }

    /**
     * Price and title come from the details cached by the billing source after addSku.
     */
    public static String getPrice(String sku){
        return mInstace.billingDataSource.getNowSkuPrice(sku);
    }

    public static String getTitle(String sku){
        return mInstace.billingDataSource.getNowSkuTitle(sku);
    }

    /**
     * The update type is passed unchanged to the update helper.
     */
    public static void appUpdate(int type){
        mInstace.googleAppUpdate.checkUpdate(type);
    }

    public static void installApp(){
        mInstace.googleAppUpdate.installApp();
    }

    public static void consumSku(String sku){
        // Storing the sku lets consumSkuState report which product was consumed; purchases are
        // refreshed after the consume request is issued.
        mInstace.sku = sku;
        mInstace.billingDataSource.consumeInappPurchase(sku);
        mInstace.billingDataSource.refreshPurchasesAsync();
    }

    public static String originalJson = null;
    public void setOriginalJson(JSONArray originalJsons){
    }

    public static String getOriginalJson(){

        return originalJson;
    }

    public static String getIdToken(){
        // Returns an empty string when no account is held; the token is present only because init
        // requested one.
        if(mInstace.mAccount == null){
            return "";
        }else {
            return mInstace.mAccount.getIdToken();
        }
    }


    public static void openAppReview(){
        final ReviewManager reviewManager = ReviewManagerFactory.create(SDKWrapper.getInstance().getContext());
        com.google.android.play.core.tasks.Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // Review runs in two steps: request a ReviewInfo, then launch the flow with it.
        request.addOnCompleteListener(task -> {
            // A failed request reports appReviewState(false) to JS.
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();

                com.google.android.play.core.tasks.Task<Void> flow = reviewManager.launchReviewFlow(SDKWrapper.getInstance().getContext(), reviewInfo);
                // Completion of the launched flow reports true without checking whether task1
                // succeeded.
                flow.addOnCompleteListener(task1 -> {
                    SDKWrapper.getInstance().getContext().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.appReviewState(true);");
                        }
                    });
                });
            } else {
                // There was some problem with the request operation.
                SDKWrapper.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.GoogleSdk.appReviewState(false);");
                    }
                });
            }
        });
    }
}
