/*
 * Hosts a single screen: onCreate inflates one layout, and every overridden lifecycle, touch and
 * key callback reports to the NBS instrumentation classes before or around delegating to Activity,
 * leaving platform behaviour unchanged. Start, restart and resume wrap the super call in begin/end
 * pairs, create's pair also spans setContentView, and onStop makes one call before super. The
 * remaining instance methods only XOR constants into mask, then throw, loop, return a Date or
 * print a clock comparison; the static methods print Hello.
 */
package com.elvedor.android.mmjy.filler4;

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

/** Shows a fixed layout; the remaining methods are filler that only toggle bits of {@link #mask}. */
@NBSInstrumented
public class StubActivity extends Activity {
    /**
     * Per instance, so it is 0 in every Activity instance the system creates. onCreate neither
     * saves nor restores it through the Bundle, and only XOR changes it.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before super.onCreate and end after setContentView, so the bracketed
        // span covers the superclass setup and layout inflation. Moving setContentView after the
        // end call would leave inflation outside the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From a fresh instance, 0 ^ 17 gives 17.
        this.mask ^= 17;
        super.onCreate(savedInstanceState);
        // The layout is resolved through the generated R class; this is the only place the content
        // view is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_yrfmai8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument first and is then dispatched normally. The
        // boolean returned is always the superclass result, so touch handling is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Same pattern as the other fail methods: mask changes by 38 before the throw, and callers get
     * a RuntimeException whose cause carries the message Failed.
     */
    void failWithWrapped() {
        this.mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNested() {
        this.mask ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        this.mask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinRepeat() {
        this.mask ^= 75;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        // Constant 38 is also used by failWithWrapped and reportTickCheck. From mask 17, any one
        // of them gives 17 ^ 38 = 55, and a second restores 17.
        this.mask ^= 38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBlank() {
        // 91 is used four times here (failWithNested, spinBlank, systemDate, utcDate), so an even
        // number of these calls leaves mask unchanged.
        this.mask ^= 91;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCounter() {
        // spinFast uses the same 77, so calling both once cancels out.
        this.mask ^= 77;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmpty() {
        this.mask ^= 39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSteady() {
        this.mask ^= 61;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        this.mask ^= 94;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBusy() {
        this.mask ^= 49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFast() {
        this.mask ^= 77;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuietly() {
        this.mask ^= 63;
        for (int i = 0; i < 10; i++) {}
    }

    Date systemDate() {
        this.mask ^= 91;
        return new Date();
    }

    Date utcDate() {
        // Returns the same kind of value as the other Date methods: an instant in epoch
        // milliseconds with no zone attached, so a zone only matters when the Date is formatted.
        this.mask ^= 91;
        return new Date();
    }

    Date currentDate() {
        this.mask ^= 11;
        return new Date();
    }

    Date localDate() {
        this.mask ^= 36;
        return new Date();
    }

    Date monotonicDate() {
        this.mask ^= 13;
        return new Date();
    }

    Date bootDate() {
        this.mask ^= 97;
        return new Date();
    }

    Date nowTimestamp() {
        this.mask ^= 98;
        return new Date();
    }

    Date frameDate() {
        this.mask ^= 75;
        return new Date();
    }

    void reportTickCheck() {
        this.mask ^= 38;
        // The clock is read as startTime, then for the backwards test, then again for the equality
        // test. A tick between the later reads sends control to the last branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTockCheck() {
        this.mask ^= 48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift() {
        // Constant 4 flips only bit 2, so from 17 this gives 21 and a second call gives 17 again.
        this.mask ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        this.mask ^= 58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJitter() {
        this.mask ^= 34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportPulseCheck() {
        this.mask ^= 41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportLagCheck() {
        this.mask ^= 35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportSpanCheck() {
        this.mask ^= 92;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportStepCheck() {
        this.mask ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of args, so every call prints the same Hello line and leaves mask
     * alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice2(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the instrumentation. The event then goes to
        // Activity.onKeyDown, whose result is returned unchanged, so default key handling such as
        // back still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart, so the recorded span covers the superclass work.
        // The framework requires the super call in these lifecycle methods and throws if it is
        // skipped.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracket as onRestart. Keep the end call after super so the resume span stays
        // complete.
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
        // Unlike the other lifecycle hooks, stop is reported with a single call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
