/*
 * An Android Activity that sets one layout in onCreate and forwards lifecycle callbacks, touch
 * dispatch and key presses to the framework, wrapping them with NBS instrumentation calls. It also
 * carries helpers of the same kinds as in ClockProbe6: each flips a private int by XOR, then
 * returns a fresh Date, throws a wrapped "Failed" exception, compares three clock reads or runs an
 * empty loop. The static methods print "Hello". Nothing in the lifecycle path calls the helpers,
 * and onCreate is the only override that touches mixState.
 */
package com.elvedor.android.mmjy.web;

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
 * Extends the plain framework Activity, so only the callbacks overridden below carry
 * instrumentation calls; other callbacks run unobserved.
 */
@NBSInstrumented
public class StubActivity extends Activity {
    /**
     * Starts at 0 for each instance. Android builds a new Activity instance on recreation, so the
     * value does not survive a configuration change; onCreate applies 0x1b on every creation.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers both superclass setup and layout inflation. If inflation throws,
        // the end hook is never reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x1b;
        // super.onCreate must run before the method returns or the framework throws
        // SuperNotCalledException. It comes before setContentView so the window is set up before
        // content is attached.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and installs it as the window content; the resource
        // id is fixed at build time through R.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_qgnxab1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The inner throw is always caught and rethrown wrapped, so the method never returns normally;
     * mixState is flipped first regardless.
     */
    void raiseLaunchError(){
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder(){
        mixState ^= 0x52;
        // The else-if takes a fresh third reading, so equality is checked against a later value
        // than the first comparison saw. With t1 = 500 and later reads of 500 then 501, "moving
        // forward" prints even though the clock had not advanced at the second read.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call gives a new Date for the current instant, independent of mixState.
     */
    Date currentDate(){
        mixState ^= 0x1c;
        return new Date();
    }

    void throwSetupFault(){
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read logic as checkClockOrder, with a different mask.
     */
    void compareClockReads(){
        mixState ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void failLayoutInit(){
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void watchClock(){
        mixState ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure(){
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrappers, it throws a RuntimeException whose cause is the Exception with
     * message "Failed".
     */
    void abortPageLoad(){
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped(){
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void renderGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 9 also appears in wrapStartupError, so calling both methods leaves mixState unchanged.
     */
    Date obtainTimestamp(){
        mixState ^= 9;
        return new Date();
    }

    void studyClockShift(){
        mixState ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate(){
        mixState ^= 0x43;
        return new Date();
    }

    Date deriveDate(){
        mixState ^= 0x17;
        return new Date();
    }

    Date lookupDate(){
        mixState ^= 0x4c;
        return new Date();
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    void compareTimeTicks(){
        mixState ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void noticeHello(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeIssue(){
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void presentIntro(String[] args) {
        System.out.println("Hello");
    }

    Date yieldDate(){
        mixState ^= 8;
        return new Date();
    }

    void escalateFault(){
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure(){
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapStartupError(){
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void speakHello(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate(){
        mixState ^= 0x4f;
        return new Date();
    }

    Date sampleTimestamp(){
        mixState ^= 0xe;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The event goes to the gesture instrument before super, so the instrument sees every touch,
     * including ones child views consume. The method returns super's result, so instrumentation
     * never changes whether the event counts as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The empty loop leaves no effect beyond the XOR, and the JIT may remove it.
     */
    void idleSpin(){
        mixState ^= 0x35;
        for(int i=0;i<10;i++){}
    }

    void pauseLoop(){
        mixState ^= 0x50;
        for(int i=0;i<10;i++){}
    }

    void burnCycles(){
        mixState ^= 0x48;
        for(int i=0;i<10;i++){}
    }

    void waitTicks(){
        mixState ^= 0x31;
        for(int i=0;i<10;i++){}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // Only keyCode is passed to the instrumentation; the event itself and the handling
         // decision stay with super, so Back and other keys behave as in Activity.
         NBSActionInstrumentation.onKeyDownAction(keyCode);
         return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin runs before super and end after it, so the span covers the framework work. If
        // super throws, the end hook is skipped, as in onResume and onStart.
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
        // Unlike the paired begin and end hooks above, onStop makes a single call, placed before
        // super.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delayLoop(){
        mixState ^= 0x5e;
        for(int i=0;i<10;i++){}
    }

    /**
     * Mask 9 again, so it cancels obtainTimestamp or wrapStartupError when paired with either.
     */
    void stallFrames(){
        mixState ^= 9;
        for(int i=0;i<10;i++){}
    }

    void spinLoop(){
        mixState ^= 0x57;
        for(int i=0;i<10;i++){}
    }
}
