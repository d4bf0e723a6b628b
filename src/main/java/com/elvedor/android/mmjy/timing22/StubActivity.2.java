/*
 * Shows one fixed layout and reports lifecycle, touch and key events to the NBS instrumentation
 * classes. Each timed lifecycle callback calls its begin hook before the superclass method and its
 * end hook after it, so the measured span covers the framework's own work. Most other members XOR
 * a private int with a fixed constant and then do one of four things: return a fresh Date, throw a
 * wrapped exception, compare clock reads and print the result, or run an empty ten-step loop. The
 * static members only print a line. No member calls another, so there is no required call order,
 * and the XOR field is the only state they share.
 */
package com.elvedor.android.mmjy.timing22;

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

/**
 * Flags the class for NBS instrumentation; the hook calls inside the overrides below are explicit
 * in the code, so removing an override also removes its measurement.
 */
@NBSInstrumented
public class StubActivity extends Activity {
    // Toggled by most members, never read.
    private int state;

    /**
     * Starts the create measurement before anything else, so the timed span includes
     * super.onCreate and layout inflation; activityCreateEndIns runs last and closes that span.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR is its own inverse: from 0 the field becomes 0x5e, and a second create on the same
        // instance would bring it back to 0.
        state ^= 0x5e;
        super.onCreate(bundle);
        // Set only after super.onCreate, so the Activity's base setup has run before the window
        // content is inflated.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_obwvdl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond; every call creates its
     * own instance, so a caller that mutates it with setTime changes no other caller's value.
     */
    Date currentDate0() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so no throws clause is needed and callers find the
     * original through getCause().
     */
    void throwFailure1() {
        // The XOR is applied before the throw, so the field keeps the change even though the call
        // ends in an exception.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so a null or empty array behaves the same; being static, it writes one line to
     * standard output and touches no instance state.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times. The first later read is checked against start, and
     * only if it is not smaller is the clock read again for the equality test. For example, reads
     * of 1000, 1000, then 1001 print the third message, not the second. currentTimeMillis can step
     * backwards when the system time is changed, which is what makes the first branch reachable.
     */
    void checkClock7() {
        // 0x28 is also the constant in countToTen19, so one call to each leaves the field as it
        // was.
        state ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailure1; only the XOR constant, 0x30, differs.
     */
    void throwFailure8() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nothing is returned, so the outcome of the comparison is visible only as the printed line on
     * System.out.
     */
    void checkClock10() {
        state ^= 0x3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        state ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void checkClock22() {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x4c, the same constant as throwFailure27. Since x ^ k ^ k == x, one call to each
     * cancels out, even though both calls still end by throwing.
     */
    void throwFailure24() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure25() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A separate instance from currentDate0 and currentDate36; two quick calls can hold equal
     * times but are never the same object.
     */
    Date currentDate26() {
        state ^= 0x39;
        return new Date();
    }

    void throwFailure27() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock28() {
        state ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x1b is shared with checkClock15, so a call to each restores the field.
     */
    void throwFailure29() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock31() {
        state ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock32() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock33() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure34() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure35() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate36() {
        state ^= 0x5d;
        return new Date();
    }

    void checkClock37() {
        state ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate39() {
        state ^= 0x4f;
        return new Date();
    }

    /**
     * The loop body is empty, so the ten passes of i from 0 to 9 change nothing; the XOR with 0x59
     * is the method's only effect.
     */
    void countToTen38() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen19() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands every touch event to NBSGestureInstrument first, then returns the superclass result
     * unchanged, so whether the event is consumed is decided by Activity's normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void countToTen2() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen23() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen30() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is reported, not the KeyEvent itself; the return value comes from super,
     * so default key handling such as back navigation is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same begin, super, end order as onCreate, so the timed span covers the framework's restart
     * work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Begin and end bracket super.onResume; if super throws, the end hook is skipped because there
     * is no finally block.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start measurement wraps super.onStart in the same begin/end order as the other timed
     * callbacks.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop is reported by one call made before super.onStop, with no
     * end hook.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 0x5 matches throwFailure25, so one call to each restores the field's earlier value.
     */
    void countToTen13() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }
}
