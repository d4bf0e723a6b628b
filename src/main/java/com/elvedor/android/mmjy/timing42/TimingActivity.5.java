/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes, alongside the same clock, Date, exception and loop helpers found in
 * the probe classes. The framework callbacks make begin and end instrumentation calls around the
 * matching super call, so each measured span covers the platform's own work. The helpers share
 * only the private state field with onCreate, which XORs 99 into it on every creation. None of the
 * lifecycle methods calls any helper.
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
public class TimingActivity extends Activity {
    /**
     * Each Activity instance has its own copy, so an instance the framework creates anew starts at
     * 0 and leaves onCreate at 99.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs first so the timed span includes super.onCreate and layout
        // inflation; activityCreateEndIns closes that span once both have finished.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 99;
        // Android requires super.onCreate; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the whole screen content; view lookups must come after
        // this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_yljztb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentActivityDate() {
        state ^= 65;
        Date d = new Date();
        return d;
    }
    void verifyActivityOrder() {
        state ^= 54;
        long a = System.currentTimeMillis();
        // The device wall clock can be set backwards, and that is the only way a second reading
        // can fall below a.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeActivityJitter() {
        state ^= 46;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseActivityFailure() {
        state ^= 44;
        try {
            // Thrown only to be caught on the next lines; the method never returns normally, and
            // its XOR of 44 has already taken effect.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwActivityCause() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readActivityDate() {
        state ^= 10;
        Date d = new Date();
        return d;
    }
    void waitActivityCycles() {
        // Uses the same 99 as onCreate, so one call right after creation cancels it: state goes 0,
        // then 99, then 0.
        state ^= 99;
        for (int i = 0; i < 10; i++) {}
    }
    void compareActivityClock() {
        state ^= 11;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printActivityHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoActivityHello(String[] args) {
        System.out.println("Hello");
    }
    void checkActivityOrder() {
        state ^= 51;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkActivityStability() {
        state ^= 36;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showActivityWelcome(String[] args) {
        System.out.println("Hello");
    }
    void spinActivityDelay() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {}
    }
    Date queryActivityDate() {
        state ^= 15;
        Date d = new Date();
        return d;
    }
    Date peekActivityDate() {
        state ^= 27;
        Date d = new Date();
        return d;
    }
    public static void greetActivity(String[] args) {
        System.out.println("Hello");
    }
    void busyActivityCycle() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {}
    }
    void auditActivityDrift() {
        state ^= 86;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwActivityFailure() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printActivityWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void sayActivityHello(String[] _unused) {
        System.out.println("Hello");
    }
    void failActivityWrapper() {
        // checkActivityStability also XORs 36, so running both leaves state unchanged, even though
        // this one throws.
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayActivityWelcome(String[] args) {
        System.out.println("Hello");
    }
    void tickActivityCounter() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {}
    }
    public static void displayActivityHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayActivityGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkActivityClock() {
        state ^= 33;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleActivityWait() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {}
    }
    void verifyActivityClock() {
        state ^= 61;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkActivityTrend() {
        state ^= 59;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinActivityCounter() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {}
    }
    Date fetchActivityDate() {
        state ^= 16;
        // Returns a fresh object each time, so a caller that changes it with setTime does not
        // affect later results.
        Date d = new Date();
        return d;
    }
    public static void printActivityBanner(String[] _unused) {
        System.out.println("Hello");
    }
    void spinActivityLoop() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {}
    }
    Date sampleActivityDate() {
        state ^= 63;
        Date d = new Date();
        return d;
    }
    void scanActivityDrift() {
        state ^= 60;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetActivityWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void displayActivityWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void echoActivityWelcome(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the raw event to the gesture instrumentation first, then returns super's answer
        // unchanged, so touch handling and the consumed flag behave as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the KeyEvent itself goes only to super,
        // whose return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart(){
        // Restart, start and resume all follow the same pattern of begin hook, super call and end
        // hook, so each timed span brackets exactly the framework callback.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        // Every lifecycle override must call super, or Android throws SuperNotCalledException.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop(){
        // Unlike the other callbacks, stop has a single hook placed before super.onStop instead of
        // a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
