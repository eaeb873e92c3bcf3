/*
 * Static bridge from the game to native services: analytics events, purchase reporting, vibration,
 * URLs, locale, notch detection and the install referrer. init stores the instance, and every
 * method that needs a Context reads it through mInstace, so those methods require init to have run
 * first. userLogin sets userId, which is attached to every later event, so events sent before it
 * carry an empty string. referrer and referrerUrl are filled in by MyApplication once the
 * install-referrer callback runs.
 */
package org.cocos2dx.javascript.SDK;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import com.android.billingclient.api.SkuDetails;
import com.evtenia.megergarden.DebugFlags;
import com.kochava.base.Tracker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDK.GoogleSdk.GoogleSdk;
import org.cocos2dx.javascript.SDK.GoogleSdk.billing.BillingDataSource;
import org.cocos2dx.javascript.SDK.KochavaSdk.KochavaSdk;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.utils.CheckNotch;

public class GameBridge extends SDKClass {
    /**
     * Empty until userLogin is called.
     */
    private static String userId = "";

    private static GameBridge mInstace = null;

    public static String referrer = "";
    public static String referrerUrl = "";

    public static boolean hasSdkClass(String _className) {
        return SDKWrapper.getInstance().hasCalss(_className);
    }

    public static void vibrator(int vibDuring) {
        // The duration is in milliseconds; the int is widened to the long that vibrate takes.
        Vibrator vib = (Vibrator) mInstace.getContext().getSystemService(Activity.VIBRATOR_SERVICE);
        vib.vibrate(vibDuring);
    }

    /**
     * Sends the same event name to both Firebase Analytics and the Kochava Tracker.
     */
    public static void sentEventToAppFlyer(String eventName) {
        GoogleSdk.getInstance().googleFirebaseAnalytics.sendEvent(eventName,userId);
        Tracker.sendEvent(eventName,userId);
    }

    public static void userLogin(String uid){
        userId = uid;

        GoogleSdk.getInstance().googleFirebaseAnalytics.sendEvent("user_login",userId);
    }

    /**
     * The account argument is not sent; both events carry the userId set by userLogin.
     */
    public static void userRegister(String  account){
        GoogleSdk.getInstance().googleFirebaseAnalytics.sendEvent("user_register",userId);
        Tracker.sendEvent("user_register",userId);
    }

    /**
     * Reports a completed purchase of SKU n to Kochava and Firebase. The price comes from the
     * SKU's formatted text, and the receipt, sku and orderId come from whatever GoogleSdk
     * currently holds, so those must belong to this purchase.
     */
    public static void userBuyGoods(String n){
        SkuDetails skuDetails = BillingDataSource.getInstance().getSkuDetails(n);

        String price = skuDetails.getPrice();//价格
        String desc = skuDetails.getDescription();
        String currency = skuDetails.getPriceCurrencyCode();//货币

        // Stays 0 if the price has no digits or the cleaned text cannot be parsed.
        double dc = 0;

        // Takes the first number from the formatted price, with its grouping separators and decimal
        // mark (dot or comma): "$1,234.56" and "1.234,56 €" both give 1234.56.
        String separator = "[.,\\s\u00a0\u202f]";
        Pattern pt = Pattern.compile("[0-9]+(" + separator + "[0-9]+)*");
        // Only the first number in the price is used. For "12,5 zł" the comma is followed by a
        // single digit, not three, so it is kept and turned into a dot, giving 12.5.
        Matcher matcher = pt.matcher(price);
        if(matcher.find()){
            // Separators followed by another one, or by three last digits, are grouping; a comma
            // left is the decimal mark.
            price = matcher.group(0).replaceAll(separator + "(?=[0-9]*" + separator + "|[0-9]{3}$)", "")
                    .replace(',', '.');
            try {
                dc = Double.valueOf(price);
            } catch (Exception e) {
                e.printStackTrace();
                dc = 0;
            }
        }
        Tracker.Event event = new Tracker.Event("purchase_complete");
        event.setPrice(dc);// 价格
        event.setName(GoogleSdk.getInstance().sku);// 商品 id
        event.setCurrency(currency);// 货币
        // Attaches the purchase's original JSON and its signature so Kochava receives the Play
        // receipt.
        event.setGooglePlayReceipt(GoogleSdk.getInstance().purchase.getOriginalJson(),GoogleSdk.getInstance().purchase.getSignature());// 获取签名
        event.setUserId(userId);// 用户id
        Tracker.sendEvent(event);
        GoogleSdk.getInstance().googleFirebaseAnalytics.sendBuyEvent(userId,dc,currency,GoogleSdk.orderId,GoogleSdk.getInstance().sku,desc);
    }

    public static void openUrl(final String url)
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // An implicit VIEW intent started from the game's activity; whatever app handles the URI
        // opens it.
        mInstace.getContext().startActivity(intent);
    }

    public static boolean isAutoShowInteractionAd() {
        return DebugFlags.DEBUG;
    }

    public static boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended to a fixed deep link.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            mInstace.getContext().startActivity(intent);
            // startActivity throws when no installed app handles the link, which is reported as
            // false.
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    public static int getPacketVersion()
    {
        // Fixed value, not read from the package.
        return 10;
    }

    public static String getDefaultLanguage()
    {
        // Takes the first locale in the current configuration, formatted like "en_US"; getLocales
        // needs API level 24.
        return mInstace.getContext().getResources().getConfiguration().getLocales().get(0).toString();
    }

    public static boolean checkNotch()
    {
        return  CheckNotch.hasNotchScreen(mInstace.getContext());
    }

    @Override
    public void init(AppActivity context) {
        super.init(context);

        mInstace = this;
    }

    public static String getReferrerUrl()
    {
        return referrerUrl;
    }

    public static String getReferrer()
    {
        return referrer;
    }

    public static String getChannel()
    {
        // Returns the same decoded referrer as getReferrer.
        return referrer;
    }

    public static void exitGame(){
    }

    public static String getKochavaJson(){
        return KochavaSdk.getKochavaJson();
    }
}
