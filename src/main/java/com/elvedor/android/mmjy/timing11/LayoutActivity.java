/*
 * An Activity that sets one layout in onCreate and passes its lifecycle, touch and key callbacks
 * on to the superclass, with calls into the NBS instrumentation classes around each one. Create,
 * restart, resume and start each make a Begin call before super and an End call after it, so the
 * superclass work sits between the two. onStop makes a single call before super. Touch and key
 * events are reported first, then handed on, and the superclass's boolean is returned unchanged.
 * Alongside these it carries the same XOR-on-state helpers as TimeProbe, which no callback here
 * invokes.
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
public class LayoutActivity extends Activity {

    /**
     * Kept per instance and never saved to or read from the Bundle, so a recreated Activity starts
     * again at 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle bundle) {
        // The Begin/End pair brackets both super.onCreate and setContentView. Any new setup added
        // between them falls inside the pair, while work added after the End call does not.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 20;
        super.onCreate(bundle);
        // The layout is set only after super.onCreate has run, and before the End call.
        this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_hktojb1);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    void failSilently() {
        // Whatever its name, this always ends by throwing a RuntimeException that wraps an
        // Exception with the message "Failed", after state has already been XORed.
        state ^= 73;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 22;
        // Three separate clock reads, as in TimeProbe: the equality branch compares against a
        // fresh reading, not the one that failed the less-than test.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void crashLoudly() {
        state ^= 16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        state ^= 16;
        // Returns a new Date on every call, so no instance is shared between callers.
        return new Date();
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 62;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        state ^= 16;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowWrapped() {
        state ^= 42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStoredDate() {
        state ^= 59;
        return new Date();
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        state ^= 23;
        return new Date();
    }

    void failWithError() {
        state ^= 94;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBuildDate() {
        state ^= 49;
        return new Date();
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        state ^= 57;
        return new Date();
    }

    void compareClocks() {
        state ^= 31;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getSnapshotDate() {
        state ^= 24;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 59;
        return new Date();
    }

    void verifyMonotonic() {
        state ^= 47;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    Date getReferenceDate() {
        state ^= 17;
        return new Date();
    }

    Date getLatestDate() {
        state ^= 90;
        return new Date();
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    Date getRecordedDate() {
        state ^= 66;
        return new Date();
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        // The XOR is applied before the try, so it is not rolled back when the wrapped exception
        // leaves the method.
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 27;
        return new Date();
    }

    void idleTicks() {
        state ^= 64;

        // An empty ten-iteration loop whose only lasting effect is the XOR just above it.
        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void pauseCycle() {
        state ^= 98;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void busyTicks() {
        state ^= 29;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void stallCycle() {
        state ^= 9;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void yieldLoop() {
        state ^= 34;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void coolDown() {
        state ^= 22;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void delayLoop() {
        state ^= 70;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWait() {
        state ^= 2;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void idleLoop() {
        state ^= 68;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void pauseCycleLoop() {
        state ^= 68;

        for (int i = 0; i < 10; ++i) {
            ;
        }

    }

    void busyLoop() {
        state ^= 52;

        for (int i = 0; i < 10; ++i) {
            // Another empty ten-step loop; it and its siblings differ only in the constant applied
            // to state.
            ;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture call runs for every touch event, before and whatever the superclass's
        // dispatch decides. The superclass's result, whether the event was consumed, goes back to
        // the framework untouched.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; the KeyEvent itself reaches only the
        // superclass, whose result is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and End surround super.onRestart, so anything added between them runs inside the
        // pair.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing for resume; placing new work after the End call keeps it outside the
        // pair.
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Begin before and End after super.onStart, matching the other lifecycle pairs.
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop has a single call made before super.onStop and
        // no End counterpart.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
