/*
 * Shows one layout in an Android activity and reports its lifecycle steps, touch events and key
 * presses to the NBS instrumentation classes, with begin and end calls around each framework
 * callback. It also holds many small package-private helpers that share one int field, checksum.
 * Each helper first XORs its own constant into checksum, then does one of four things: returns a
 * new Date, reads the clock three times and prints which way it moved, throws a RuntimeException,
 * or runs an empty ten-step loop. The static methods ignore their String array and print "Hello"
 * to standard output. XOR is order-independent, so the helpers can be called in any sequence
 * without changing the final checksum.
 */
package com.elvedor.android.mmjy.timing12;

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
     * Starts at 0 as an int field default. XOR is its own inverse, so its value depends only on
     * which helpers ran an odd number of times. For example, onCreate (79) followed by dateSpare
     * (79) gives 79 ^ 79 = 0, which is back to the start.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first, so the measured span covers the base onCreate and the layout
        // inflation. It must be paired with the end call below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 79;
        super.onCreate(savedInstanceState);
        // The layout is set only after the base class has run its own onCreate with the saved
        // state.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_mpfezh7);
        // Closes the span opened by activityCreateBeginIns. Without it, the create measurement is
        // left open.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Every call allocates a new mutable Date set to the current time in milliseconds, so a caller
     * can change the result without affecting other calls.
     */
    Date createTimestamp() {
        checksum ^= 91;
        return new Date();
    }

    /**
     * This method always ends by throwing. It throws a checked Exception with the message "Failed"
     * and at once wraps it in a RuntimeException, so the method needs no throws clause and the
     * original stays reachable as the cause. The checksum change happens before the throw and
     * stays in place.
     */
    void throwFailure() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is never read. The only effect is one "Hello" line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateSpare() {
        checksum ^= 79;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw pattern as throwFailure, with constant 14 applied to checksum before the
     * exception leaves the method.
     */
    void failExtra() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        checksum ^= 58;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a start time, then compares it with two further clock reads. The first branch is taken
     * only if the wall clock stepped backwards, for example after a manual time change.
     */
    void checkClock() {
        checksum ^= 72;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 35;
        return new Date();
    }

    void throwError() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        checksum ^= 39;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        checksum ^= 48;
        return new Date();
    }

    void triggerFailure() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClock; only the checksum constant, 38, differs.
     */
    void verifyClock() {
        checksum ^= 38;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        checksum ^= 18;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        checksum ^= 77;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        checksum ^= 90;
        return new Date();
    }

    void probeClock() {
        checksum ^= 99;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        checksum ^= 34;
        return new Date();
    }

    Date timeNow() {
        checksum ^= 45;
        return new Date();
    }

    void crashExtra() {
        checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        checksum ^= 74;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        checksum ^= 95;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        checksum ^= 18;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        checksum ^= 12;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The touch event is reported first and then handed to the base class. The base class's return
     * value tells Android whether the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The empty loop only counts i from 0 to 9. The method's only lasting effect is XORing 49 into
     * checksum.
     */
    void spinWaitA() {
        checksum ^= 49;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinWaitB() {
        checksum ^= 39;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code goes to the instrumentation. The KeyEvent and the handling decision stay
     * with the base class.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // As with the other lifecycle methods, begin and end calls wrap the super call so the
        // measured interval covers exactly the framework work.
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
        // Unlike the other callbacks, stop is reported once, before the base class runs, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Empty ten-step loop. With idleB (48) applied as well, checksum changes by 61 ^ 48 = 13 in
     * total, whatever the order of the two calls.
     */
    void idleA() {
        checksum ^= 61;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleB() {
        checksum ^= 48;
        for(int i = 0; i < 10; i++) {
        }
    }
}
