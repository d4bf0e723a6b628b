package com.welnotix.android;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program starts as Android starts it: the Application that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void manifestApplicationStarts() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertSame(Application.class, app.getClass());
        assertSame(app, Application.getInstance());
        assertSame(app, Application.mContext);
    }
}
