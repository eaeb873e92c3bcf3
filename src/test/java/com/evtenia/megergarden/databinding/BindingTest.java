/*
 * Checks the generated view bindings under Robolectric: each of six layouts inflates with a root,
 * and the splash button carries its text. Binding a layout that lacks the required views fails
 * with the missing id in the message.
 */
package com.evtenia.megergarden.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating also binds every required view, so a missing id would throw here rather than
        // at the assertions.
        ViewBinding[] bindings = {
                ActivityNativeExpressBinding.inflate(inflater), ActivityNativeSplashBinding.inflate(inflater),
                ActivitySnackbarBinding.inflate(inflater), ActivitySplashBinding.inflate(inflater),
                NativeAdItemBinding.inflate(inflater), SplashAdShowBinding.inflate(inflater)};
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }
        assertEquals("Show", ActivitySplashBinding.inflate(inflater).showBtn.getText().toString());
    }

    @Test
    public void aLayoutLackingAViewIsNamed() {
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> NativeAdItemBinding.bind(new RelativeLayout(context)));
        assertEquals("Missing required view with ID: com.evtenia.megergarden:id/native_ad_content_imageArea",
                missing.getMessage());
    }
}
