/*
 * Hosts a single screen whose lifecycle callbacks, key presses and touch events are each bracketed
 * by calls into the imported instrumentation classes, which are told when each callback begins and
 * ends around the framework's own work. The content view is set once in onCreate from a layout
 * resource. The other instance methods first XOR a constant into the shared flags field. Each then
 * either returns the current date, compares wall-clock reads and prints a message, runs an empty
 * loop, or throws. The static printHello methods print a fixed line and ignore their arguments,
 * and no lifecycle method here calls any of these helpers.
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

    // Toggled by every method below; never read.
    private int flags;

    /**
     * The begin and end hooks bracket the whole body, so super.onCreate and the layout inflation
     * both run between the two notifications; the end hook must stay last or later work falls
     * outside that span.
     */
    @Override
    protected void onCreate(Bundle bundle)  {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR is its own inverse: starting from 0, one call leaves flags at 9 and a second call
        // leaves it at 0 again, so the field's value depends only on how many times, odd or even,
        // each toggling method has run.
        flags ^= 9;
        super.onCreate(bundle);
        // Runs after super.onCreate so the activity is initialised before its view tree is
        // inflated from the layout resource.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_ynvgzi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught at once, then rethrown
     * wrapped in an unchecked RuntimeException whose cause carries the "Failed" message, so
     * callers need no throws clause. The flag toggle happens before the throw and is not undone.
     */
    void throwWrappedFailure(){
        flags ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or empty arrays behave the same; each call writes one line to standard
     * output.
     */
    static public void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureA(){
        flags ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call; every call
     * allocates a fresh object, so changing one result never affects another.
     */
    Date currentDateA(){
        flags ^= 0x40;
        return new Date();
    }

    /**
     * Reads the wall clock up to three times and prints one of three messages depending on how the
     * later reads compare with the first.
     */
    void checkClockMonotonicA(){
        flags ^= 0x4b;
        long first = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the else-if tests a third value, not the one
        // just compared. With first = 100, a second read of 100 fails this test, and a third read
        // of 101 then lands in the last branch rather than "stood still".
        if (System.currentTimeMillis() < first) {
            // Reached only if the wall clock was set backwards between reads, since
            // currentTimeMillis follows system time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB(){
        flags ^= 0x39;
        return new Date();
    }

    void throwWrappedFailureB(){
        flags ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockMonotonicA; only the flag constant differs.
     */
    void checkClockMonotonicB(){
        flags ^= 0x56;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicC(){
        flags ^= 0x4b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; the flag is toggled before the exception
     * leaves.
     */
    void throwWrappedFailureC(){
        flags ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD(){
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicD(){
        flags ^= 0x35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC(){
        flags ^= 0x18;
        return new Date();
    }

    void checkClockMonotonicE(){
        flags ^= 0x5b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE(){
        flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicF(){
        flags ^= 0x55;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD(){
        flags ^= 0x22;
        return new Date();
    }

    void throwWrappedFailureF(){
        flags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureG(){
        flags ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE(){
        flags ^= 0x32;
        return new Date();
    }

    void throwWrappedFailureH(){
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonicG(){
        flags ^= 0x24;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF(){
        flags ^= 0x53;
        return new Date();
    }

    static public void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and its counter goes out of scope after ten passes, so the flag
     * toggle is the only lasting effect.
     */
    void spinLoopA(){
        flags ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB(){
        flags ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC(){
        flags ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD(){
        flags ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE(){
        flags ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF(){
        flags ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG(){
        flags ^= 0xa;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopH(){
        flags ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopI(){
        flags ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopJ(){
        flags ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopK(){
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 拦截物理按键
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        // The key code is reported before the superclass handles the event, and the superclass's
        // result is returned unchanged, so default key handling such as back navigation still
        // applies.
        NBSActionInstrumentation.onKeyDownAction(keycode);
        return super.onKeyDown(keycode, event);
    }

    /**
     * 拦截触屏事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is passed to the gesture hook first, then dispatched normally; the returned
        // value decides whether the touch counts as consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Same begin and end bracketing as onCreate, around super.onStart.
     */
    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


	@Override
	public void onRestart() {
		
		// Bracketing matches onStart; the framework calls onRestart only when a stopped activity
		// comes back, before onStart.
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
	public void onStop() {
		// Unlike the other callbacks, stop is reported by a single call made before super.onStop,
		// with no matching end call.
		NBSAppInstrumentation.activityStop(this);
        super.onStop();
	}
    
}
