/*
 * Wraps Facebook login for the game as an SDKClass plugin whose entry points are static methods.
 * init stores the instance, creates a CallbackManager and registers a login callback that only
 * prints the outcome. signIn starts a login asking for the "public_profile" read permission from
 * the wrapper's activity. The login result returns through onActivityResult, which passes it to
 * the CallbackManager so the registered callback fires. For that hand-off to work, init has to run
 * before onActivityResult.
 */
package org.cocos2dx.javascript.SDK.FacebookSdk;

import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;

public class FacebookSDK extends SDKClass {
    private static final String TAG = "=================Facebook: " + FacebookSDK.class.getSimpleName();
    private static FacebookSDK mInstace = null;
    protected CallbackManager callbackManager =null;

    /**
     * Returns true once init has run; it does not check for an access token.
     */
    public static boolean isSignIn() {
        Log.d("=========================是否已经登录： ","");
        return mInstace != null;
    }

    public static void signIn() {

        // If a token already exists it is printed, but the login request below is still sent.
        if (AccessToken.getCurrentAccessToken() != null){
            System.out.println("=============testtesttest  "+"登录"+AccessToken.getCurrentAccessToken().getToken());
        }

        Log.d(TAG,"登录");
        LoginManager.getInstance();

        // Login needs the activity that SDKWrapper holds; the outcome arrives later in the
        // callback registered in init.
        LoginManager.getInstance().logInWithReadPermissions(SDKWrapper.getInstance().getContext(), Arrays.asList("public_profile"));
    }

    public static void signOut() {
    }

    private void revokeAccess() {

    }

    @Override
    public void init(AppActivity context) {
        super.init(context);
        // Makes this the instance that isSignIn checks.
        mInstace = this;

        // Calling init again creates a new manager and registers another callback on the shared
        // LoginManager.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        System.out.println("=============testtesttest  onSuccess");
                        // The token and user id are only printed; nothing here stores them.
                        AccessToken token = loginResult.getAccessToken();
                        System.out.println("=============testtesttest  onSuccess : "+token.getToken()+"   "+ token.getUserId());
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("=============testtesttest  onCancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        System.out.println("=============testtesttest  onError : " + error);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG,"获得账户: " + AccessToken.getCurrentAccessToken());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the Facebook SDK can match the login result and call onSuccess,
        // onCancel or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
