/*
 * Loads one native ad and shows it in the shared container that TopOnSDK provides, and tells the
 * JavaScript side about loads, load failures and clicks by running NativeBridge calls on the GL
 * thread. init must run first, because it builds the ATNative loader and the renderer and stores
 * the container. loadNativeAd then requests an ad, and showNativeAd takes the loaded ad, renders
 * it into one reused ATNativeAdView and resizes the container. The isShow flag records whether the
 * ad is wanted on screen: checkShow uses it to redisplay, and closeNativeAd clears it while
 * destroying the current ad.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TopOnExpressAd {
    private static String TAG = "RewardVideoAdActivity";
    /**
     * Set true by showNativeAd even when no ad is loaded yet, and set false only by closeNativeAd,
     * so checkShow sees the last show or close request.
     */
    private boolean isShow;
    private NativeDemoRender mAnyThinkRender;
    ATNative atNatives;
    FrameLayout frameLayout;
    /**
     * Created on the first show and reused afterwards; closeNativeAd hides it and detaches it
     * rather than dropping it.
     */
    ATNativeAdView anyThinkNativeAdView;
    /**
     * The ad currently rendered; it is destroyed before being replaced or on close, so at most one
     * ad is held here.
     */
    NativeAd mNativeAd;
    private RelativeLayout mExpressContainer;
    private ViewGroup.LayoutParams mLayoutParams;

    public void checkShow(){
        if (isShow){
            showNativeAd();
        }
    }

    /**
     * mExpressContainer is dereferenced without a check, so init must have run. removeAllViews
     * detaches the reused ad view, which is why showNativeAd adds it back when its parent is null.
     */
    public void closeNativeAd(){
        System.out.println("关闭信息流广告");
        isShow=false;
        if (mNativeAd!=null){
            mNativeAd.destory();
            mNativeAd=null;
        }
        mExpressContainer.removeAllViews();
        if (anyThinkNativeAdView!=null){
            anyThinkNativeAdView.setVisibility(View.GONE);
        }
    }

    public TopOnExpressAd() {
    }
    String[] unitGroupName = {"All network", "Toutiao", "Sigmob"};


    /**
     * The load listeners only notify JavaScript and do not display anything; display happens only
     * through showNativeAd.
     */
    public void init(String id) {
        mAnyThinkRender = new NativeDemoRender(TopOnSDK.getInstance().getContext());

        atNatives = new ATNative(TopOnSDK.getInstance().getContext(), id, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(TAG, "信息流"+"onNativeAdLoaded");
                // evalString has to run on the Cocos GL thread that owns the JavaScript engine, so
                // SDK callbacks hop there first.
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.expressAd.loadFinish();");
                    }
                });
            }
            @Override
            public void onNativeAdLoadFail(final AdError adError) {
                Log.i(TAG, "信息流"+"onNativeAdLoadFail:" + adError.printStackTrace());
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.expressAd.loadError();");
                    }
                });
            }
        });
        mExpressContainer=TopOnSDK.getInstance().getContainer();
    }

    public void loadNativeAd() {
        System.out.println("加载信息流广告");
        atNatives.makeAdRequest();
    }

    /**
     * The flow is: take the loaded ad or request one, replace the previous ad, attach listeners,
     * render into the reused view, size the container, attach the view, and prepare it for clicks.
     */
    public  void showNativeAd(){
        System.out.println("展示信息流广告"+TopOnSDK._isSplash);
        isShow=true;
        // This local shadows the field. A null result means nothing has loaded yet, so a load is
        // requested and the method returns with isShow already true, leaving a later call to
        // display it.
        final NativeAd mNativeAd = atNatives.getNativeAd();
        if (mNativeAd == null) {
            loadNativeAd();
            return;
        }
        // Destroy the previous ad before storing the new one so the old one is released.
        if (this.mNativeAd!=null){
            this.mNativeAd.destory();
        }
        this.mNativeAd = mNativeAd;
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdImpressed:\n" + entity.toString());
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdClicked:\n" + entity.toString());
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        //JS中接收一个广告点击了
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.expressAd.onClickAD();");
                    }
                });
            }

            @Override
            public void onAdVideoStart(ATNativeAdView nativeAdView) {
                Log.i(TAG, "native ad onAdVideoStart");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView nativeAdView) {
                Log.i(TAG, "native ad onAdVideoEnd");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView nativeAdView, int progress) {
                Log.i(TAG, "native ad onAdVideoProgress:" + progress);
            }
        });

        // The close button only removes the view from its parent; isShow and the stored ad are
        // left unchanged.
        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                Log.i(TAG, "native ad onAdCloseButtonClick");

                if (atNativeAdView.getParent() != null) {
                    ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                }
            }
        });
        System.out.println("展示信息流广告>>>5555" + (anyThinkNativeAdView == null));
        if (anyThinkNativeAdView == null) {
            anyThinkNativeAdView = new ATNativeAdView(TopOnSDK.getInstance().getContext());
        }
        // First render uses the renderer built in init, and any exception is discarded; the ad is
        // rendered again below with a fresh renderer.
        try {
            mNativeAd.renderAdView(anyThinkNativeAdView, mAnyThinkRender);
        } catch (Exception e) {

        }
        anyThinkNativeAdView.setVisibility(View.VISIBLE);
        DisplayMetrics dm1 = TopOnSDK.getInstance().getResources().getDisplayMetrics();
        float density1 = dm1.density;
        int screenWidth1 = dm1.widthPixels;
        int screenHeight1 = dm1.heightPixels;
        // Width-to-height ratio picks the height. For 1080x2340 the ratio is about 0.46, so
        // dip2px(300) is kept; for 1080x1920 it is 0.5625, which is above 0.5, so dip2px(240) is
        // used.
        float s=(float)screenWidth1/screenHeight1;
        int _padding= TopOnSDK.getInstance().dip2px(10);
        int _h= TopOnSDK.getInstance().dip2px(300);
        if (s>0.5){
            _h= TopOnSDK.getInstance().dip2px(240);
        }
        DisplayMetrics dm = TopOnSDK.getInstance().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Final height is the chosen height minus twice the padding, e.g. dip2px(300) -
        // 2*dip2px(10). The width is the full screen width.
        int screenHeight = _h-_padding*2;
        // The cast requires the container to sit in a RelativeLayout, and the returned params are
        // edited in place.
        RelativeLayout.LayoutParams adLayoutParams = (RelativeLayout.LayoutParams) mExpressContainer.getLayoutParams();
        System.out.println("显示信息流广告 设置宽高" + screenWidth + "   " + screenHeight+"");
        System.out.println("显示信息流广告 设置宽高" + screenWidth1 + "   " + screenHeight1+"");
        adLayoutParams.width = screenWidth;
        adLayoutParams.height = screenHeight;
        adLayoutParams.bottomMargin = 0;//距离底部间距为0
        // getBackground must not be null here. After that, the background is replaced by a
        // transparent color.
        mExpressContainer.getBackground().setAlpha(0);
        mExpressContainer.setBackgroundColor(Color.TRANSPARENT);
        // Android refuses to add a view that already has a parent, so the view is added only when
        // it is detached.
        if (anyThinkNativeAdView.getParent() == null) {
            mExpressContainer.addView(anyThinkNativeAdView);
        }


        // Rendering with a new renderer and then preparing it with that renderer's click view is
        // what registers taps, which reach onAdClicked.
        NativeDemoRender mCustomRender = new NativeDemoRender(TopOnSDK.getInstance().getContext());
        mNativeAd.renderAdView(anyThinkNativeAdView, mCustomRender);
        mNativeAd.prepare(anyThinkNativeAdView, mCustomRender.getClickView(), null);

    }
}
