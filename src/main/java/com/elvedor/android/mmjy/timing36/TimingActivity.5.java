/*
 * An Android Activity that shows one layout and wraps its lifecycle callbacks, touch dispatch and
 * key presses with calls into the NBS instrumentation classes. Each wrapped callback still calls
 * its superclass method and returns the superclass result. The create, restart, resume and start
 * callbacks put a begin call before the superclass call and an end call after it, while onStop
 * makes a single call first. The rest of the class is small helpers that XOR a constant into a
 * private int, then return a new Date, compare clock readings and print, throw a wrapped
 * exception, or spin an empty loop.
 */
package com.elvedor.android.mmjy.timing36;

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
     * Zero on a fresh instance and changed only by XOR. After onCreate alone it holds 49. Each
     * helper that shares a constant with another cancels it, for example sampleDateC and
     * sampleDateF, both 95.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before everything else and the end call after setContentView, so
        // super.onCreate and the layout inflation both fall between the pair.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 49;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, as Android expects, and inflates the layout resource
        // referenced through the app's R class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_ydzepj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the current millisecond on every call.
     */
    Date sampleDateA() {
        state ^= 7;
        return new Date();
    }

    Date sampleDateB() {
        state ^= 56;
        return new Date();
    }

    /**
     * The "stood still" and "moving forward" branches each take their own fresh clock reading.
     * Which message prints depends on whether the millisecond changes between reads.
     */
    void compareClockA() {
        state ^= 23;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateC() {
        state ^= 95;
        return new Date();
    }

    void compareClockB() {
        state ^= 72;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. If a caller on the main thread does not catch the RuntimeException, Android
     * terminates the app.
     */
    void throwFailureA() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateD() {
        state ^= 12;
        return new Date();
    }

    /**
     * Static and independent of the activity instance. args is never read, so it may be null.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureC() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void compareClockC() {
        state ^= 8;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateE() {
        state ^= 39;
        return new Date();
    }

    /**
     * XORs 95 like sampleDateC, so calling both from 49 returns state to 49.
     */
    Date sampleDateF() {
        state ^= 95;
        return new Date();
    }

    void throwFailureD() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateG() {
        state ^= 71;
        return new Date();
    }

    void compareClockD() {
        state ^= 80;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockE() {
        state ^= 44;
        long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateH() {
        state ^= 22;
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateI() {
        state ^= 52;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureF() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations. The XOR with 64 is the only change the method makes.
     */
    void spinA() {
        state ^= 64;
        for(int i=0;i<10;i++){}
    }

    void spinB() {
        state ^= 92;
        for(int i=0;i<10;i++){}
    }

    void spinC() {
        state ^= 4;
        for(int i=0;i<10;i++){}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The instrumentation sees every touch before normal dispatch. The return value comes only
        // from the superclass, so whether the event is consumed does not depend on the
        // instrumentation call.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinD() {
        state ^= 86;
        for(int i=0;i<10;i++){}
    }

    void spinE() {
        state ^= 95;
        for(int i=0;i<10;i++){}
    }

    void spinF() {
        state ^= 53;
        for(int i=0;i<10;i++){}
    }

    void spinG() {
        state ^= 84;
        for(int i=0;i<10;i++){}
    }

    void spinH() {
        state ^= 40;
        for(int i=0;i<10;i++){}
    }

    void spinI() {
        state ^= 56;
        for(int i=0;i<10;i++){}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on, not the KeyEvent. The superclass still decides the
        // result, so keys such as Back keep their default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin/super/end bracketing as onCreate, applied to onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketing matches the other lifecycle callbacks, with super.onResume between the pair.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Begin and end calls enclose super.onStart, which runs between them.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, there is a single call and it runs before
        // super.onStop, with nothing after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinJ() {
        state ^= 65;
        for(int i=0;i<10;i++){}
    }

    void spinK() {
        state ^= 52;
        for(int i=0;i<10;i++){}
    }

    void spinL() {
        state ^= 51;
        for(int i=0;i<10;i++){}
    }

    void spinM() {
        state ^= 72;
        for(int i=0;i<10;i++){}
    }

    /**
     * XORs 23, the same constant as compareClockA, so calling both leaves state where it was.
     */
    void spinN() {
        state ^= 23;
        for(int i=0;i<10;i++){}
    }
}
