/*
 * Shows a single fixed layout on creation and otherwise behaves as a plain Activity, with each
 * lifecycle and input callback routed through NBS instrumentation calls placed around or before
 * the framework's own handling. The remaining members repeat the helper pattern of a private XOR
 * accumulator: static greeting printers, clock comparisons, empty loops, always-throwing methods
 * and Date factories. The lifecycle methods call none of these helpers, so the only link between
 * the two groups is the shared mixer field, which onCreate also updates.
 */
package com.elvedor.android.mmjy.filler;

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
public class BlankActivity extends Activity {

    /**
     * Starts at 0 for each new instance, so after onCreate alone it holds 29. Each helper then
     * XORs its own constant; for example, checkClockBeat gives 29^10=23. checkClockSpan also uses
     * 29, so calling it right after onCreate returns mixer to 0.
     */
    private int mixer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so the measured span covers super.onCreate and layout
        // inflation. activityCreateEndIns runs only if neither step throws, since there is no
        // finally block.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixer ^= 29;
        // Activity requires its own onCreate to run, and it must come before setContentView so the
        // window is ready. Skipping it makes the framework fail the launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the activity's window; no view references are kept
        // afterwards, so nothing here depends on the layout's contents.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_dgcdcb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Prints Hello and ignores args, so a null or empty array is fine. The nine sayHi methods
     * after it are identical and unrelated to the activity's lifecycle.
     */
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    public static void sayHiFirst(String[] args) { System.out.println("Hello"); }
    public static void sayHiLate(String[] args) { System.out.println("Hello"); }
    public static void sayHiLoud(String[] args) { System.out.println("Hello"); }
    public static void sayHiNext(String[] args) { System.out.println("Hello"); }
    public static void sayHiSoft(String[] args) { System.out.println("Hello"); }
    public static void sayHiTwice(String[] args) { System.out.println("Hello"); }
    public static void sayHiAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHiOnce(String[] args) { System.out.println("Hello"); }
    public static void sayHiQuiet(String[] args) { System.out.println("Hello"); }
    void checkClockBeat() {
        mixer ^= 10;
        long timestamp = System.currentTimeMillis();
        // Each branch condition calls currentTimeMillis again, so the two comparisons use two
        // separate later reads against timestamp. A backward clock step gives the first message, a
        // read within the same millisecond the second, and otherwise the third. The clock methods
        // through checkClockWindow repeat this body and change only the XOR constant.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockEdge() {
        mixer ^= 39;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHold() {
        mixer ^= 24;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        mixer ^= 74;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMark() {
        mixer ^= 77;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() {
        mixer ^= 88;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        mixer ^= 80;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        mixer ^= 50;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpan() {
        mixer ^= 29;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockWindow() {
        mixer ^= 69;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopAgain() {
        mixer ^= 12;
        // The empty statement after the header is the whole loop body. i is local and goes 0 to 9,
        // so the XOR on mixer is the only lasting effect of each spin method.
        for (int i = 0; i < 10; ++i);
    }
    void spinTen() {
        mixer ^= 4;
        for (int i = 0; i < 10; ++i);
    }
    void spinWait() {
        mixer ^= 79;
        for (int i = 0; i < 10; ++i);
    }
    void throwAndWrap() {
        mixer ^= 12;
        try {
            // Always ends by throwing a RuntimeException whose cause is the checked Exception with
            // message Failed, so no caller ever gets a normal return. The four throw methods after
            // it work the same way.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChained() {
        mixer ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure() {
        mixer ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNested() {
        mixer ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped() {
        mixer ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        mixer ^= 69;
        // Returns a new Date for the moment of the call. getCurrentDate, getTimestamp and
        // currentDate all XOR 69, as do checkClockWindow and throwWrapped, so an even number of
        // calls to these five leaves mixer unchanged.
        return new Date();
    }
    Date getNowDate() {
        mixer ^= 4;
        return new Date();
    }
    Date getNowTime() {
        mixer ^= 57;
        return new Date();
    }
    Date getStampDate() {
        mixer ^= 25;
        return new Date();
    }
    Date getTimestamp() {
        mixer ^= 69;
        return new Date();
    }
    Date readDate() {
        mixer ^= 1;
        return new Date();
    }
    Date obtainDate() {
        mixer ^= 60;
        return new Date();
    }
    Date currentDate() {
        mixer ^= 69;
        return new Date();
    }
    Date fetchDate() {
        mixer ^= 37;
        return new Date();
    }
    Date makeDate() {
        mixer ^= 40;
        return new Date();
    }
    Date queryDate() {
        mixer ^= 92;
        return new Date();
    }
    Date today() {
        mixer ^= 85;
        return new Date();
    }
    @Override
    public void onStart() {
        // The begin and end calls bracket super.onStart, so the recorded span covers the
        // framework's start handling. onResume and onRestart below use the same bracket with their
        // own begin and end pair.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop has a single notification, and it runs before
        // super.onStop, so it is sent even if the framework's stop handling then throws.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code, not the KeyEvent, is passed to the instrumentation before delegating.
        // The boolean returned is the framework's own, so standard key handling such as Back is
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event goes to the instrumentation first and is then dispatched normally.
        // Returning super's result keeps the view hierarchy's own answer about whether the event
        // was consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


}
