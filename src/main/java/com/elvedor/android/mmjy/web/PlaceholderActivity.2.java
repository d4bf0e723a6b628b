/*
 * Shows one fixed layout in an Activity and reports its lifecycle, touch and key events to the NBS
 * instrumentation classes by bracketing framework callbacks with hook calls. Each override runs
 * the agent hook first and then the superclass method, and where a matching end hook exists it
 * runs last, so the recorded span covers the framework work. Alongside these sit many
 * package-private helpers that XOR a per-method mask into state and then throw, print a clock
 * comparison, return a Date or run an empty loop. No lifecycle override calls them, and only
 * onCreate touches state.
 */
package com.elvedor.android.mmjy.web;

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
     * Starts at 0 for each new Activity instance, so a recreated Activity begins again from 0.
     * onCreate applies mask 50 first, giving 50 before any helper runs.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate so the recorded span includes framework setup
        // and layout inflation. activityCreateEndIns must come after setContentView to close that
        // span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 50;
        super.onCreate(savedInstanceState);

        // The layout id comes from the generated R class. Inflating it here means the view
        // hierarchy exists before onStart and onResume run.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_pbysqm12);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The XOR with 54 runs first, then the checked Exception is wrapped in a RuntimeException so
     * no throws clause is needed. state stays changed even though the call never returns normally.
     */
    void throwLoad() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current millisecond, so every call yields a distinct mutable
     * object.
     */
    Date pageDate() {
        state ^= 80;
        return new Date();
    }

    void failLoad() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 57;
        return new Date();
    }

    void abortLoad() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three readings are involved: the one stored in pageTimeMs and one fresh read in each
     * condition. For example, with pageTimeMs = 5000, a first fresh read of 5000 is not less, and
     * a second read of 5001 is not equal, so the forward-moving message prints even though the
     * first two readings matched.
     */
    void checkPageTime() {
        state ^= 96;
        long pageTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < pageTimeMs)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pageTimeMs)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        state ^= 41;
        long pageTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < pageTimeMs)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pageTimeMs)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date dateStamp() {
        state ^= 63;
        return new Date();
    }

    void crashLoad() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyPageTime() {
        state ^= 58;
        long pageTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < pageTimeMs)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pageTimeMs)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkLoadTime() {
        state ^= 31;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void faultPage() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodePage() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        state ^= 68;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void sampleTime() {
        state ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectTime() {
        state ^= 96;
        long pageTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < pageTimeMs)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pageTimeMs)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void signalError() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 53;
        return new Date();
    }

    void checkDrift() {
        state ^= 62;
        long pageTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < pageTimeMs)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pageTimeMs)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void measureSkew() {
        state ^= 94;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkOrder() {
        state ^= 12;
        long pageTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < pageTimeMs)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pageTimeMs)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void timeProbe() {
        state ^= 84;
        long elapsedMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedMs)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == elapsedMs)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * spinLoad, waitPage and stallRetry all use mask 63, so calling any two of them leaves state
     * as it was before.
     */
    void spinLoad() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pausePage() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitPage() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePage() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch event before normal dispatch. The framework's return
        // value is passed back unchanged, so the hook does not alter whether the touch counts as
        // handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the agent, not the KeyEvent. Returning super's result
        // keeps the framework's default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, the same pattern as onStart and onResume,
        // so each recorded span covers exactly the framework callback.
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
        // Unlike the other lifecycle overrides, onStop makes a single agent call before super,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void busyPage() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallPage() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRetry() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRetry() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoad() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseRetry() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR on an int cannot overflow, so any number of calls keeps state in range; calling
     * busyRetry twice returns it to its earlier value.
     */
    void busyRetry() {
        state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallRetry() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
