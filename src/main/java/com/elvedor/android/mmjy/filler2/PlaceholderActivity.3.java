/*
 * Shows a fixed layout in an Activity and forwards its lifecycle, touch and key callbacks to the
 * NBS instrumentation hooks around the normal super calls. The begin and end hooks bracket the
 * framework work so each reported span covers it. Alongside this, a private int mixState is XORed
 * by many methods that create Dates, compare clock reads, throw wrapped exceptions or run empty
 * loops. The lifecycle code never reads that field, so it has no effect on what the screen shows
 * or how events are handled.
 */
package com.elvedor.android.mmjy.filler2;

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
 * Filler activity: shows a static layout; the other methods only flip bits of a private state field.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Belongs to one Activity instance and isn't written to the Bundle, so a recreated activity
     * starts again from 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate so the measured span includes the framework's
        // own creation work as well as layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Flips bits before super.onCreate; the value isn't used by onCreate or by the layout.
        mixState ^= 0x40;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named here; nothing below looks up views in it, so the
        // screen is static.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_xwruul11);
        // The end hook comes after setContentView, closing the span that the begin hook opened;
        // moving it earlier would leave inflation out of the measurement.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date createDate() {
        mixState ^= 0x38;
        return new Date();
    }

    Date createDateAlt() {
        mixState ^= 0x50;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDateLater() {
        mixState ^= 0x4d;
        return new Date();
    }

    Date createDateFallback() {
        mixState ^= 0x63;
        return new Date();
    }

    void throwFailureOne() {
        // The XOR runs before the exception is created, so it takes effect even though the method
        // always ends by throwing.
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        // 0x19 is applied once, then the clock is read up to three times. The branch printed
        // depends on whether the later reads come before, match, or come after nowTime.
        mixState ^= 0x19;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        // 0x20 is also used by throwFailureEight, so calling both leaves mixState unchanged.
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateStamp() {
        mixState ^= 0x25;
        return new Date();
    }

    Date createDateExtra() {
        mixState ^= 0x27;
        return new Date();
    }

    void checkClockTwo() {
        mixState ^= 0x29;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        mixState ^= 0x60;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        // 0x63 matches createDateFallback; one call of each cancels.
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        mixState ^= 0x2d;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateLast() {
        mixState ^= 0x18;
        return new Date();
    }

    void throwFailureSix() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateMore() {
        mixState ^= 0x1c;
        return new Date();
    }

    void checkClockFive() {
        mixState ^= 0x32;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateNext() {
        mixState ^= 0x3a;
        return new Date();
    }

    void checkClockSix() {
        mixState ^= 0x42;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEight() {
        // Same 0x20 as throwFailureThree; for example, 0x05 becomes 0x25 and then returns to 0x05.
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        mixState ^= 0x33;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateFinal() {
        mixState ^= 0x3c;
        return new Date();
    }

    Date createDateAgain() {
        mixState ^= 0x0e;
        return new Date();
    }

    void checkClockEight() {
        mixState ^= 0x4b;
        long nowTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureNine() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateEarly() {
        mixState ^= 0x06;
        return new Date();
    }

    void spinLoopOne() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch event first. super.dispatchTouchEvent's return value
        // is passed back unchanged, so whether the event is consumed is up to the normal view
        // dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoopTwo() {
        // Starts a run of spin methods whose loops do nothing; only the XOR constant differs
        // between them.
        mixState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        // 0x5d appears three times here, in throwFailureTwo, spinLoopThree and spinLoopSeven.
        // Calling all three gives 0 to 0x5d to 0 to 0x5d.
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook. The KeyEvent goes to super, whose return value
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart, matching the bracket pattern used in
        // onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void spinLoopFour() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onResume() {
        // The begin hook runs before super.onResume and the end hook after it, so the span covers
        // the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    void spinLoopFive() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onStart() {
        // Same bracket as onResume, but around super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Only a single hook call here, with no end call, and it runs before super.onStop rather
        // than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopSix() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        // Same 0x2c as spinLoopSix, so calling both restores mixState to its earlier value.
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
