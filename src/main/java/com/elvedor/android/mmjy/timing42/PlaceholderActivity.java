/*
 * An Android Activity that shows one layout. Each lifecycle callback is bracketed by calls into
 * the NBS instrumentation classes, and touch and key events are reported to them before normal
 * dispatch. Alongside these callbacks sits the same set of helpers seen in the other classes: XOR
 * toggles on the private state field, then a Date, a wrapped exception, a clock comparison, a
 * printed line or an empty loop. Only onCreate among the lifecycle methods touches state. The
 * begin and end calls are paired around each super call, so the instrumented span covers exactly
 * the framework work between them.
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
public class PlaceholderActivity extends Activity {
    /**
     * Toggled by XOR in onCreate and in most helpers. Masks repeat: 0x3f is used by spinLong,
     * futureDate and throwMishap, so any two of those calls cancel.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first, so the measured span includes the state toggle,
        // super.onCreate and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x42;
        // super.onCreate must run before setContentView, which needs the Activity set up by the
        // framework.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_pgjvyd3);
        // The end call comes only after the layout is set. Moving it earlier would leave inflation
        // out of the measured span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockOnce() {
        // A clock check that prints one of three lines, with no effect on the Activity's UI.
        state ^= 0x4c;
        long d0 = System.currentTimeMillis();
        // Every comparison takes a new reading. The first branch runs only if the wall clock moved
        // backwards after d0 was taken.
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFirst() {
        state ^= 0x11;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x5d;
        try {
            // The checked Exception becomes a RuntimeException at once, so callers need no throws
            // clause. Calling this from a lifecycle method would end in an uncaught exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThrice() {
        // Mask 0xc is shared with currentDate and spinFast.
        state ^= 0xc;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0xc;
        // A new Date holding the time of this call.
        return new Date();
    }

    void throwGlitch() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x18;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        // Same mask 0x11 as checkClockFirst, so one call of each cancels.
        state ^= 0x11;
        return new Date();
    }

    void throwCrash() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSoon() {
        state ^= 0x8;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastDate() {
        state ^= 0x45;
        return new Date();
    }

    void checkClockLate() {
        state ^= 0xa;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGlitchTwo() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEarly() {
        state ^= 0x2;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date futureDate() {
        // Returns the present moment, the same as the other Date helpers, whatever the name
        // suggests.
        state ^= 0x3f;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwSlip() {
        // Despite its name, this method throws nothing. It toggles state and runs the same
        // three-reading clock comparison as the checkClock methods.
        state ^= 0x54;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLast() {
        state ^= 0x61;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMishap() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        state ^= 0x5f;
        return new Date();
    }

    Date staleDate() {
        // Mask 0x21 matches spinIdle, so both together leave state unchanged.
        state ^= 0x21;
        return new Date();
    }

    Date ancientDate() {
        state ^= 0xd;
        return new Date();
    }

    void throwProblem() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void spinLong() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to the gesture hook first, then dispatched normally. The return
        // value is whatever the framework's dispatch decides.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinSteady() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinHold() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRest() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSlow() {
        // Mask 0x42 equals the one applied in onCreate, so calling this once after creation puts
        // state back to its starting value.
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFast() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTick() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook. The KeyEvent itself goes to super, which
        // decides whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The same begin, super, end bracket as onCreate, so the span covers only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The bracket covers super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The bracket covers super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with a single call made before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinBrief() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinQuick() {
        // The final spin helper, with an empty ten-step loop. The XOR with 0x1f is its only
        // effect.
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }

}
