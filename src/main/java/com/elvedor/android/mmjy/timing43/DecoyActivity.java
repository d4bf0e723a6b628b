/*
 * Defines an Android Activity that shows one layout and wraps its lifecycle, touch and key
 * callbacks with NBS instrumentation calls. It also carries the same private checksum routines as
 * the helper classes. The framework drives the overridden callbacks. Create, restart, resume and
 * start each place their super call between a begin and an end instrumentation call. onStop
 * reports before delegating, and the touch and key overrides report the event and then return the
 * superclass result unchanged. Among the overrides, only onCreate touches checksum, XORing in 0x1
 * once per create.
 */
package com.elvedor.android.mmjy.timing43;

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
public class DecoyActivity extends Activity {
    /**
     * Held per instance and begins at 0; onCreate sets it to 0x1 on a fresh object, and the other
     * instance routines XOR in their own constants after that.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so that everything up to the matching end call, including
        // super.onCreate and setting the layout, falls between the two.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x1;
        // super.onCreate runs before the layout is set, the usual Activity order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_soodnj9);
        // Closes the span opened above. There is no try/finally, so if anything before it throws,
        // this end call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwFailure1() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception is always the one just thrown, so callers always get a
            // RuntimeException wrapping an Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew1() {
        checksum ^= 0x61;
        long now = System.currentTimeMillis();
        // There are three clock reads in total: now, then a fresh one for each test. A clock set
        // back between reads is the only way into this branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        checksum ^= 0x4e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        checksum ^= 0x26;
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 0x56;
        return new Date();
    }

    void checkClockSkew3() {
        checksum ^= 0x54;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        checksum ^= 0x4f;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 0x4a;
        return new Date();
    }

    void throwFailure3() {
        // 0x4a is also the constant of currentDate4, so one call of each cancels in checksum.
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 0x29;
        return new Date();
    }

    void throwFailure4() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew4() {
        checksum ^= 0x56;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew5() {
        checksum ^= 0x3c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        checksum ^= 0x18;
        return new Date();
    }

    void checkClockSkew6() {
        checksum ^= 0x4b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin1() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin2() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture recorder first. Dispatch then continues normally and its
        // boolean is returned untouched, so touch handling behaves as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSpin3() {
        checksum ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin4() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin5() {
        // 0x1 equals the constant onCreate applies, so after onCreate one call of this method
        // brings checksum from 0x1 back to 0.
        checksum ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin6() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin7() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin8() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is reported, not the KeyEvent; the superclass still decides whether the key
        // is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all use the same begin, super, end order; keeping super
        // between the two calls is what brackets it.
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
        // Unlike the other lifecycle overrides, this uses a single call, made before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleSpin9() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin10() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin11() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin12() {
        // idleSpin13 uses the same 0x9, so calling both restores checksum.
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin13() {
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin14() {
        // Same as the other spin routines: an empty ten-step loop after the XOR, with no return
        // value and no exception.
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
}
