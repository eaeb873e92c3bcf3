/*
 * Loads and shows a rewarded video and passes its outcome to JavaScript through
 * NativeBridge.TopOnSdk.rewardVideo calls run on the GL thread. init creates the ad, attaches the
 * user id as local extra data and registers the listener, but does not load. A load comes from
 * loadRewardVideoAd, or from showRewardVideoAd when nothing is ready. JavaScript receives a load
 * success or failure, addADCloesCallBack with 0 on close or -1 on a failed play, and
 * onShowAdCompleteCb when the reward is granted. Play start copies eCpm and currency into the
 * shared TopOnSDK instance.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TopOnRewardVideoAd{

    private static String TAG = "RewardVideoAdActivity";
    ATRewardVideoAd mRewardVideoAd;
    String[] unitGroupName = {"All network", "Toutiao", "Sigmob"};
    int mCurrentSelectIndex;

    private String id=null;

    /**
     * Stored by init and put into the local extra data before every load.
     */
    private String _userId=null;

	public void init(final String id, final String user_id) {
        System.out.println("激励视频初始化："+id+"  "+user_id);
        this._userId=user_id;
		// 广告初始化
        mRewardVideoAd = new ATRewardVideoAd(TopOnSDK.getInstance().getContext(), id);
        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put("user_id", user_id);
        localMap.put("user_custom_data", "test_userdata_001");
        mRewardVideoAd.setLocalExtra(localMap);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

				System.out.println("onRewardedVideoAdLoaded   " + mRewardVideoAd.isAdReady());
				// Loaded is reported as success only if the ad is also ready; otherwise JavaScript
				// gets the same call as a load failure.
				if(mRewardVideoAd.isAdReady()){
					TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
						public void run() {
							System.out.println("??????????");
							Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADLoadSuccessCallBack();");
						}
					});
				}else{
					TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
						public void run() {
							Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADloadFailCallBack();");
						}
					});
				}	
            }

            @Override
            public void onRewardedVideoAdFailed(final AdError errorCode) {
                System.out.println("onRewardedVideoAdFailed error:" + errorCode.printStackTrace());
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    public void run() {
                        //通知到js加载失败
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADloadFailCallBack();");
                    }
                });
			}

            @Override
			public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // These shared TopOnSDK fields are overwritten at each play start, so they hold
                // the values of the most recently started ad.
                TopOnSDK.getInstance().eCpm=entity.getEcpm();
                TopOnSDK.getInstance().currency=entity.getCurrency();
                System.out.println("onRewardedVideoAdPlayStart:\n" + entity.toString());
                System.out.println("======="+entity.getEcpm());
			}

            @Override
			public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                System.out.println("onRewardedVideoAdPlayEnd:\n" + entity.toString());
            }

            @Override
            public void onRewardedVideoAdPlayFailed(final AdError error, ATAdInfo adInfo) {
                System.out.println("onRewardedVideoAdPlayFailed error:" + error.printStackTrace());
                // Play failure and a normal close both go through addADCloesCallBack; the argument
                // tells them apart, -1 here and 0 in onRewardedVideoAdClosed.
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    public void run() {
                        System.out.println("TopOn播放失败广告");
                        //广告关闭回调
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(-1);");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                System.out.println("onRewardedVideoAdClosed:\n" + entity.toString());

                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    public void run() {
                        System.out.println("TopOn观看广告完毕");
                        //广告关闭回调
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(0);");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                System.out.println("onRewardedVideoAdPlayClicked:\n" + entity.toString());
            }

            @Override
			public void onReward(ATAdInfo entity) {
				System.out.println("onReward:\n" + entity.toString());

                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    public void run() {
                        System.out.println("TopOn观看广告,发放奖励");
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.onShowAdCompleteCb();");
                    }
                });
			}

        });

    }

    /**
     * Rebuilds the local extra map with the stored _userId before each load, so every request
     * carries the user id; init must have run first.
     */
    public void loadRewardVideoAd(String id) {
        Map<String, Object> localMap = new HashMap<String, Object>();
        System.out.println("用户id："+_userId);
        localMap.put("user_id", _userId);
        localMap.put("user_custom_data", "test_userdata_001");
        mRewardVideoAd.setLocalExtra(localMap);
        mRewardVideoAd.load();
    }

	protected void initTopOnRewardVideoAd() {
		

	}

	/**
	 * If an ad is ready it is shown at once. Otherwise a load is started and the ad is not shown
	 * automatically: JavaScript only gets the load callback and must call show again.
	 */
	public void showRewardVideoAd() {


        if(mRewardVideoAd.isAdReady()){
            mRewardVideoAd.show(TopOnSDK.getInstance().getContext(),id);
        }else{
            //广告未加载完成 立即加载
            loadRewardVideoAd("");
        }
	}


}
