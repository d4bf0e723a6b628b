/*
 * An Android Activity that shows one layout and wraps its lifecycle, touch and key callbacks with
 * NBS instrumentation calls placed around or before each super call. It also carries the same
 * helpers as the other classes in the package. Each instance helper XORs its own constant into
 * mask, then reads the clock, returns a new Date, throws a wrapped exception or runs an empty
 * loop; the static ones print "Hello". No callback calls these helpers, so the screen's behaviour
 * comes only from the overridden framework methods.
 */
package com.elvedor.android.mmjy.timing19;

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
 * The annotation marks the class for the instrumentation library. The lifecycle overrides below
 * also call that library directly around their super calls.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Per-instance and never written to a Bundle. An activity recreated by the framework therefore
     * starts again at 0, and onCreate then XORs in 0x5.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // bracketed span covers both framework setup and layout inflation. Moving setContentView
        // below the end call would take inflation out of that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mask ^= 0x5;
        // Activity requires super.onCreate to be called; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout by its generated resource id. Any view lookup must come after this
        // line, or it finds no views.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_sljlgg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwFailure() {
        mask ^= 0x52;
        // Always throws; the checked Exception is wrapped in a RuntimeException, so no throws
        // clause is needed. The XOR on mask has already happened by then.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate() {
        mask ^= 0xd;
        // Returns a new Date for the moment of the call. It uses 0xd, as do checkClockLag and
        // pauseLoop, so two of these calls leave mask unchanged.
        return new Date();
    }

    void checkClockMonotonic() {
        mask ^= 0x60;
        long start = System.currentTimeMillis();
        // The < and == tests each take a fresh reading. A first reading equal to start followed by
        // a later one, such as 1000 then 1001, still prints the forward-moving message.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockGap() {
        mask ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleDate() {
        mask ^= 0x42;
        return new Date();
    }

    public static void sayHello(String[] args) {
        // Static, ignores args (null is fine) and cannot see mask.
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mask ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestamp() {
        mask ^= 0x27;
        return new Date();
    }

    void checkClockSkew() {
        mask ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStep() {
        mask ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readClock() {
        mask ^= 0x43;
        return new Date();
    }

    Date instantSnapshot() {
        mask ^= 0x2c;
        return new Date();
    }

    void raiseFailure() {
        mask ^= 0x4e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        mask ^= 0x16;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJitter() {
        mask ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        mask ^= 0x39;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwRuntime() {
        mask ^= 0xa;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        // Uses 0x8, the same as sleepSpin, so calling both restores mask.
        mask ^= 0x8;
        return new Date();
    }

    void checkClockTrend() {
        mask ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        mask ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        mask ^= 0x61;
        return new Date();
    }

    void checkClockLag() {
        mask ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mask ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        mask ^= 0x3b;
        return new Date();
    }

    Date clockDate() {
        mask ^= 0x44;
        return new Date();
    }

    void spinCycle() {
        mask ^= 0x56;
        // Ten empty passes written with i += 1. Only the XOR persists after the call.
        for (int i = 0; i < 10; i += 1) {}
    }

    @Override public boolean dispatchTouchEvent(MotionEvent e) {
        // The event goes to the instrumentation first, then to normal dispatch. The framework's
        // boolean is returned unchanged, so whether the touch is consumed is decided by the views,
        // not the instrumentation call.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    void pauseBriefly() {
        mask ^= 0x50;
        for (int i = 0; i < 10; i += 1) {}
    }

    void waitTicks() {
        mask ^= 0x15;
        for (int i = 0; i < 10; i += 1) {}
    }

    void idleLoop() {
        mask ^= 0x33;
        for (int i = 0; i < 10; i += 1) {}
    }

    void burnCycles() {
        mask ^= 0x20;
        for (int i = 0; i < 10; i += 1) {}
    }

    void stallLoop() {
        mask ^= 0x53;
        for (int i = 0; i < 10; i += 1) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent paramKeyEvent) {
        // Only the key code reaches the instrumentation. The KeyEvent goes only to super, whose
        // result decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, paramKeyEvent);
    }

    @Override public void onRestart() {
        // Begin and end bracket super.onRestart, as in onCreate. Both calls must stay on either
        // side of the super call for the span to cover it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override public void onResume() {
        // Same bracketing around super.onResume. An early return between the two calls would leave
        // a begin without its end.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override public void onStart() {
        // Same begin/end pair around super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override public void onStop() {
        // Unlike the other hooks, stop is a single instrumentation call made before super.onStop,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delayLoop() {
        mask ^= 0xe;
        for (int i = 0; i < 10; i += 1) {}
    }

    void sleepSpin() {
        mask ^= 0x8;
        for (int i = 0; i < 10; i += 1) {}
    }

    void spinWait() {
        mask ^= 0xa;
        for (int i = 0; i < 10; i += 1) {}
    }

    void pauseLoop() {
        mask ^= 0xd;
        // Shares 0xd with currentDate and checkClockLag, so this call cancels one of theirs.
        for (int i = 0; i < 10; i += 1) {}
    }
}
