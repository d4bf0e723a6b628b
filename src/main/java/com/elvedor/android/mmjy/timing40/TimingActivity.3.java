/*
 * An Android activity that inflates one layout in onCreate and reports its lifecycle callbacks,
 * touch events and key presses to the NBS instrumentation agent. Most lifecycle calls to the
 * superclass are bracketed by a matching begin and end call. Beside it sit many package-private
 * helpers. Each toggles the shared mixState field with a fixed XOR mask and then does one small
 * thing: return a fresh Date, run an empty ten-step loop, print a clock comparison, or throw. The
 * static methods taking String[] ignore their argument and print Hello.
 */
package com.elvedor.android.mmjy.timing40;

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
     * Starts at 0 and is only changed by XOR with fixed masks, so applying the same mask twice
     * restores the earlier value. For example, pauseBriefly and captureDate both use 0x52, so
     * calling both leaves mixState where it was.
     */
    private int mixState;

    /**
     * Toggles mixState, then returns a new Date holding the wall-clock time at the moment of the
     * call. Every Date-returning helper below follows this pattern with its own mask.
     */
    Date fetchTimestamp() {
        mixState ^= 0x24;
        return new Date();
    }

    void pauseBriefly() {
        mixState ^= 0x52;
        // The loop body is empty, so the XOR above is the method's only lasting effect.
        for (int i=0;i<10;i++) {}
    }

    void throwAndWrap() {
        mixState ^= 0x3f;
        // Always throws. The checked Exception is caught at once and rethrown as an unchecked
        // RuntimeException whose cause is the original, so callers need no throws clause. The XOR
        // has already been applied when the exception propagates.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date generateDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    void holdBriefly() {
        mixState ^= 0x11;
        for (int i=0;i<10;i++) {}
    }

    void throwWrapped() {
        mixState ^= 0x3c;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        mixState ^= 0x3e;
        long start = System.currentTimeMillis();
        // The clock is read into start and again for each comparison. On a millisecond clock, two
        // reads made close together often match and print the stood-still message. A backward
        // adjustment of the system clock between reads prints the first message.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    Date buildDate() {
        mixState ^= 0x35;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x52;
        return new Date();
    }

    void raiseWrapped() {
        mixState ^= 0x33;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStall() {
        mixState ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void idleWait() {
        mixState ^= 0x4f;
        for (int i=0;i<10;i++) {}
    }

    /**
     * Has the signature of main but a different name, so the runtime will not use it as an entry
     * point. It never reads args.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void pollIdle() {
        mixState ^= 0x39;
        for (int i=0;i<10;i++) {}
    }

    Date resolveDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void yieldCycles() {
        mixState ^= 0x1c;
        for (int i=0;i<10;i++) {}
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void sleepBriefly() {
        mixState ^= 0x63;
        for (int i=0;i<10;i++) {}
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mixState ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    Date provideDate() {
        mixState ^= 0x17;
        return new Date();
    }

    Date computeDate() {
        mixState ^= 0x2e;
        return new Date();
    }

    void waitTicks() {
        mixState ^= 0x1e;
        for (int i=0;i<10;i++) {}
    }

    Date readDateValue() {
        mixState ^= 0x10;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixState ^= 0x1e;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date nowDate() {
        mixState ^= 0x27;
        return new Date();
    }

    Date obtainDate() {
        mixState ^= 0x18;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date produceDate() {
        mixState ^= 0x10;
        return new Date();
    }

    void stallCycles() {
        mixState ^= 0x8;
        for (int i=0;i<10;i++) {}
    }

    Date fetchDate() {
        mixState ^= 0x19;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is reported to the gesture instrumentation before normal dispatch. The
        // superclass result is returned unchanged, so view handling is not altered.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the action instrumentation. The superclass still decides
        // whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    Date deriveDate() {
        mixState ^= 0x34;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 0x5;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void burnCycles() {
        mixState ^= 0x12;
        for (int i=0;i<10;i++) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end markers bracket both super.onCreate and setContentView, so the
        // measured span includes layout inflation. Moving setContentView below the end marker
        // would leave inflation out of the timing.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Uses the same mask, 0x35, as buildDate, so if both run, their toggles cancel.
        mixState ^= 0x35;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_fqslda0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        // Wrapped in the same begin/end pair as onCreate. onResume and onStart repeat this shape.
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
        // Unlike the other callbacks, stop is reported with a single call placed before
        // super.onStop rather than with a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
