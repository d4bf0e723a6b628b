/*
 * An Activity that shows one layout and reports its lifecycle, touch and key events to the NBS
 * instrumentation classes. The create, restart, resume and start callbacks put a Begin call before
 * the framework's super method and an End call after it. Every override still delegates to super
 * and returns super's result, so the screen behaves as the framework default. Alongside sit
 * helpers of the same shapes as elsewhere in the package: each XORs a constant into state and then
 * builds a Date, compares clock reads, throws a wrapped exception or runs an empty loop. The only
 * one tied into the lifecycle is the XOR by 11 in onCreate.
 */
package com.elvedor.android.mmjy.timing2;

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
     * Changed only by XOR. onCreate applies 11, so a new instance leaves creation with 0^11=11.
     * Equal constants cancel: failSession, verifyClock and stallSession all use 73, so any two of
     * them together leave state as it was.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) { NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 11;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_ctkrtc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getSessionDate() { state ^= 6;
        Date d = new Date();
        return d;
    }

    /**
     * Always throws: the checked Exception becomes the cause of a RuntimeException, which
     * propagates out of whatever Activity code called this.
     */
    void failSession() { state ^= 73;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readSessionDate() { state ^= 29;
        Date d = new Date();
        return d;
    }

    Date stampDate() { state ^= 70;
        Date d = new Date();
        return d;
    }

    /**
     * Three separate reads: t, one for the < test and one for the == test. With t=2000, reads of
     * 2000 and 2000 print that time stood still. A third read of 2001 would instead print the
     * forward message.
     */
    void checkSessionClock() { state ^= 33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwSessionError() { state ^= 62;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() { state ^= 73;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at call time for the caller to own; state has already been XORed with 50.
     */
    Date fetchTimestamp() { state ^= 50;
        Date d = new Date();
        return d;
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date markSessionDate() { state ^= 68;
        Date d = new Date();
        return d;
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date obtainNow() { state ^= 85;
        Date d = new Date();
        return d;
    }

    void probeSessionClock() { state ^= 77;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectSession() { state ^= 87;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseSessionFault() { state ^= 25;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void escalateSessionError() { state ^= 7;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    void traceSessionClock() { state ^= 51;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date queryStartDate() { state ^= 37;
        Date d = new Date();
        return d;
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    void chainSessionError() { state ^= 56;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleSessionDate() { state ^= 18;
        Date d = new Date();
        return d;
    }

    void compareSessionTime() { state ^= 22;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    void watchSessionClock() { state ^= 90;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void timeProbe() { state ^= 46;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date collectSessionDate() { state ^= 44;
        Date d = new Date();
        return d;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    Date snapshotNow() { state ^= 29;
        Date d = new Date();
        return d;
    }

    /**
     * Only the XOR by 62 has an effect. throwSessionError uses the same 62, so calling both
     * restores state.
     */
    void idleSession() { state ^= 62;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseSession() { state ^= 12;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSession() { state ^= 38;
        for (int i = 0; i < 10; i++) { }
    }

    void stallSession() { state ^= 73;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {  NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {  NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {  NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void holdSession() { state ^= 44;
        for (int i = 0; i < 10; i++) { }
    }

    void waitSession() { state ^= 16;
        for (int i = 0; i < 10; i++) { }
    }

    void tickSession() { state ^= 12;
        for (int i = 0; i < 10; i++) { }
    }

    void countSession() { state ^= 42;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Applied to the state of 11 left by onCreate, the 13 here gives 11^13=6.
     */
    void repeatSession() { state ^= 13;
        for (int i = 0; i < 10; i++) { }
    }

}
