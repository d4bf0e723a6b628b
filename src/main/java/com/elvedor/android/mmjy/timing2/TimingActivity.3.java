/*
 * Shows one layout and passes lifecycle, touch and key callbacks on to the Activity superclass,
 * calling NBS instrumentation hooks around or before each one. onCreate, onRestart, onStart and
 * onResume place the super call between a begin hook and an end hook, while onStop,
 * dispatchTouchEvent and onKeyDown call a single hook first. The other members match the helpers
 * in the sibling classes: they XOR a private state field, compare clock readings, create Dates,
 * throw wrapped exceptions, print greetings or run empty loops. None of them is called from the
 * callbacks shown.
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

/**
 * Every override below keeps its super call, so the platform's Activity behaviour runs as usual
 * and the hooks only add calls before or after it.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Each activity instance has its own copy starting at 0, so the value starts over whenever
     * Android creates a new instance, for example when a configuration change recreates the
     * activity.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
          // The begin hook runs before super.onCreate, so all creation work, including inflating
          // the layout, falls between it and the end hook.
          NBSAppInstrumentation.activityCreateBeginIns(this);
        // onCreate is the only lifecycle override that touches state; each creation toggles it
        // with mask 67.
        state ^= 67;
        // Activity requires this call; leaving it out makes the platform throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the window content; views from that
        // layout can be looked up only after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_eymhdh7);
        // Runs last, closing the pair opened at the top; if an exception escapes the lines before
        // it, this end hook is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    void checkClockSkew() {
        state ^= 22;
        // Wall-clock time can be set back by the user or by network sync, which is what makes the
        // first branch below reachable.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlow() {
        state ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and independent of any activity instance; args is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockJump() {
        state ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectTime() {
        state ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped() {
        state ^= 7;
        // state has already changed by 7 when the RuntimeException leaves the method, so a caller
        // that catches it still sees the new value.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void compareTime() {
        state ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        state ^= 45;
        // A fresh Date on every call, holding the time in milliseconds when it was created.
        return new Date();
    }
    void throwNested() {
        state ^= 46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwChained() {
        state ^= 36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date nowStamp() {
        state ^= 35;
        return new Date();
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date dateNow() {
        state ^= 52;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    Date timestampNow() {
        state ^= 33;
        return new Date();
    }
    void checkMonotonic() {
        state ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRuntime() {
        state ^= 77;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        state ^= 82;
        return new Date();
    }
    Date captureDate() {
        // Three methods XOR with 36 (throwChained, captureDate and burnTime), so calling all three
        // once leaves state changed by 36, since 36 ^ 36 ^ 36 = 36.
        state ^= 36;
        return new Date();
    }
    void throwUnchecked() {
        state ^= 69;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    void detectClockDrift() {
        state ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void recheckClock() {
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAsRuntime() {
        state ^= 40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwWithCause() {
        state ^= 20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date createDate() {
        state ^= 11;
        return new Date();
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    void throwFault() {
        state ^= 89;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
     public boolean dispatchTouchEvent(MotionEvent event) {
          // The hook sees every touch event before normal dispatch; its result is not used, so it
          // cannot consume or block the event.
          NBSGestureInstrument.dispatchTouchEvent(event);
         // The superclass result alone decides whether the event counts as handled.
         return super.dispatchTouchEvent(event);
     }
    void spinOnce() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseLoop() {
        state ^= 28;
        for (int i = 0; i < 10; i++) {}
    }
    void idleTick() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    public boolean onKeyDown( final int keyCode, final KeyEvent event){
        // Only the key code goes to the hook; the KeyEvent is passed on unchanged to the
        // superclass, whose return value reports whether the key was consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart() {
        // Begin hook, super call, end hook in that order, the same bracket that onStart and
        // onResume use.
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
        // Unlike the other lifecycle overrides, stop uses a single hook that runs before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void burnTime() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {}
    }
    void stallTick() {
        // Mask 2 toggles bit 1 only; as in the other loop helpers, the ten empty iterations leave
        // nothing behind except this XOR.
        state ^= 2;
        for (int i = 0; i < 10; i++) {}
    }
}
