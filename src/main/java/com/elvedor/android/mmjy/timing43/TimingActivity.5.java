/*
 * An Android Activity whose lifecycle callbacks and input events are bracketed by NBS
 * instrumentation calls, with setting the layout in onCreate as its only screen setup. onCreate,
 * onStart, onResume and onRestart each call a begin hook, then the framework method, then an end
 * hook, while onStop reports once before super.onStop. Touch and key events go to the
 * instrumentation first and are then handled by the framework, whose result is returned unchanged.
 * The remaining instance helpers only XOR masks into mixState and return a Date, throw, print
 * clock messages or loop, and the static greet methods just print.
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
public class TimingActivity extends Activity {
    // Toggled by the methods below; never read.
    private int mixState;

    void checkClockOne() {
        this.mixState ^= 41;
        // Each branch test takes its own reading, so the message depends on up to three reads.
        // Reads 500 then 499 print the backwards message, and reads 500, 500, 500 print the still
        // message.
        long start3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // The mask 99 is shared with failWithTrace and getRestartDate, so any two of them called
        // once cancel: 0 ^ 99 ^ 99 = 0.
        this.mixState ^= 99;
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the measured span covers the framework's
        // create work as well as the setContentView call below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mixState ^= 97;
        // The framework requires this call and throws SuperNotCalledException when an override
        // skips it. The saved state, which is null on a first launch, is passed through untouched.
        super.onCreate(savedInstanceState);
        // This inflates the layout resource and makes it the Activity's content. No views are
        // looked up afterwards, so the layout alone decides what appears.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_yuwxom12);
        // This closes the span opened at the top, and it is only reached if super.onCreate and the
        // inflation both return without throwing.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getCreatedDate() {
        this.mixState ^= 3;
        // Each call returns a distinct Date, and two taken within the same millisecond compare
        // equal under equals while remaining separate objects.
        return new Date();
    }

    void failWithTrace() {
        this.mixState ^= 99;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            // Throwing and catching the checked Exception locally lets the method fail through an
            // unchecked type without declaring anything.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause().getMessage() on what the
            // caller catches returns "Failed".
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        // This is always thrown, after the XOR, so mixState keeps the flip of 99 even though the
        // call fails.
        throw obliqueWrappedRuntimeException;
    }

    void checkClockThree() {
        this.mixState ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        this.mixState ^= 4;
        long start3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFirst() {
        this.mixState ^= 37;
        RuntimeException obliqueWrappedRuntimeException4;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            obliqueWrappedRuntimeException4 = new RuntimeException(e4);
        }
        throw obliqueWrappedRuntimeException4;
    }

    void failSecond() {
        this.mixState ^= 82;
        RuntimeException obliqueWrappedRuntimeException3;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            obliqueWrappedRuntimeException3 = new RuntimeException(e3);
        }
        throw obliqueWrappedRuntimeException3;
    }

    void failThird() {
        this.mixState ^= 72;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    Date getFocusDate() {
        this.mixState ^= 16;
        return new Date();
    }

    void checkClockFive() {
        this.mixState ^= 13;
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFourth() {
        // The mask 5 matches idleLoopTwo, so one call to each restores mixState. Mask 4 in
        // checkClockFour and checkClockSeven cancels the same way: 4 ^ 4 = 0.
        this.mixState ^= 5;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    void failFifth() {
        this.mixState ^= 44;
        RuntimeException obliqueWrappedRuntimeException4;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            obliqueWrappedRuntimeException4 = new RuntimeException(e4);
        }
        throw obliqueWrappedRuntimeException4;
    }

    Date getStoppedDate() {
        this.mixState ^= 53;
        return new Date();
    }

    Date getRestartDate() {
        this.mixState ^= 99;
        return new Date();
    }

    Date getSavedDate() {
        this.mixState ^= 31;
        return new Date();
    }

    Date getLoadedDate() {
        this.mixState ^= 58;
        return new Date();
    }

    Date getResumedDate() {
        this.mixState ^= 45;
        return new Date();
    }

    void checkClockSix() {
        this.mixState ^= 56;
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSixth() {
        this.mixState ^= 89;
        RuntimeException obliqueWrappedRuntimeException2;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            obliqueWrappedRuntimeException2 = new RuntimeException(e2);
        }
        throw obliqueWrappedRuntimeException2;
    }

    void checkClockSeven() {
        this.mixState ^= 4;
        long start = System.currentTimeMillis();
        // This test compares against a second read and the equality test below against a third, so
        // a clock that ticks between them skips the still message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        this.mixState ^= 50;
        long start3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        this.mixState ^= 96;
        long start4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDisplayDate() {
        this.mixState ^= 58;
        return new Date();
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to the gesture instrumentation before normal dispatch. The boolean
        // returned is super's, so whether the touch counts as consumed is decided by ordinary view
        // dispatch alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLoopOne() {
        this.mixState ^= 88;
        // Ten empty iterations on a local counter, so the XOR with 88 is all that persists.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        this.mixState ^= 5;
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    void idleLoopThree() {
        this.mixState ^= 67;
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }

    void idleLoopFour() {
        this.mixState ^= 27;
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }

    void idleLoopFive() {
        this.mixState ^= 66;
        for (int i5 = 0; i5 < 10; i5++) {
        }
    }

    void idleLoopSix() {
        this.mixState ^= 56;
        for (int i6 = 0; i6 < 10; i6++) {
        }
    }

    public static void greetAudience(String[] payload) {
        // The method is static and never reads its array, so a null argument still prints "Hello".
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] label) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] input) {
        System.out.println("Hello");
    }

    public static void greetBystander(String[] name) {
        System.out.println("Hello");
    }

    public static void greetSpeaker(String[] name) {
        System.out.println("Hello");
    }

    public static void greetOwner(String[] identity) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] target) {
        System.out.println("Hello");
    }

    public static void greetFamily(String[] product) {
        System.out.println("Hello");
    }

    public static void greetStaff(String[] input) {
        System.out.println("Hello");
    }

    public static void greetCustomer(String[] payload) {
        System.out.println("Hello");
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent event) {
        // Only the key code is reported. The event itself goes to super, whose result decides
        // whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, event);
    }

    @Override // android.app.Activity
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart, so the span covers only the framework's
        // restart work. When a stopped Activity comes back, onRestart runs before onStart and
        // onResume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // The same bracket is applied to resume: the begin hook is called before super.onResume
        // and the end hook after it returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // The start span is opened before the framework's onStart and closed once it completes.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        // Unlike the other lifecycle overrides, this makes a single call before super.onStop, with
        // no matching end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
