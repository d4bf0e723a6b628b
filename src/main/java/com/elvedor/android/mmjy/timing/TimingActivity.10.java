/*
 * Hosts a single Android screen whose lifecycle, touch and key callbacks are wrapped by calls into
 * an instrumentation agent. It also holds a set of package-private helpers that each fold a fixed
 * constant into the shared state field with XOR before doing their own work: returning a fresh
 * Date, comparing successive wall-clock readings and printing the outcome, throwing an unchecked
 * wrapper exception, or running a ten-step empty loop. Because XOR is commutative and
 * self-inverse, the value of state depends only on which helpers ran an odd number of times, not
 * on their order. The static greeting methods print a fixed line and touch no instance state.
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
     * XOR accumulator toggled by every helper and by onCreate, starting at 0. For example,
     * createDate followed by readDate gives 85 ^ 49 = 100, while calling createDate twice returns
     * it to 0. Nothing in this class reads it back.
     */
    private int state;

    /**
     * Ignores args entirely and writes one line to standard output; being static, it needs no
     * activity instance.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the Date is built, so state changes even when the caller discards the
     * returned timestamp.
     */
    Date createDate() {
        state ^= 85;
        return new Date();
    }

    void throwError() {
        state ^= 93;
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so callers need no throws clause. The method never returns normally, but the XOR above
        // has already been applied by then.
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape as createDate with a different constant; each call yields a new Date for the
     * current instant.
     */
    Date readDate() {
        state ^= 49;
        return new Date();
    }

    Date currentDate() {
        state ^= 41;
        return new Date();
    }

    /**
     * Takes a reference time, then reads the clock again for each comparison, so the two tests can
     * see different instants.
     */
    void probeClock() {
        state ^= 30;
        long start = System.currentTimeMillis();
        // The backwards branch is reachable only if system time is set back between reads, since
        // currentTimeMillis follows the wall clock rather than a monotonic counter.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date loadDate() {
        state ^= 64;
        return new Date();
    }

    void failTask() {
        state ^= 60;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void abortTask() {
        state ^= 47;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as probeClock; only the XOR constant differs. It shares 31 with
     * raiseFailure, so running both once leaves state unchanged.
     */
    void inspectClock() {
        state ^= 31;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        state ^= 57;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after toggling state, like throwError.
     */
    void raiseFailure() {
        state ^= 31;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashTask() {
        state ^= 38;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        state ^= 86;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 62;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClock and timestamp both XOR 66, so one call of each cancels out.
     */
    void checkClock() {
        state ^= 66;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 22;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        state ^= 58;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date today() {
        state ^= 82;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 63;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        state ^= 66;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        state ^= 69;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        state ^= 70;
        return new Date();
    }

    Date dateValue() {
        state ^= 83;
        return new Date();
    }

    void breakTask() {
        state ^= 37;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        state ^= 9;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 63;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 25;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every touch event is reported to the agent before normal dispatch. The superclass result is
     * returned unchanged, so which views consume the event is not affected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Ten iterations with an empty body; apart from the XOR it leaves no observable effect and
     * gives no dependable delay.
     */
    void pauseBriefly() {
        state ^= 67;
        for(int i = 0; i < 10; i++){}
    }

    void delayLoop() {
        state ^= 61;
        for(int i = 0; i < 10; i++){}
    }

    void idleLoop() {
        state ^= 22;
        for(int i = 0; i < 10; i++){}
    }

    void spinWait() {
        state ^= 9;
        for(int i = 0; i < 10; i++){}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the full KeyEvent and the handled/unhandled decision stay
        // with the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin is recorded before super.onRestart and end after it, so the measured span covers
        // the framework's restart work. onResume and onStart follow the same begin, super, end
        // order.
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
        // Stop is reported as a single event before the superclass runs, with no matching end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallLoop() {
        state ^= 40;
        for(int i = 0; i < 10; i++){}
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin mark comes first, so the XOR, the superclass setup and the layout inflation
        // all fall inside the measured create span.
        NBSAppInstrumentation.activityCreateBeginIns(this);state ^= 7;
        super.onCreate(bundle);
        // setContentView must follow super.onCreate; the end mark is placed after inflation so its
        // cost is counted.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_sfozne4);NBSAppInstrumentation.activityCreateEndIns();
    }

}
