/*
 * Starts SplashActivity and checks that it stores the ad ids from the server. Only after a 500 ms
 * delay does it open LoginActivity or MainActivity, chosen by whether a user_id is stored.
 */
package com.example.ci_and_06.myapplication.activity;

import android.content.Intent;

import com.example.ci_and_06.myapplication.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The splash fetches and stores the ad ids, then routes after 500 ms by the stored user_id. */
public class SplashActivityTest extends AppTest {

    @Test
    public void newUserGoesToLoginWithAdIdsStored() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ids arrive asynchronously; once both banner and adId are non-empty, the reply has
        // been stored.
        waitUntil(() -> !store.getString("banner").isEmpty() && !store.getString("adId").isEmpty());
        assertEquals("standin-fullscreen", store.getString("fullscreen"));
        assertEquals("standin-app-ad-id", store.getString("adId"));
        // Nothing is started before the delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the main looper's clock by 500 ms runs the delayed routing.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedUserGoesToMain() throws Exception {
        // A stored user_id of "1" sends the splash to MainActivity instead of the login screen.
        store.setString("user_id", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
