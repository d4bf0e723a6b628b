/*
 * Android Activity that shows one layout and brackets its lifecycle callbacks with calls into the
 * NBS instrumentation classes. onCreate, onStart, onRestart and onResume each call a begin method
 * before the superclass and an end method after it. onStop reports once before the superclass, and
 * touch and key events are passed to the instrumentation before normal dispatch. The remaining
 * methods match those in Worker and Tasks: each XORs a constant into the private checksum, then
 * returns a new Date, throws a wrapped exception, compares clock readings or counts to ten. No
 * instrumentation call changes a return value.
 */
package com.elvedor.android.mmjy.timing9;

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
public class SampleActivity extends Activity {

    /**
     * Per instance, so every new Activity object starts at 0. The constants are all below 0x80,
     * which keeps the value within 0 to 127. onCreate is the only lifecycle method that changes
     * it.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that the superclass work and the layout inflation both
        // fall between the begin and end calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x35;
        super.onCreate(savedInstanceState);
        // Inflates and attaches the layout; it runs after super.onCreate and before the end call,
        // so it sits inside the bracketed span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_zlmlqg6);
        // Comes last, after all creation work, and unlike the begin call it takes no arguments.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentDate() {
        // XORs 4, the same constant as checkClock5, so running both cancels out. With onCreate's
        // 0x35 applied first, this gives 0x35 ^ 0x04 = 0x31.
        checksum ^= 4;
        return new Date();
    }

    Date currentDate2() {
        // Same 0x5e as currentDate5, so those two cancel each other.
        checksum ^= 0x5e;
        return new Date();
    }

    void throwWrapped1() {
        checksum ^= 0x1b;
        // Always throws: the catch rethrows as a RuntimeException whose cause is the Exception
        // with message "Failed". Callers never get a normal return, and checksum has already
        // changed by then.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, ignores args and does not touch checksum.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        checksum ^= 0x56;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 0x1e;
        return new Date();
    }

    void throwWrapped3() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        checksum ^= 0x5e;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 0x4d;
        return new Date();
    }

    void checkClock1() {
        checksum ^= 0x42;
        // Reads the clock, then each condition reads it again. The first branch needs the clock to
        // have been set back. The second needs the third reading to fall in the same millisecond
        // as now; otherwise the forward message prints.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        checksum ^= 0x1d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        checksum ^= 0x2e;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        checksum ^= 0x62;
        return new Date();
    }

    void throwWrapped5() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        checksum ^= 0x1a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        // XOR 9 matches countLoop3, so those two cancel.
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        checksum ^= 0x3d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the instrumentation first. Its result is ignored, and
        // super.dispatchTouchEvent decides whether the touch was handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    void countLoop1() {
        checksum ^= 0x2f;
        // Ten passes with an empty body; only the XOR above has an effect that lasts past the
        // call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop2() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop3() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop4() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop5() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop6() {
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop7() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop8() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is reported. The full KeyEvent goes to super, whose answer is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end pattern as onCreate, here around super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume in the same way.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketed like onRestart and onResume. Android calls onStart after onRestart when the
        // activity comes back from being stopped.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, there is one report and no end call, and it is made before
        // super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void countLoop9() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop10() {
        // 0x58 sets bits 3, 4 and 6; calling this twice clears them again.
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

}
