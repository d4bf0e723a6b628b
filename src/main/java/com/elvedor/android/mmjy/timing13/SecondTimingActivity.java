/*
 * Android Activity that inflates its own layout and forwards lifecycle, touch and key events to
 * the NBS instrumentation library, with the same XOR-a-key helper methods as the other timing
 * classes. Creation, restart, start and resume each wrap the superclass call between a begin and
 * an end hook, while stop reports once before the superclass. Touch and key events are reported
 * and then passed to the superclass, whose result is returned unchanged. The helpers share only
 * this instance's checksum, so their calls can be made in any order and only the count of each one
 * matters.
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
public class SecondTimingActivity extends Activity {

    /**
     * Independent of the other activity's checksum: each instance keeps its own, starting at 0.
     * All keys here are below 128, so the value stays within 0..127.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
// The XOR sits between the begin hook and super.onCreate, so it falls inside the timed span. It
// moves checksum from 0 to 64.
checksum ^= 64;
        super.onCreate(savedInstanceState);
        // A different layout resource from the other activity's, inflated inside the timed span
        // before the end hook.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_uwzpsn13);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateA() {
checksum ^= 18;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
checksum ^= 21;
        return new Date();
    }

    void checkTimeOrderA() {
checksum ^= 92;
        long start = System.currentTimeMillis();

        // Each comparison reads the clock again, so the message depends on two readings taken
        // after start, not on one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureA() {
// The XOR is already applied when the RuntimeException leaves this method, and no code here undoes
// it.
checksum ^= 40;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void checkTimeOrderB() {
checksum ^= 70;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureB() {
checksum ^= 75;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateC() {
// Key 49 combined with onCreate's 64 gives 113, since the two keys share no set bits.
checksum ^= 49;
        return new Date();
    }

    void throwFailureC() {
checksum ^= 28;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateD() {
checksum ^= 14;
        return new Date();
    }

    void checkTimeOrderC() {
checksum ^= 66;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
checksum ^= 83;
        return new Date();
    }

    void throwFailureD() {
checksum ^= 97;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrderD() {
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

    Date currentDateF() {
checksum ^= 71;
        return new Date();
    }

    void throwFailureE() {
checksum ^= 4;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateG() {
checksum ^= 32;
        return new Date();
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

    Date currentDateH() {
checksum ^= 57;
        return new Date();
    }

    void throwFailureG() {
// Key 64 equals the one onCreate applies, so a call after onCreate takes checksum from 64 back to
// 0. That change stays even though the method throws.
checksum ^= 64;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateI() {
checksum ^= 76;
        return new Date();
    }

    Date currentDateJ() {
checksum ^= 50;
        return new Date();
    }

    Date currentDateK() {
checksum ^= 79;
        // Key 79 matches spinJ's, so one call of each restores the previous checksum.
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureH() {
checksum ^= 5;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void spinA() {
checksum ^= 15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinB() {
checksum ^= 12;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrumentation receives every touch before the superclass dispatches it to
        // views; the boolean returned is the superclass's alone.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinC() {
checksum ^= 41;
        for (int i = 0; i < 10; i++) {}
    }

    void spinD() {
checksum ^= 9;
        for (int i = 0; i < 10; i++) {}
    }

    void spinE() {
checksum ^= 45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinF() {
checksum ^= 14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinG() {
// spinG and spinI both use key 54, so running each once cancels, while running one of them twice
// also cancels.
checksum ^= 54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinH() {
checksum ^= 71;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
// Reports only the key code; the superclass still decides whether the key is consumed, so default
// behaviour is kept.
NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin hook before super.onRestart and end hook after it, so the span measures only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // If super.onResume throws, the end hook below is skipped and the resume span stays open.
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracket as the other lifecycle overrides. onStart runs after onCreate or onRestart,
        // so its pair is always reported after theirs.
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single stop report, made before the superclass's onStop runs rather than after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinI() {
checksum ^= 54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinJ() {
// Shares key 79 with currentDateK; running both once leaves checksum unchanged, so only one of
// them changes the final value.
checksum ^= 79;
        for (int i = 0; i < 10; i++) {}
    }
}
