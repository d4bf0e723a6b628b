/*
 * Shows one layout and reports lifecycle and input events to the NBS instrumentation classes. It
 * also carries package-private helpers that each XOR a fixed constant into the checksum field and
 * then read the clock, build a Date, throw, or loop. Lifecycle callbacks put the superclass call
 * between a begin and an end instrumentation call, so the measured span covers the framework's own
 * work. Touch and key events are reported first and then handed to the superclass, whose return
 * value decides whether the event counts as consumed. The helpers share only checksum, and since
 * XOR undoes itself, call order never changes its final value.
 */
package com.elvedor.android.mmjy.timing31;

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
public class TimingActivity extends Activity {
    /**
     * Starts at 0 for each new instance and changes only through XOR with constants. A method run
     * twice cancels its own effect: 0 ^ 0x36 ^ 0x36 is 0 again.
     */
    private int checksum;

    /**
     * Everything between the begin and end calls is timed as activity creation, including the
     * superclass work and inflating the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR runs before super.onCreate, so checksum is already changed even if the
        // superclass or layout inflation throws.
        checksum ^= 0x36;
        super.onCreate(savedInstanceState);

        // Inflating here, inside the instrumented span, makes layout cost part of the measured
        // creation time; moving it below the end call would drop it from the measurement.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_wsrlbf5);

        // The end call takes no activity argument, so it relies on the begin call made earlier on
        // the same path having recorded this instance.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a fresh Date each call, stamped with the wall-clock time at construction, so two
     * calls never share one object.
     */
    Date currentDate() {
        checksum ^= 0x39;
        return new Date();
    }

    /**
     * Static, so it cannot touch checksum, and args is ignored, so null or empty arrays behave the
     * same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch test reads the clock again instead of reusing one reading. The first test
     * compares a second reading with start, and the equality test uses a third. For example, start
     * 1000 with later readings 1000 and 1001 prints the moving-forward message, because the
     * equality check saw 1001.
     */
    void checkClock() {
        checksum ^= 0x2d;
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reached only if the system clock
        // is set backwards between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checksum XOR has already happened by then and is not rolled
     * back, so callers see both the state change and the exception.
     */
    void throwFailure() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method skip a throws clause; callers get a
            // RuntimeException whose getCause is the original with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        checksum ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 0x1a;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClock; only the constant XORed into checksum differs.
     */
    void checkClock3() {
        checksum ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        checksum ^= 0x4c;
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
     * Like the other failure helpers, it throws before returning, so no code after a call to it in
     * the same block runs.
     */
    void throwFailure3() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three messages go to standard output, which on Android is typically routed to the log
     * rather than shown to the user.
     */
    void checkClock6() {
        checksum ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        checksum ^= 0x3b;
        return new Date();
    }

    void checkClock7() {
        checksum ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        checksum ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        checksum ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        checksum ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        checksum ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        checksum ^= 0x21;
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
     * Each currentDate variant applies a different constant, so which of them ran can be inferred
     * only from the final checksum, not from the returned Date.
     */
    Date currentDate4() {
        checksum ^= 0x37;
        return new Date();
    }

    void throwFailure6() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        checksum ^= 0x58;
        return new Date();
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR into checksum is the method's only lasting effect.
     */
    void spinLoop() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        checksum ^= 0x3;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Reporting comes before delegation so the gesture is recorded even when the superclass or a
     * view consumes it; the return value comes from the superclass unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code goes to instrumentation; the full event is still passed to the superclass,
     * which decides handling such as back navigation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Restart, start and resume each measure their superclass call between a begin and an end
     * call, matching the pattern in onCreate.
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
     * Unlike the other callbacks, stop is reported once, before the superclass runs, so its
     * duration is not measured.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
