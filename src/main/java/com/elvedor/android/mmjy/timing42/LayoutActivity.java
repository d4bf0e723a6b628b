/*
 * An Android Activity that shows one layout resource and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes. It also carries helpers that stamp dates, throw
 * wrapped exceptions, print greetings or run empty loops. Lifecycle overrides place each super
 * call between a begin and an end report, so the measured span covers the framework's own work.
 * Instance helpers XOR constants into a private flags field, which is their only shared state.
 * Apart from onCreate, which toggles flags itself, no lifecycle method touches the helpers.
 */
package com.elvedor.android.mmjy.timing42;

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
     * Per instance, so it starts at 0 whenever the system creates a new Activity object, for
     * example when a configuration change recreates it.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is reported before super.onCreate and end after setContentView, so the timed span
        // includes inflating the layout. If inflation throws, the end report is never reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 0x2e;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has prepared the activity window, and replaces any previous
        // content view with this layout resource.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_ntmkdm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentDateTime() {
        flags ^= 0xd;
        return new Date();
    }

    /**
     * Always throws, and the 0x44 toggle sticks because it runs first.
     */
    void throwFault() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Belongs to the class, not to any Activity instance, and never reads args.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        flags ^= 0x2a;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFault() {
        flags ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    Date timestampValue() {
        flags ^= 0xa;
        return new Date();
    }

    Date dateValue() {
        flags ^= 0x2d;
        return new Date();
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    void crashFault() {
        flags ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        flags ^= 0x1;
        return new Date();
    }

    Date dateToday() {
        flags ^= 0x10;
        return new Date();
    }

    void failTask() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        flags ^= 0x19;
        return new Date();
    }

    /**
     * signalError and waitLoop both use 0x26, so calling each once leaves flags as it was.
     */
    void signalError() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void errorOut() {
        flags ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        flags ^= 0x37;
        return new Date();
    }

    void throwProblem() {
        // Uses 0x36, the same constant TimeUtils2.throwError uses, but the two fields belong to
        // different objects and never affect each other.
        flags ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        flags ^= 0x25;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayLine(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        flags ^= 0x3b;
        return new Date();
    }

    void spinOnceMore() {
        flags ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported first, then handed to the framework. The returned boolean is the
        // framework's own answer, so reporting never changes whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void runIdle() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void runCycle() {
        flags ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitLoop() {
        flags ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseCycle() {
        flags ^= 0x12;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitCycle() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to instrumentation. The KeyEvent reaches super unchanged, and its
        // result says whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end order as onCreate, applied to a restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end surround super.onResume, so the reported span covers only the framework's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start is bracketed the same way as resume and restart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop is reported with one call placed before
        // super.onStop, with no matching end report.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleCycle() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallCycle() {
        flags ^= 0x2;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void delayCycle() {
        flags ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void holdCycle() {
        flags ^= 0x9;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Last of the ten-iteration loops. Its only lasting effect is the 0x27 toggle.
     */
    void tickCycle() {
        flags ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
