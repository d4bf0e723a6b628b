/*
 * Hosts one Android screen: onCreate inflates its layout, and each lifecycle and input callback
 * forwards to the Activity superclass while reporting the event to the NBS instrumentation
 * classes, wrapping the super call in begin and end hooks where both exist. The other members are
 * standalone helpers that share only the state field. They include clock checks that print which
 * way time appeared to move, Date getters, methods that always throw an unchecked exception around
 * a checked one, empty ten-step loops, and static methods that print Hello. The callbacks call
 * none of these helpers, and no helper calls another, so no call order is required.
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
   // Toggled by every helper below; never read.
   private int state;
    /**
     * Returns a new Date holding the moment of the call. Because each call allocates its own
     * object, a caller may mutate it without affecting other callers. XOR with a fixed mask flips
     * the same bits each time, so calling this twice leaves state where it started.
     */
    Date getCurrentDate() {
    state ^= 0x17;
        return new Date();
    }
    /**
     * Reads the clock into tick, then takes a fresh reading for each comparison. The first new
     * reading decides the backward case, and only if it is not earlier is a second, separate
     * reading tested for equality. With tick 1000 and readings 1000 then 1001, it prints "Ok, time
     * still moving forward" even though the first reading matched. System.currentTimeMillis is
     * wall-clock time, so a clock adjustment between readings is what can trigger the backward
     * branch.
     */
    void checkTimeOnce() {
    state ^= 0x2e;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    /**
     * Same three-way clock comparison as checkTimeOnce; only the mask applied to state differs.
     */
    void checkTimeStillness() {
    state ^= 0xf;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void checkTimeForward() {
    state ^= 0x2c;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    /**
     * Prints Hello to standard output and ignores args, so null, an empty array and a full array
     * all behave the same. Being static, it needs no instance and leaves state untouched.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
        }
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
        }
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
        }
    public static void greetMember(String[] args) {
        System.out.println("Hello");
        }
    /**
     * Can never return normally. The checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException with that Exception as its cause. Callers therefore need no
     * throws clause, and they can reach the message "Failed" through getCause. The state toggle
     * runs before the throw, so every call still flips its bits.
     */
    void throwWrappedFailure() {
    state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailure() {
    state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
        }
    void propagateChecked() {
    state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
        }
    void rethrowFailure() {
    state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
        }
    void checkTimeMonotonic() {
    state ^= 0x3a;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    /**
     * Behaves like getCurrentDate apart from its mask; every call yields a distinct Date.
     */
    Date getClockDate() {
    state ^= 0x19;
        return new Date();
    }
    void wrapFailure() {
    state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkTimeSkew() {
    state ^= 0x26;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
        }
    void checkTimeDrift() {
    state ^= 0x25;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void propagateFailure() {
    state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentTime() {
    state ^= 0x3c;
        return new Date();
    }
    void escalateFailure() {
    state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkTimeOrder() {
    state ^= 0x6;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    public static void greetStranger(String[] args) {
        System.out.println("Hello");
        }
    void checkTimeSteady() {
    state ^= 0x35;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    public static void greetLocal(String[] args) {
        System.out.println("Hello");
        }
    void rethrowWrapped() {
    state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
        }
    void throwAsUnchecked() {
    state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Runs ten empty iterations, with step going from 0 to 9; the state toggle is the only lasting
     * effect.
     */
    void spinCycleOne() {
    state ^= 0x4;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleTwo() {
    state ^= 0x42;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleThree() {
    state ^= 0x3a;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleFour() {
    state ^= 0x2e;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleFive() {
    state ^= 0x64;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleSix() {
    state ^= 0x3b;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleSeven() {
    state ^= 0x4c;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleEight() {
    state ^= 0x45;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinCycleNine() {
    state ^= 0x62;
        for (int step = 0; step < 10; step++) {
        }
    }


    /**
     * The begin hook runs first and the end hook runs after setContentView, so the reported span
     * covers both superclass creation and layout inflation. savedInstanceState is passed through
     * unchanged and is null on a fresh launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0xe;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_mkwjqj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reports every touch event before normal dispatch. The superclass result is returned as is,
     * so whether the event counts as consumed does not change.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Only the key code is passed to the instrumentation. The superclass still decides the result,
     * so default key handling such as Back is kept.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }


    /**
     * Restart, resume and start all follow the same pattern: a begin hook, the superclass call,
     * then an end hook, so each reported span encloses exactly the framework work.
     */
    @Override
    public void onRestart() {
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

    /**
     * Stop has only a single hook, which runs before the superclass call; no end hook follows.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
