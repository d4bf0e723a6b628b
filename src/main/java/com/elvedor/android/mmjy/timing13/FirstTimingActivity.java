/*
 * Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation library, alongside checksum-XOR helper methods like those in TimingFiller.
 * Most lifecycle overrides call the library's begin hook, then the superclass callback, then the
 * matching end hook, so each timed span covers the framework's work plus anything placed between
 * the hooks. The touch and key overrides report the event first and then return whatever the
 * superclass decides, so input handling is unchanged. The helper methods touch only the checksum
 * field and can run in any order.
 */
package com.elvedor.android.mmjy.timing13;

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
public class FirstTimingActivity extends Activity {

    /**
     * Per-instance state that starts at 0 whenever the framework creates a new instance of this
     * activity, and holds 31 once onCreate has run. Every key used here is below 128, so the value
     * stays within 0..127.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook must come before super.onCreate and the end hook after setContentView, so
        // the timed span includes both framework setup and layout inflation. Moving setContentView
        // past the end hook would drop inflation from the measurement.
        NBSAppInstrumentation.activityCreateBeginIns(this);
checksum ^= 31;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this activity's window; no views are looked up or
        // wired afterwards in this class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_ujncog6);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkTimeOrderA() {
checksum ^= 90;
        long start = System.currentTimeMillis();

        // On Android, System.out output goes to the system log, not the screen, so these messages
        // never reach the UI.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureA() {
// Callers must expect an unchecked RuntimeException here. Thrown from a lifecycle callback on the
// main thread without a catch, it would terminate the app.
checksum ^= 57;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateA() {
checksum ^= 91;
        return new Date();
    }

    void checkTimeOrderB() {
checksum ^= 68;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
checksum ^= 82;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
checksum ^= 20;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
// Key 91 is the same as currentDateA's, so one call of each cancels out, and the order of the two
// calls does not matter.
checksum ^= 91;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateD() {
checksum ^= 19;
        return new Date();
    }

    void checkTimeOrderC() {
checksum ^= 16;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrderD() {
checksum ^= 13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderE() {
// Key 3 flips only the two lowest bits, so the 31 left by onCreate becomes 28.
checksum ^= 3;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderF() {
checksum ^= 55;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
checksum ^= 76;
        return new Date();
    }

    void checkTimeOrderG() {
checksum ^= 6;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderH() {
checksum ^= 29;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
checksum ^= 85;
        return new Date();
    }

    Date currentDateG() {
checksum ^= 50;
        return new Date();
    }

    void throwFailureC() {
checksum ^= 64;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void checkTimeOrderI() {
checksum ^= 69;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureD() {
checksum ^= 45;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void checkTimeOrderJ() {
checksum ^= 59;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureE() {
checksum ^= 87;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateH() {
checksum ^= 23;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureF() {
checksum ^= 36;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateI() {
checksum ^= 98;
        return new Date();
    }

    void checkTimeOrderK() {
checksum ^= 75;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The instrumentation sees the event before the view hierarchy does. The return value
        // comes only from super, so consuming or passing on touches works exactly as in a plain
        // Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinA() {
// Key 1 flips only the lowest bit; 31 after onCreate becomes 30, and a second call turns it back
// to 31.
checksum ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void spinB() {
checksum ^= 40;
        for (int i = 0; i < 10; i++) {}
    }

    void spinC() {
checksum ^= 49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinD() {
// Key 98 matches currentDateI's, so calling both once leaves the checksum unchanged.
checksum ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only keyCode is reported, not the KeyEvent. super.onKeyDown still runs, so default key handling
// such as Back finishing the activity is kept.
NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // onRestart runs only when a stopped activity comes back, and onStart follows it, so this
        // restart pair is reported before the start pair.
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook is reached only if super.onResume returns normally; if the superclass
        // threw, the begin call would have no matching end.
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
        // Unlike the other lifecycle overrides, onStop makes a single report call, before the
        // superclass runs, with no end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinE() {
checksum ^= 60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinF() {
checksum ^= 88;
        for (int i = 0; i < 10; i++) {}
    }

    void spinG() {
// Shares key 20 with currentDateC; calling both once brings the checksum back to its earlier
// value.
checksum ^= 20;
        for (int i = 0; i < 10; i++) {}
    }
}
