/*
 * Shows one screen built from a single layout and reports its lifecycle phases, touches and key
 * presses to the NBS instrumentation agent. Create, restart, resume and start are each wrapped in
 * a begin hook and an end hook around the superclass call, so the measured span includes the
 * framework's own work. The other instance methods each flip bits of the private stateMask with
 * XOR, then take clock readings, build a Date, run an empty ten-step loop or throw. The static
 * methods only print a fixed line. None of the lifecycle code calls these helpers, so stateMask
 * changes only when outside callers invoke them.
 */
package com.elvedor.android.mmjy.timing26;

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
public class TimeProbeActivity extends Activity {
    /**
     * Only ever changed by XOR with a fixed mask, and XOR with the same mask undoes itself, so the
     * value depends on how many times each method ran, not on their order; starting from 0,
     * onCreate leaves 0x59 and a later throwIllegalState (also 0x59) brings it back to 0.
     */
    private int stateMask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin hook must come before super.onCreate and the end hook after setContentView, so
        // the recorded create time covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        stateMask ^= 0x59;
        super.onCreate(savedInstanceState);
		// Placed after super.onCreate, because the Activity's window is ready only once the
		// superclass has run.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_kshnmo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwFailure() {
        stateMask ^= 0x3b;
        // Wraps the checked Exception in a RuntimeException so the method needs no throws clause;
        // it always ends by throwing, with a cause whose message is "Failed", and the XOR above
        // has already taken effect by then.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Never reads args, so null or empty input makes no difference; every static print, show, say
     * and announce method here prints the same "Hello" line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the wall-clock time in milliseconds at that moment.
     */
    Date currentDate() { stateMask ^= 0x56; return new Date(); }

    void logClockDrift() {
        stateMask ^= 0xb;
        // The clock is read once here, and each comparison below reads it again, so the two checks
        // see different values; for example, with a start of 1000, a second read of 1000 fails the
        // less-than test and a third read of 1001 fails the equality test, printing "moving
        // forward". The "travelling" line appears only if the system clock was set back between
        // reads, because currentTimeMillis follows wall time.
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startTick) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseError() {
        stateMask ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeProgress() {
        stateMask ^= 0x56;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == now1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        stateMask ^= 0x35;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date timestampNow() { stateMask ^= 0x3b; return new Date(); }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        stateMask ^= 0x61;
        long stamp2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp2) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == stamp2) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void forceException() {
        stateMask ^= 0x31;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwError() {
        stateMask ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareClock() {
        stateMask ^= 0x51;
        long timeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCheck) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == timeCheck) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        stateMask ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwIllegalState() {
        stateMask ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockState() {
        stateMask ^= 0x61;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == snapshot) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() { stateMask ^= 0x48; return new Date(); }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() { stateMask ^= 0x34; return new Date(); }

    void abortWithError() {
        stateMask ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failOperation() {
        stateMask ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() { stateMask ^= 0x2e; return new Date(); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture agent sees every event before the view hierarchy does, and the result comes
        // from the superclass, so touch handling itself is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The loop body is empty, so the lasting effect is the XOR on stateMask; the counter is local
     * and ends at 10.
     */
    void spinDelay() { stateMask ^= 0x5a; for (int i = 0; i < 10; i++) { } }

    void idleLoop() { stateMask ^= 3; for (int i = 0; i < 10; i++) { } }

    void busyWait() { stateMask ^= 0x4f; for (int i = 0; i < 10; i++) { } }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the agent; the superclass still decides default handling,
        // such as the back key, and supplies the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin/super/end bracket as onCreate, so restart time includes the
        // superclass work.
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
        // Stop has a single report, sent before the superclass runs, with no matching end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseBriefly() { stateMask ^= 0x19; for (int i = 0; i < 10; i++) { } }

    void waitBriefly() { stateMask ^= 0x52; for (int i = 0; i < 10; i++) { } }
}
