/*
 * An Activity that shows one layout and passes its lifecycle, touch and key callbacks to NBS
 * instrumentation hooks around the framework's own handling. Begin hooks run before the super call
 * and end hooks after it, so each pair spans the framework work; onStop has a single hook placed
 * before super. The same kinds of XOR-toggling helper methods as in the other classes sit
 * alongside, and no callback calls them. Among the lifecycle code, only onCreate touches xorSeed.
 */
package com.elvedor.android.mmjy.timing16;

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
public class ProbeActivity extends Activity {
    // Toggled by every method; never read.
    private int xorSeed;
    void checkClockSpan() {
        // xorSeed belongs to each Activity instance and starts at 0. When the framework recreates
        // the Activity, for instance after a configuration change, the new instance starts again
        // from 0.
        xorSeed ^= 0x22;
        long start = System.currentTimeMillis();
        // Later tests read the clock again, so if the millisecond ticks between the two
        // comparisons, the moving-forward line prints even when the first read equalled start.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getSampleDate() {
        xorSeed ^= 0x32;
        // Each call returns a separate Date for the current millisecond; the caller owns it.
        return new Date();
    }
    void triggerFaultOnHold() {
        xorSeed ^= 0x52;
        // Throwing from an Activity method on the main thread with nothing catching it ends the
        // app process, as with any uncaught exception.
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnBlur() {
        xorSeed ^= 0x1e;
        throw new RuntimeException(new Exception("Failed"));
    }
    Date getCaptureDate() {
        xorSeed ^= 0x46;
        return new Date();
    }
    /**
     * This is static and ignores args, so it prints Hello whether args is null, empty or full.
     */
    public static void printStatus(String[] args) { System.out.println("Hello"); }
    void checkClockTilt() {
        // This matches ClockProbe4.checkClockTilt except for the field and constant. Here 0x39
        // equals spinLock's constant, so calling both restores xorSeed.
        xorSeed ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockNudge() {
        xorSeed ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockStep() {
        // This shares 0x4f with triggerFaultOnRotate; one call of each leaves the field unchanged.
        xorSeed ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void triggerFaultOnPinch() {
        xorSeed ^= 0x56;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnZoom() {
        xorSeed ^= 0x5b;
        throw new RuntimeException(new Exception("Failed"));
    }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    void triggerFaultOnScroll() {
        xorSeed ^= 0x31;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnRotate() {
        xorSeed ^= 0x4f;
        throw new RuntimeException(new Exception("Failed"));
    }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printSummary(String[] args) { System.out.println("Hello"); }
    public static void printHeading(String[] args) { System.out.println("Hello"); }
    public static void printSection(String[] args) { System.out.println("Hello"); }
    public static void printTail(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printLabel(String[] args) { System.out.println("Hello"); }
    public static void printHint(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    void checkClockRun() {
        xorSeed ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockBeat() {
        xorSeed ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLock() {
        xorSeed ^= 0x39;
        int time = 10;
        // The countdown always runs ten passes and returns nothing. Only the XOR persists.
        while (time > 0) { time --; }
    }
    void spinFlush() {
        xorSeed ^= 0x54;
        int time = 10;
        while (time > 0) { time --; }
    }
    void triggerFaultOnDrag() {
        xorSeed ^= 0x3b;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnSwipe() {
        xorSeed ^= 0x30;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnTouch() {
        xorSeed ^= 0x55;
        throw new RuntimeException(new Exception("Failed"));
    }
    void spinDrain() {
        xorSeed ^= 0x32;
        int time = 10;
        while (time > 0) { time --; }
    }
    void spinSettle() {
        xorSeed ^= 0x50;
        int time = 10;
        while (time > 0) { time --; }
    }
    void spinPulse() {
        xorSeed ^= 0x13;
        int time = 10;
        while (time > 0) { time --; }
    }
    void spinBatch() {
        // spinSettle and spinBatch both use 0x50, so starting from 0 one call of each returns
        // xorSeed to 0.
        xorSeed ^= 0x50;
        int time = 10;
        while (time > 0) { time --; }
    }
    void spinRelay() {
        xorSeed ^= 0x4a;
        int time = 10;
        while (time > 0) { time --; }
    }
    void spinLatch() {
        xorSeed ^= 0x2a;
        int time = 10;
        while (time > 0) { time --; }
    }
    void spinGate() {
        xorSeed ^= 0x21;
        int time = 10;
        while (time > 0) { time --; }
    }
    void triggerFaultOnFling() {
        xorSeed ^= 0xe;
        throw new RuntimeException(new Exception("Failed"));
    }
    void triggerFaultOnFocus() {
        xorSeed ^= 0x17;
        throw new RuntimeException(new Exception("Failed"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes first, before the xorSeed toggle and super.onCreate, so everything
        // up to activityCreateEndIns falls between the two hooks.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        xorSeed ^= 0x24;
        // super.onCreate must be called, or the framework throws SuperNotCalledException. The
        // saved state bundle is passed through untouched and may be null on a first launch.
        super.onCreate(savedInstanceState);

        // This inflates the layout and makes it the window content. The end hook follows, so
        // inflation falls inside the create hooks.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_mcacyn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The hook sees every event first, but its result is discarded. The return value comes
        // from super, so only the framework dispatch decides whether the touch was consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only keyCode goes to the hook, not the KeyEvent. The key is then handled exactly as in a
        // plain Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin hook before super.onRestart and the end hook after it bracket the framework
        // restart, as in onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // This follows the same begin, super, end order as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // This follows the same begin, super, end order. onStart runs before onResume in the
        // lifecycle, so its hook pair fires first.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // onStop calls a single hook before super.onStop and has no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
