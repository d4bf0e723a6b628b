/*
 * Backs a single-layout screen whose lifecycle, touch and key callbacks report to the NBS
 * instrumentation agent around the normal framework calls. Most of the class is package-private
 * helpers that first XOR a fixed constant into one int field. Each then returns a new Date, prints
 * a message chosen by comparing clock reads, throws a wrapped exception, or runs an empty loop.
 * The only state the helpers share is that field, and the order of calls does not matter because
 * XOR is commutative. The static print methods stand apart and touch no state.
 */
package com.elvedor.android.mmjy.timing32;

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
public class PlaceholderScreenActivity extends Activity {
    /**
     * Begins at 0 and changes only by XOR, so its value depends only on which constants were
     * applied an odd number of times. Example: onCreate gives 0x41, readDateOne gives 0x49, and
     * readDateFive applies 8 again to return to 0x41.
     */
    private int state;

    /**
     * The agent's begin and end calls surround the toggle, super.onCreate and setContentView, so
     * the reported span covers inflating the layout. An exception in between skips the end report.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x41;
        super.onCreate(savedInstanceState);
        // Has to come after super.onCreate, because the framework must finish creating the
        // activity before content is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_oqspch7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The Date is built at call time, so two calls in a row can give equal or rising values. Each
     * readDate method does the same work apart from its constant.
     */
    Date readDateOne() {
        state ^= 8;
        return new Date();
    }

    /**
     * Saves one clock reading and compares it with two later, independent readings. The first
     * branch runs only if the system clock was set back in between, since currentTimeMillis
     * follows wall time.
     */
    void probeClockOne() {
        state ^= 0x55;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and reads no fields, so any array or null works and no instance is needed.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void probeClockTwo() {
        state ^= 4;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockThree() {
        state ^= 0x15;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle happens before the throw, so it stays even though this method always ends in an
     * exception. The checked Exception with message "Failed" is kept as the cause of the
     * RuntimeException, and callers need no throws clause.
     */
    void throwWrappedOne() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        // Uses the same constant as throwWrappedSix, so calling both leaves state as it was before
        // either call.
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockFour() {
        state ^= 0x4c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTwo() {
        state ^= 0x31;
        return new Date();
    }

    Date readDateThree() {
        state ^= 0x2e;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFour() {
        state ^= 0x49;
        return new Date();
    }

    void throwWrappedFour() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFive() {
        state ^= 8;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFive() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockFive() {
        state ^= 0x2a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSix() {
        state ^= 0xe;
        return new Date();
    }

    void probeClockSix() {
        state ^= 0x26;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSix() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeven() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSeven() {
        state ^= 0x5d;
        return new Date();
    }

    void throwWrappedEight() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEight() {
        state ^= 0x40;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNine() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSeven() {
        // Shares 0x4c with probeClockFour; calling both cancels their effect on state.
        state ^= 0x4c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTen() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Apart from the toggle, the loop does nothing a caller can detect, so the method always
     * returns normally after ten passes.
     */
    void idleLoopOne() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void idleLoopTwo() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void idleLoopThree() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    /**
     * The gesture agent sees each event before the normal dispatch. The superclass result is
     * passed through unchanged, so consumption of touches is not affected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleLoopFour() {
        // idleLoopFive also uses 0x5b, so calling these two in either order restores state.
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void idleLoopFive() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    /**
     * Passes only keyCode to the agent. The full KeyEvent goes to the superclass, which decides
     * whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows the same begin, super, end order as the other lifecycle reports, so the timing
     * covers only the framework's restart work.
     */
    @Override
    public void onRestart() {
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

    /**
     * A single stop report made before super.onStop, with no end call, so the framework's stop
     * work is not timed as a span.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoopSix() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void idleLoopSeven() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void idleLoopEight() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }

    void idleLoopNine() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
            // do nothing here
        }
    }
}
