/*
 * An Android Activity that shows one layout and passes its lifecycle, touch and key callbacks
 * through the NBS instrumentation classes before or around the default handling. onCreate,
 * onStart, onResume and onRestart wrap the framework call in paired begin and end calls, while
 * onStop makes a single call first. The other methods work like the helpers in DateTimeProbe and
 * ClockProbe2, but XOR the private int mixStateC: date producers, wrapped throws, three-read clock
 * comparisons and ten-step loops. Only onCreate among the lifecycle methods also toggles
 * mixStateC.
 */
package com.elvedor.android.mmjy.timing17;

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
public class ClockProbeActivity extends Activity {
    /**
     * Starts at 0 when the Activity object is created. The XOR constants used by onCreate and the
     * helpers flip its bits, and a repeated constant, such as 1 in produceNow and produceSnapshot,
     * cancels out.
     */
    private int mixStateC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call last, so the framework setup and the layout
        // inflation both happen between the pair.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixStateC ^= 0x3a;
        // Android requires super.onCreate on this path. Skipping it makes the framework throw, and
        // it must run before setContentView.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it this Activity's content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_ijbixb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwSlip() {
        mixStateC ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The "Failed" Exception becomes the cause of an unchecked RuntimeException, so no
            // throws clause is needed. The method always exits by throwing after the toggle.
            throw new RuntimeException(e);
        }
    }

    void checkMoment() {
        mixStateC ^= 0x4b;
        // reference is sampled once, and each of the two conditions below reads the clock again.
        // With all three reads in the same millisecond, the result is "Time stood still!".
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs with no Activity instance; args is not read.
     */
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    void throwMistake() {
        mixStateC ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkInterval() {
        mixStateC ^= 0x1a;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void checkPhase() {
        mixStateC ^= 0x13;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        mixStateC ^= 0x3f;
        return new Date();
    }

    void throwSnapback() {
        mixStateC ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHiccup() {
        mixStateC ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date produceStamp() {
        mixStateC ^= 0x16;
        return new Date();
    }

    void checkOffset() {
        mixStateC ^= 0x33;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTremor() {
        mixStateC ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwJolt() {
        mixStateC ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 1 with produceSnapshot. From 0x3a, for example, the state goes to 0x3b and back to
     * 0x3a.
     */
    Date produceNow() {
        mixStateC ^= 1;
        return new Date();
    }

    Date produceMoment() {
        mixStateC ^= 0x2e;
        return new Date();
    }

    void throwSurge() {
        mixStateC ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    void throwKink() {
        mixStateC ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    Date produceSnapshot() {
        mixStateC ^= 1;
        return new Date();
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    void throwFlaw() {
        mixStateC ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkLatency() {
        mixStateC ^= 0x3e;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkJitter() {
        // checkJitter and pauseTiny both use 6, so calling each once restores the earlier value.
        mixStateC ^= 6;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBug() {
        mixStateC ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSlack() {
        // Shares 0x31 with pauseFull, so the two calls cancel each other.
        mixStateC ^= 0x31;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseTiny() {
        mixStateC ^= 6;
        // Empty body: only the counter runs from 0 to 9, so the toggle is the only change this
        // method makes.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument before normal dispatch. Only the value returned
        // by super decides whether the touch counts as consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseShort() {
        mixStateC ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        mixStateC ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseMedium() {
        mixStateC ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBrief() {
        mixStateC ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSlow() {
        mixStateC ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed to the instrumentation, and the full KeyEvent goes to the default
        // handler. Its boolean result tells the framework whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end surround super.onRestart, so the framework's restart work happens between
        // the two calls.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart, so the framework's resume step falls between the begin and
        // end calls.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart the same way.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single instrumentation call made before the framework stop, with no matching end call
        // after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseExtra() {
        mixStateC ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseHalf() {
        mixStateC ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFull() {
        // Last of the pause helpers; its 0x31 cancels the toggle made by checkSlack.
        mixStateC ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
