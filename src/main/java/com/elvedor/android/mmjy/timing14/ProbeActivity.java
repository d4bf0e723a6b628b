/*
 * An Android activity that shows one fixed layout and reports its lifecycle, touch and key events
 * to the NBS instrumentation classes. Each callback calls a begin method before the superclass
 * call and an end method after it. Alongside the callbacks are small package-private and static
 * methods. Each instance method toggles the shared checksum field with XOR, then reads the clock,
 * builds a Date, throws a wrapped exception or spins an empty loop, while the static methods print
 * a greeting. None of them calls another, so they may run in any order. Because XOR commutes, the
 * final checksum depends only on how often each method ran.
 */
package com.elvedor.android.mmjy.timing14;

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
public class ProbeActivity extends Activity{

    /**
     * Starts at 0 by Java's default and changes only by XOR with small constants. Since x ^ k ^ k
     * == x, two methods with the same constant cancel: throwWrapped and checkClockDrift both use
     * 31, so calling each once leaves the value unchanged.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call precedes super.onCreate and the end call follows setContentView, so the
        // recorded interval covers the framework's creation work and the layout inflation; the
        // checksum toggle also falls inside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // After a fresh create the field goes from 0 to 0 ^ 11 = 11, and a following
        // checkTimeOrder gives 11 ^ 86 = 93.
        checksum ^= 11;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_cqsvhl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Reads the wall clock into start and again in each comparison, so the else-if tests a later
     * reading than the if did. currentTimeMillis follows the system clock, so setting the clock
     * back between reads reaches the first branch. Two reads within one millisecond reach the
     * second, and anything later falls to the third.
     */
    void checkTimeOrder() {
        checksum ^= 86;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Builds a new Date at the current time on every call, so callers never share an instance; the
     * toggle with 30 runs before the Date is made.
     */
    Date nowDate() {
        checksum ^= 30;
        Date now = new Date();
        return now;
    }
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed and getCause() carries "Failed". The
     * checksum toggle happens first, so it sticks even though the method never returns.
     */
    void throwWrapped() {
        checksum ^= 31;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void throwRetry() {
        checksum ^= 13;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void throwOnce() {
        checksum ^= 91;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void throwAgain() {
        checksum ^= 89;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void checkClockSkew() {
        checksum ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Static, so it cannot reach the instance checksum; it ignores args and prints the same line
     * as every other say method.
     */
    public static void sayHi(String[] args) {
    System.out.println("Hello");
    }
    void checkClockTick() {
        checksum ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public static void sayHello(String[] args) {
    System.out.println("Hello");
    }
    public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
    }
    public static void sayHey(String[] args) {
    System.out.println("Hello");
    }
    void checkClockDrift() {
        checksum ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public static void sayHelloThere(String[] args) {
    System.out.println("Hello");
    }
    Date currentDate() {
        checksum ^= 34;
        Date now = new Date();
        return now;
    }
    public static void sayAloha(String[] args) {
    System.out.println("Hello");
    }
    void throwNested() {
        checksum ^= 20;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    public static void sayWelcome(String[] args) {
    System.out.println("Hello");
    }
    void checkClockStep() {
        checksum ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    void checkClockSync() {
        checksum ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    void throwNow() {
        checksum ^= 50;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    public static void sayGreeting(String[] args) {
    System.out.println("Hello");
    }
    Date timestampNow() {
        checksum ^= 24;
        Date now = new Date();
        return now;
    }
    Date dateStamp() {
        checksum ^= 64;
        Date now = new Date();
        return now;
    }
    public static void sayHowdy(String[] args) {
    System.out.println("Hello");
    }
    void checkClockTickAlt() {
        checksum ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    Date currentMoment() {
        checksum ^= 20;
        Date now = new Date();
        return now;
    }
    Date captureDate() {
        checksum ^= 99;
        Date now = new Date();
        return now;
    }
    /**
     * The loop body is empty and i is local, so the only lasting effect is the toggle with 99,
     * which cancels captureDate's toggle with the same constant.
     */
    void idleTicks() {
        checksum ^= 99;
        for (int i = 0; i < 10; i++) {}
    }
    void pollLoop() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) {}
    }
    void spinWait() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {}
    }
    void delayLoop() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is reported first, and the superclass result is returned unchanged, so touch
        // dispatch behaves as it would without the hook.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
    void tickLoop() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {}
    }
    void stallLoop() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only the key code goes to the instrumentation; the superclass still decides whether
            // the key counts as handled.
            NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, start and resume each wrap the superclass call in begin and end calls, as
        // onCreate does.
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
        // Stop is reported with a single call before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void burnCycles() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {}
    }
    void yieldLoop() {
        checksum ^= 72;
        for (int i = 0; i < 10; i++) {}
    }
    void idleWait() {
        checksum ^= 61;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) {}
    }
    void countLoop() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * XOR with 8 flips one bit of the checksum, so two calls restore the earlier value.
     */
    void spinOnce() {
        checksum ^= 8;
        for (int i = 0; i < 10; i++) {}
    }
}
