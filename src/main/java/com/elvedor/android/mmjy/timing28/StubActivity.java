/*
 * An Android screen that inflates one layout in onCreate and wraps its lifecycle, touch and key
 * callbacks in NBS instrumentation calls placed around each super call. Alongside these,
 * package-private helpers return the current Date, compare successive clock reads, throw a wrapped
 * exception or run an empty loop. Every instance helper, and onCreate, first XORs its own constant
 * into the shared checksum field. Because XOR is order-independent and undoes itself, checksum
 * depends only on which of these methods ran an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing28;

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
public class StubActivity extends Activity {
    /**
     * Per-instance accumulator that starts at Java's default of 0. For example, onCreate (9)
     * followed by currentDate (7) leaves 9 ^ 7 = 14, and a second currentDate call returns it to
     * 9.
     */
    private int checksum;
    
    /**
     * Static, so it never touches checksum. The array never affects the output, so a null or empty
     * array still prints Hello, and the other static sayHello methods behave the same way.
     */
    public static void sayHelloWorld(String[] booking) {
        System.out.println("Hello");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the end call runs after setContentView, so
        // the measured span includes layout inflation. Moving setContentView below the end call
        // would leave that time out.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied before super.onCreate, so the XOR has already happened even if the platform call
        // or the inflation throws.
        checksum ^= 9;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_gkzble4);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    /**
     * Returns a new Date holding the time of this call. Each call yields a distinct object, so
     * changing one returned Date does not affect later results.
     */
    Date currentDate() {
        checksum ^= 7;
        return new Date();
    }
    
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, and the checksum XOR above has already taken effect. The other
     * raiseError variants do the same with different constants.
     */
    void raiseError() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date nowDate() {
        checksum ^= 0x10;
        return new Date();
    }
    
    /**
     * Reads the wall clock three separate times: once to store, once for the less-than test, and
     * once for the equality test. For example, with first = 1000, a second read of 1000 and a
     * third of 1001, both tests fail and the moving-forward message prints. A backward adjustment
     * of the system clock between reads can reach the first branch.
     */
    void checkClock() {
        checksum ^= 0xb;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Same three-read comparison as checkClock with a different constant, and the later checkClock
     * variants repeat it again.
     */
    void checkClockAgain() {
        checksum ^= 0x2d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHelloLoud(String[] booking) {
        System.out.println("Hello");
    }
    
    
    void checkClockThird() {
        checksum ^= 0xd;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHelloSoft(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorNow() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseErrorTwice() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHelloQuiet(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorLater() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date startDate() {
        checksum ^= 0x5e;
        return new Date();
    }
    
    void raiseErrorAgain() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Its 0x50 matches raiseErrorLater and checkClockFifth, so any two of those three calls cancel
     * each other's effect on checksum.
     */
    Date stopDate() {
        checksum ^= 0x50;
        return new Date();
    }
    
    public static void sayHelloBrief(String[] booking) {
        System.out.println("Hello");
    }
    
    void checkClockFourth() {
        checksum ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockFifth() {
        checksum ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHelloLong(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorSoon() {
        // Uses 0x21 like raiseError, so calling both leaves checksum unchanged even though each
        // call throws.
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseErrorFinal() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date sampleDate() {
        checksum ^= 0x54;
        return new Date();
    }
    
    void checkClockSixth() {
        checksum ^= 6;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSeventh() {
        checksum ^= 0x55;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockEighth() {
        checksum ^= 0x4b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date recordDate() {
        checksum ^= 6;
        return new Date();
    }
    
    void raiseErrorQuick() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Runs ten empty iterations with no effect beyond the checksum XOR, and the other idle methods
     * differ only in their constant.
     */
    void idleAlpha() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleBeta() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleGamma() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleDelta() {
        checksum ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event goes to the gesture instrumentation before normal dispatch. The super result
        // is returned as is, so whether a view consumes the event does not change.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
    
    void idleEpsilon() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleZeta() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleEta() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the key code is reported. Framework handling and its return value pass through
        // untouched, so default key behaviour still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }
    
    
    void idleTheta() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleIota() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleKappa() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleLambda() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleMu() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart so the recorded span covers the platform's restart
        // work, and onResume and onStart below follow the same pattern.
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
        // A single call made before super.onStop, unlike the begin/end pairs used for start,
        // restart and resume.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
