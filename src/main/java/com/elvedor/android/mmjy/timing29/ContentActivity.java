/*
 * An Android activity that shows one fixed layout and passes its lifecycle callbacks, touches and
 * key presses to the NBS instrumentation classes before or around the framework's own handling.
 * Next to it sit many helper methods that share one int field. Each helper toggles that field by
 * XOR with its own constant, then does one of four things: returns a fresh Date, throws a wrapped
 * exception, prints the result of a clock comparison, or runs an empty loop. Because XOR is
 * commutative, the field's value depends on which helpers ran and how many times, not on their
 * order. The static print methods ignore their argument and write "Hello" to standard output.
 */
package com.elvedor.android.mmjy.timing29;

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
public class ContentActivity extends Activity {
    /**
     * Starts at 0 like any int field and is changed only by XOR. Its value depends only on which
     * constants were applied an odd number of times, so getCurrentDate followed by getNowDate
     * (both 0x49) leaves it unchanged.
     */
    private int mixer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the pair brackets both framework creation and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this takes mixer from 0 to 0x18 (24) before the superclass runs. A
        // recreated activity is a new object, so it starts again from 0.
        mixer ^= 0x18;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_kdjgyn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwBootError() {
        mixer ^= 0x3a;
        // Always ends by throwing: the checked Exception is caught at once and rethrown inside an
        // unchecked RuntimeException, so callers need no throws clause. The XOR above has already
        // run and stays applied even though the call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwLoadError() {
        mixer ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwSaveError() {
        mixer ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and independent of mixer. The args array is never read, so null or empty input prints
     * "Hello" all the same.
     */
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void throwSyncError() {
        mixer ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call builds a new Date from the current time in milliseconds, so two calls can differ
     * by the time that passed between them.
     */
    Date getCurrentDate() {
        mixer ^= 0x49;
        return new Date();
    }

    /**
     * Applies the same 0x49 as getCurrentDate, so calling one after the other returns mixer to its
     * earlier value.
     */
    Date getNowDate() {
        mixer ^= 0x49;
        return new Date();
    }

    void throwParseError() {
        mixer ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getSnapshotDate() {
        mixer ^= 0x3e;
        return new Date();
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void throwReadError() {
        mixer ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHeadline(String[] args) { System.out.println("Hello"); }

    void throwWriteError() {
        mixer ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwNetworkError() {
        mixer ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSignature(String[] args) { System.out.println("Hello"); }

    /**
     * Compares three separate readings of the wall clock: t, a second read tested with <, and a
     * third tested with ==. Because the == test takes a new reading, t=1000 with reads of 1000
     * then 1001 prints the forward message, even though the second read matched t.
     */
    void checkClockDrift() {
        mixer ^= 0x34;
        long t = System.currentTimeMillis();
        // The first branch is reached only if the wall clock went backwards between the two reads.
        // System.currentTimeMillis allows this because it follows adjustments to system time.
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    Date getUpdateDate() {
        mixer ^= 0x17;
        return new Date();
    }

    void throwCacheError() {
        mixer ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    Date getPendingDate() {
        mixer ^= 0x44;
        return new Date();
    }

    void checkClockSkew() {
        mixer ^= 0x43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void checkClockJump() {
        mixer ^= 0x4d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockOrder() {
        mixer ^= 0x15;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwStateError() {
        mixer ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRate() {
        mixer ^= 0x59;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwConfigError() {
        mixer ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwAuthError() {
        mixer ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwTimeoutError() {
        mixer ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getBaseDate() {
        mixer ^= 0x14;
        return new Date();
    }

    public static void printTitle(String[] args) { System.out.println("Hello"); }

    /**
     * Ten empty iterations with no result; the only lasting effect is the XOR on mixer.
     */
    void spinCycle() {
        mixer ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture hook first and then to normal dispatch. The return value
        // is exactly super's, so whether the touch counts as consumed does not change.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void pauseLoop() {
        mixer ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void holdPause() {
        mixer ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void restPause() {
        mixer ^= 0x6;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is handed to the hook. The KeyEvent itself goes to super unchanged,
        // and super's result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin/end bracketing as onCreate, here around super.onRestart; onResume
        // and onStart follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, this is a single call made before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void restLoop() {
        mixer ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    void settleLoop() {
        mixer ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        mixer ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other loop helpers, this ends with mixer toggled by its constant (0x30) and nothing
     * else changed.
     */
    void stallLoop() {
        mixer ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }
}
