/*
 * An Android screen that inflates one layout in onCreate and wraps its lifecycle callbacks, touch
 * dispatch and key presses with NBS instrumentation calls, each placed around or before the
 * matching superclass call. It also carries the same helper routines as the sampler classes: clock
 * comparisons, Date getters, wrapping throwers, static Hello printers and empty ten-step loops.
 * These helpers flip a private mixer field by XOR and act on nothing else. The lifecycle methods
 * call none of the helpers, so the screen's behaviour comes from the overridden callbacks alone.
 */
package com.elvedor.android.mmjy.timing5;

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
     * Lives as long as this Activity instance, and a new instance created by the system starts
     * again at 0. Only onCreate, through its 0x52 toggle, and the helper methods change it.
     */
    private int mixer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate so the measured span covers the superclass work and the
        // layout inflation. activityCreateEndIns closes the span after setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixer ^= 0x52;
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, as Activity requires, so the window exists before the
        // layout is inflated into it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_ojwumf5);
        NBSAppInstrumentation.activityCreateEndIns();


    }

    void reportTimeDirection() {
        // Same three-read comparison as in the sampler classes: the message chosen depends on
        // three separate clock readings.
        mixer ^= 0x54;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloStart(String[] message) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call, so a caller that mutates one does not affect later calls.
     */
    Date getCreatedDate() {
        mixer ^= 0x50;
        Date value = new Date();
        return value;
    }

    Date getCommitDate() {
        mixer ^= 0x56;
        Date value = new Date();
        return value;
    }

    public static void printHelloLeft(String[] message) {
        System.out.println("Hello");
    }

    public static void printHelloSide(String[] message) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] message) {
        System.out.println("Hello");
    }

    Date getHeaderDate() {
        mixer ^= 0x9;
        Date value = new Date();
        return value;
    }

    Date getFooterDate() {
        mixer ^= 0x5f;
        Date value = new Date();
        return value;
    }

    /**
     * Uses 0x3a, as getLabelDate does, so calling both leaves mixer as before. From 0x52 after
     * onCreate: 0x52 ^ 0x3a = 0x68, then 0x68 ^ 0x3a = 0x52.
     */
    void checkTimeShift() {
        mixer ^= 0x3a;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getTrailDate() {
        mixer ^= 0xf;
        Date value = new Date();
        return value;
    }

    public static void printHelloTop(String[] message) {
        System.out.println("Hello");
    }

    void checkTimeBurst() {
        mixer ^= 0x42;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws. The RuntimeException carries the original Exception as its cause, so a caller
     * sees one unchecked failure with the Failed message one level down.
     */
    void throwWrappedNotice() {
        mixer ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloBottom(String[] message) {
        System.out.println("Hello");
    }

    void throwWrappedAlert() {
        mixer ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloHelp(String[] message) {
        System.out.println("Hello");
    }

    Date getLabelDate() {
        mixer ^= 0x3a;
        Date value = new Date();
        return value;
    }

    public static void printHelloCorner(String[] message) {
        System.out.println("Hello");
    }

    public static void printHelloMiddle(String[] message) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        mixer ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Its 0x42 matches checkTimeBurst, so the two toggles cancel.
     */
    void throwWrappedBreak() {
        mixer ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getPlayDate() {
        mixer ^= 0x26;
        Date value = new Date();
        return value;
    }

    Date getPauseDate() {
        mixer ^= 0x4;
        Date value = new Date();
        return value;
    }

    void throwWrappedSignal() {
        mixer ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedHalt() {
        mixer ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeLapse() {
        mixer ^= 0x5e;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloCorridor(String[] message) {
        System.out.println("Hello");
    }

    void throwWrappedTrip() {
        mixer ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeRoll() {
        mixer ^= 0x53;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getPlayDateAlt() {
        mixer ^= 0x19;
        Date value = new Date();
        return value;
    }

    public static void printHelloRoom(String[] message) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees the event first. The method returns exactly what
        // super.dispatchTouchEvent returns, so normal touch handling and consumption are
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * An empty ten-step loop, so the 0xb toggle is its only effect.
     */
    void spinShortCycles() {
        mixer ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShortCycles() {
        mixer ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShortCycles() {
        mixer ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallShortCycles() {
        mixer ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation. The KeyEvent itself goes to super,
        // whose result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void waitMidCycles() {
        mixer ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopMidCycles() {
        mixer ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countMidCycles() {
        mixer ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdMidCycles() {
        mixer ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart so the recorded span covers the
        // superclass work. onResume and onStart follow the same pattern.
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
        // Unlike the other callbacks, stop uses a single call made before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
