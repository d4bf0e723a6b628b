/*
 * Holds an Android activity whose real work is showing one layout and reporting lifecycle, touch
 * and key events to the NBS instrumentation classes. Each overridden lifecycle method wraps its
 * super call between a begin and an end instrumentation call, so the framework work is what gets
 * measured. The rest of the methods are package-private or static helpers that nothing in this
 * class calls. Each instance helper flips bits of the shared `state` field with XOR, then prints,
 * returns a fresh `Date`, throws, or spins an empty loop. No result depends on `state`.
 */
package com.elvedor.android.mmjy.timing38;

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
public class PlaceholderActivity extends Activity{
    /**
     * Starts at 0 for each new activity instance and is changed only by XOR with a fixed mask.
     * Because XOR undoes itself, applying the same mask twice restores the earlier value, and the
     * order of calls never matters to the final value.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before `super.onCreate` so the measured span includes the framework's own
        // creation work as well as layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Worked example: a fresh instance has state 0, so after this line state is 0x31. A later
        // `raiseFailure1` (0x55) would leave 0x31 ^ 0x55 = 0x64.
        this.state ^= 0x31;
        super.onCreate(savedInstanceState);
        // The end call comes after `setContentView`, so inflating the layout counts inside the
        // timed create span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_zjqghn13);NBSAppInstrumentation.activityCreateEndIns();
    }

    

    /**
     * Always ends by throwing an unchecked `RuntimeException` whose cause is a checked `Exception`
     * with message "Failed". Callers need no `throws` clause, but they will still unwind unless
     * they catch it.
     */
    void raiseFailure1() {
        // The XOR runs before the throw, so the change to `state` stays in place even though the
        // method never returns normally.
        this.state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method that declares no checked
            // exceptions; `getCause()` returns the original "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Reads the wall clock three times: once into `t1`, and once more in each comparison. The two
     * branches therefore test different readings, not one delta.
     */
    void checkClockDrift1() {
        this.state ^= 0xa;
        long t1 = System.currentTimeMillis();
        // `currentTimeMillis` follows the adjustable wall clock, so a clock set back between the
        // two reads makes this branch reachable.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    /**
     * Each call builds a new `Date` holding the current time to the millisecond, so two calls may
     * return equal or different values.
     */
    Date currentDate1() {
        this.state ^= 0x2b;
        return new Date();
    }

    
    Date currentDate2() {
        this.state ^= 0x5d;
        return new Date();
    }

    
    void checkClockDrift2() {
        this.state ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void checkClockDrift3() {
        this.state ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void raiseFailure2() {
        this.state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    void checkClockDrift4() {
        this.state ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void checkClockDrift5() {
        this.state ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    /**
     * Static and ignores `args`. It has a `main`-like parameter list, but its name keeps it from
     * being a program entry point.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    
    void checkClockDrift6() {
        this.state ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    /**
     * Uses the same mask as `checkClockDrift10` (0x1c), so calling both leaves `state` as it was
     * before them.
     */
    void checkClockDrift7() {
        this.state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    
    void raiseFailure3() {
        this.state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    void checkClockDrift8() {
        this.state ^= 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void checkClockDrift9() {
        this.state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void raiseFailure4() {
        this.state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    
    /**
     * Undoes `checkClockDrift7`'s effect on `state`, since both XOR 0x1c.
     */
    void checkClockDrift10() {
        this.state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    
    Date currentDate3() {
        this.state ^= 0x4f;
        return new Date();
    }

    
    void checkClockDrift11() {
        this.state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void checkClockDrift12() {
        this.state ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void raiseFailure5() {
        this.state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    Date currentDate4() {
        this.state ^= 0x2d;
        return new Date();
    }

    
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    
    Date currentDate5() {
        this.state ^= 0x50;
        return new Date();
    }

    
    /**
     * Shares mask 0x28 with `currentDate6`, so one call of each cancels out in `state`.
     */
    void raiseFailure6() {
        this.state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    Date currentDate6() {
        this.state ^= 0x28;
        return new Date();
    }

    
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    
    void raiseFailure7() {
        this.state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    void raiseFailure8() {
        this.state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * The loop body is empty, so the XOR is the method's only lasting effect. The count of 10 does
     * not change any value.
     */
    void idleLoop1() {
        this.state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports every touch event to the gesture instrumentation first, then dispatches it normally.
     * The returned handled/not-handled result comes straight from `super`, so the reporting never
     * changes how touches are consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    
    /**
     * XORs 0xc, the same mask as `idleLoop4`, so the two calls cancel in `state`.
     */
    void idleLoop2() {
        this.state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void idleLoop3() {
        this.state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void idleLoop4() {
        this.state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void idleLoop5() {
        this.state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void idleLoop6() {
        this.state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is reported, not the `KeyEvent`. The return value is the framework's
     * unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin is called before `super.onRestart` and end after it, so the span covers the framework
     * restart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The same begin, super, end order as the other lifecycle hooks. Moving the end call above
     * `super.onResume` would leave the resume work out of the timed span.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Brackets `super.onStart` in the same way, so start timing covers only the framework call.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other hooks there is a single instrumentation call and no end call, made before
     * `super.onStop` runs.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);super.onStop();
    }

    
    void idleLoop7() {
        this.state ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * The last helper of its kind: an XOR with 0x3f, then an empty ten-step loop.
     */
    void idleLoop8() {
        this.state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    


    
}
