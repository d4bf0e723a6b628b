/*
 * Shows a single layout in an Android Activity and passes lifecycle, touch and key callbacks to
 * the NBS instrumentation classes. For create, restart, resume and start, a begin call runs before
 * the super call and a matching end call runs after it; stop uses a single call, and touch and key
 * events are forwarded before the framework handles them. The other methods follow the same
 * patterns as the probe classes: they XOR a private state field and then return a new Date, print
 * Hello, compare clock readings or always throw a wrapped exception. The framework calls the
 * overrides in its own lifecycle order, and none of them reads state.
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
public class InstrumentedActivity extends Activity {

    /**
     * Zero on each new Activity instance; onCreate XORs 63 into it, so a freshly created instance
     * holds 63 before any other method runs.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker precedes super.onCreate so the bracketed span includes the framework's
        // own creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 63;
        super.onCreate(savedInstanceState);
		// setContentView must follow super.onCreate, and it runs before the end marker, so
		// inflating the layout falls inside the bracketed span.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_kygvvf5);
        // Runs last; if anything above throws, this call is skipped and the begin call is left
        // without its end.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends with a RuntimeException whose cause is a checked Exception with the message
     * Failed; the XOR of 80 has already taken effect by then.
     */
    void throwWrappedErrorA() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The < test uses the second clock reading and the == test takes a third, so a tick between
     * them can skip both tests and print the forward message.
     */
    void checkClockDirectionA() {
        state ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date set to the current time in milliseconds.
     */
    Date currentDateA() {
        state ^= 47;
        return new Date();
    }

    Date currentDateB() {
        state ^= 73;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 73 matches currentDateB, so one call of each leaves state as it was, even though this
     * method ends by throwing.
     */
    void throwWrappedErrorB() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        state ^= 23;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionB() {
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionC() {
        state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        state ^= 97;
        return new Date();
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorC() {
        // Uses 26, as checkClockDirectionA does; calling both returns state to its earlier value.
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorD() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorE() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        state ^= 79;
        return new Date();
    }

    void throwWrappedErrorF() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorG() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        state ^= 68;
        return new Date();
    }

    /**
     * Ten empty iterations follow the XOR; 93 also appears in throwWrappedErrorE, so those two
     * cancel.
     */
    void spinLoopA() {
        state ^= 93;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses 27, as spinLoopE does, so running both leaves state unchanged.
     */
    void spinLoopB() {
        state ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    	    public boolean dispatchTouchEvent(MotionEvent ev) {
    		// The event goes to NBSGestureInstrument first; super's result is returned unchanged,
    		// so the normal view dispatch alone decides whether the touch is consumed.
    		NBSGestureInstrument.dispatchTouchEvent(ev);
    	        return super.dispatchTouchEvent(ev);
    	    }

    void spinLoopC() {
        state ^= 35;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopD() {
        // Shares 80 with throwWrappedErrorA; e.g. from 63 after onCreate, calling both returns
        // state to 63.
        state ^= 80;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopE() {
        state ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopF() {
        state ^= 49;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopG() {
        state ^= 95;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopH() {
        state ^= 20;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopI() {
        state ^= 74;
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the NBS call; the KeyEvent goes to super, whose return value
        // decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin-before, end-after bracketing around super as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span opens before super.onResume and closes after it returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start is bracketed the same way; an exception from super would skip the end call.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop makes a single NBS call before super.onStop, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
