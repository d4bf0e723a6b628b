/*
 * Provides an Android Activity that shows a single layout and forwards lifecycle, touch and key
 * events to the NBS instrumentation classes before or around the normal superclass handling. Each
 * overridden callback keeps the superclass behaviour and its return value, so adding
 * instrumentation does not change how events are consumed. Alongside sit the same kinds of
 * standalone helpers used elsewhere in this package: greeters, current-time Date getters, clock
 * comparisons, always-throwing methods and short empty loops, all of which XOR their own constant
 * into checksum. No lifecycle method calls these helpers.
 */
package com.elvedor.android.mmjy.timing11;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Per-instance state changed only by XOR; onCreate flips it with 0x39 once per created
     * Activity instance.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before the checksum update and super.onCreate, and
        // activityCreateEndIns comes last, so the whole creation, including layout inflation,
        // falls between the paired calls; keep the pair together when adding steps.
        NBSAppInstrumentation.activityCreateBeginIns(PlaceholderActivity.this);
        checksum ^= 0x39;
        super.onCreate(savedInstanceState);
        // Inflates the layout after super.onCreate has run, as Activity expects; any findViewById
        // lookups belong after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_mkpffi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void raiseSessionError() {
        checksum ^= 0x32;
        // Always ends by throwing a RuntimeException whose cause is the checked "Failed"
        // exception, so no caller ever gets a normal return.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLoginError() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSession(String args[]) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum ^= 0x1a;
        long before = System.currentTimeMillis();
        // Three separate clock reads: before = 500, then 500 (not earlier), then 500 again prints
        // "Time stood still!"; a later reading at the third read prints "moving forward" instead.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        checksum ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raisePaymentError() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAccount(String args[]) {
        System.out.println("Hello");
    }

    Date getLoginDate() {
        checksum ^= 0x14;
        return new Date();
    }

    void raiseSyncError() {
        checksum ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        checksum ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNetworkError() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSessionDate() {
        // The constant 0xa is also used by idleOnce and tickDelay; three 0xa flips in total leave
        // 0xa set, two leave it cleared.
        checksum ^= 0xa;
        return new Date();
    }

    public static void greetProfile(String args[]) {
        System.out.println("Hello");
    }

    void raiseRenderError() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpireDate() {
        checksum ^= 0x23;
        return new Date();
    }

    void raiseUploadError() {
        // Uses 0x9, as raiseRouteError does, so calling both once leaves checksum unchanged by
        // them.
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDownloadError() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTokenDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    public static void greetFriend(String args[]) {
        System.out.println("Hello");
    }

    void raiseParseError() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPurchaseDate() {
        checksum ^= 0x47;
        return new Date();
    }

    Date getBirthDate() {
        checksum ^= 0x30;
        return new Date();
    }

    void raiseCacheError() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRenewalDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void raiseRouteError() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getArchiveDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    Date getSubmitDate() {
        checksum ^= 0x45;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate() {
        checksum ^= 0x42;
        return new Date();
    }

    public static void greetFellow(String args[]) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument first, then super decides dispatch; returning
        // super's result keeps the normal consumed/not-consumed answer.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleOnce() {
        checksum ^= 0xa;
        // Ten empty iterations with no sleep, so the method returns at once after the XOR.
        for (int i = 0; i < 10; i++) { }
    }

    void pollTick() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void waitForFrame() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    void coolDown() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed to the instrumentation; the KeyEvent itself reaches super
        // unchanged, and super's result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin/end bracketing as onCreate, around super.onRestart; onStart and onResume
        // follow the identical pattern for their own callbacks.
        NBSAppInstrumentation.activityRestartBeginIns(PlaceholderActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PlaceholderActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(PlaceholderActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks there is no end call: one instrumentation call runs before
        // super.onStop and nothing follows it.
        NBSAppInstrumentation.activityStop(PlaceholderActivity.this);
        super.onStop();
    }

    void rest() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldFrame() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 0x1;
        for (int i = 0; i < 10; i++) { }
    }

    void tickDelay() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) { }
    }

    void slowTick() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }
}
