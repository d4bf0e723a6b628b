/*
 * An Android Activity that inflates one layout and wraps its lifecycle and input callbacks with
 * calls into the NBS instrumentation classes. It also carries the same kinds of helpers as
 * TimeProbe4: clock-order checks, wrapped exceptions, Date factories, empty loops and greeting
 * printers. onCreate, onRestart, onResume and onStart call a begin hook, then the superclass
 * method, then an end hook. onStop has only a leading hook. onCreate and every instance helper XOR
 * their own constant into the shared state field, which nothing reads.
 */
package com.elvedor.android.mmjy.timing11;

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
     * Each new Activity instance starts this at 0, and onCreate XORs in 0x5e, so a fresh instance
     * holds 0x5e before any helper runs.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate and the end hook after setContentView, so the
        // work between them includes both superclass setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x5e;
        // The framework requires super.onCreate to be called, and it must precede setContentView
        // so the window is ready for the layout.
        super.onCreate(savedInstanceState);
        // Refers to the layout through its generated R constant, so renaming that layout file
        // breaks compilation here until this line is updated.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_rxqmle4);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    void checkTimeOrder() {
        state ^= 0x2;
        // Same two-read comparison as in TimeProbe4: each branch re-reads the clock, so the
        // equality test can see a later time than the less-than test did.
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        state ^= 0x10;
        return new Date();
    }

    void checkTimeOrderAgain() {
        state ^= 0x46;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always receive an unchecked exception wrapping a checked one with the
            // message Failed, and state has already been toggled by 0x53.
            throw new RuntimeException(e);
        }
    }

    Date currentDateAgain() {
        state ^= 0x45;
        return new Date();
    }

    Date currentDateThird() {
        state ^= 0xe;
        return new Date();
    }

    /**
     * Static and independent of state, so it can run without an instance; the argument is ignored.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        state ^= 0x8;
        return new Date();
    }

    void checkTimeOrderThird() {
        state ^= 0x1c;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateFifth() {
        state ^= 0x26;
        return new Date();
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeOrderFourth() {
        state ^= 0x24;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFourth(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        state ^= 0x44;
        return new Date();
    }

    public static void sayHelloFifth(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeOrderFifth() {
        state ^= 0x55;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateSeventh() {
        state ^= 0x4c;
        return new Date();
    }

    public static void sayHelloSixth(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeOrderSixth() {
        state ^= 0x3b;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateEighth() {
        state ^= 0x39;
        return new Date();
    }

    public static void sayHelloSeventh(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureAgain() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEighth(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeOrderSeventh() {
        state ^= 0xe;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureThird() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNinth(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFourth() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFifth() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNinth() {
        state ^= 0x33;
        return new Date();
    }

    void spinIdleSecond() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every event first, and the result comes only from
        // super.dispatchTouchEvent, so normal view dispatch still decides whether the touch is
        // consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinIdleAgain() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThird() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFourth() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFifth() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSixth() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeventh() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook, and the superclass's return value decides
        // whether the key is handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // As with onStart and onResume, the superclass call sits between a begin and an end hook,
        // so restart work falls inside that pair.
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
        // Unlike the other lifecycle overrides, there is one hook call placed before super.onStop
        // and no closing call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinIdleEighth() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleNinth() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last instance helper; it loops ten times without effect and XORs 0x5d, the same constant as
     * spinIdleSecond, so calling both cancels out.
     */
    void spinIdleTenth() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
