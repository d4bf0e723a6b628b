/*
 * Shows one screen by inflating a layout in onCreate, and otherwise leaves behaviour to the
 * platform Activity. Each overridden lifecycle and input callback also calls into the NBS
 * instrumentation classes. The lifecycle hooks follow a fixed order: a Begin call, then the
 * superclass method, then an End call, so each pair encloses the framework's own work. onStop
 * instead makes one call before super. The other members XOR a private int with a fixed mask, then
 * print, build a Date, compare clock readings, throw, or loop.
 */
package com.elvedor.android.mmjy.timing;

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
     * Each Activity instance has its own copy starting at 0. When the platform recreates the
     * activity, for example after a configuration change, a new instance begins again from 0.
     */
    private int state;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so that the matching activityCreateEndIns below comes
        // after both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied on every creation, so a fresh instance holds 4 once onCreate finishes.
        this.state ^= 4;
        super.onCreate(savedInstanceState);
        // Inflating is done after super.onCreate because the Activity must be initialised first.
        // Views looked up later depend on this layout having been set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_jqljya0);
        // This is reached only if nothing above threw. An exception in super.onCreate or in
        // inflation skips this call and leaves the Begin call without its End.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static, and args is never read. It prints one line each time it is called, whatever the
     * activity's state.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // The date is built after the XOR, so the field changes even if the caller throws the
        // returned Date away.
        this.state ^= 28;
        return new Date();
    }

    void checkClock2() {
        this.state ^= 92;
        // Only startTime is stored. Each of the two tests reads the clock again, so the branch
        // taken depends on two separate readings: with startTime 500, re-reads of 500 and then 501
        // skip both tests and print the else message.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        this.state ^= 91;
        return new Date();
    }

    void failWithException9() {
        this.state ^= 50;
        try {
            // Thrown and caught inside the same method, so this always ends with a
            // RuntimeException wrapping the "Failed" Exception. The mask of 50 has already been
            // applied by then.
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClock10() {
        this.state ^= 89;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        this.state ^= 5;
        return new Date();
    }

    void checkClock12() {
        this.state ^= 19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        this.state ^= 31;
        return new Date();
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        // Mask 15 flips the four low bits: 0 becomes 15 and 15 becomes 0. Any value's upper bits
        // are left as they were.
        this.state ^= 15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void failWithException17() {
        this.state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void failWithException20() {
        this.state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    void failWithException23() {
        this.state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClock24() {
        this.state ^= 75;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock25() {
        this.state ^= 85;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        this.state ^= 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    void failWithException30() {
        this.state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate33() {
        this.state ^= 61;
        return new Date();
    }

    void checkClock34() {
        this.state ^= 92;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate35() {
        this.state ^= 62;
        return new Date();
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void checkClock39() {
        this.state ^= 53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to NBSGestureInstrument first. The value returned comes only from super,
        // so whether the touch counts as consumed is decided by the normal Activity dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spin38() {
        this.state ^= 52;
        // The empty loop runs exactly ten times and keeps no result, so the XOR is this method's
        // only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        this.state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin37() {
        this.state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on, not the KeyEvent. Whether the key is handled, for
        // example the back key reaching the Activity's default handling, still depends on the
        // superclass result returned below.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity
    public void onRestart() {
        // This is public here although Activity declares onRestart protected, which Java allows
        // for overrides. The Begin and End calls wrap super.onRestart in the same order as the
        // other hooks.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // Begin must come before super.onResume and End after it so the pair encloses the
        // framework's resume work. Swapping them would leave the superclass call outside the pair.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // Same Begin, super, End order as onResume. The platform calls onStart before onResume, so
        // these two pairs arrive in that order.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        // This call has no End counterpart and runs before super.onStop, while the activity has
        // not yet been stopped.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spin3() {
        this.state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin22() {
        this.state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        this.state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        // Mask 11 is applied on every call, so an even number of calls leaves the field as it was
        // before the first one.
        this.state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin26() {
        this.state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
