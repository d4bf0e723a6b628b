/*
 * Defines an Android Activity that shows one layout and forwards its lifecycle, touch and key
 * callbacks to the NBS instrumentation classes while keeping the framework's normal behaviour.
 * Each overridden start-up lifecycle method places its super call between a begin hook and an end
 * hook, so the hooks bracket the framework work; onStop reports once before super. The remaining
 * methods mirror the helper classes in the package: they XOR constants into state and then return
 * a new Date, compare clock readings, throw a wrapped exception or run an empty loop. None of
 * these helpers is called by the lifecycle methods shown.
 */
package com.elvedor.android.mmjy.timing7;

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

/**
 * The annotation comes from the same instrumentation package as the hook classes called explicitly
 * below.
 */
@NBSInstrumented
public class TimingProbeActivity extends Activity {

    // Scratch value toggled by the methods below; never read.
    private int state;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the layout inflation, and the end hook
        // runs after them, so both fall inside the bracketed span; moving either call would shift
        // what the bracket covers.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This XOR happens once per creation; a recreated activity is a new instance whose state
        // starts at 0, so after onCreate it is 87.
        state ^= 87;
        // The framework requires the super call; an Activity that skips it fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is referenced through the generated R class, so renaming the layout resource
        // means updating this id.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_wuabgh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDrift() {
        state ^= 83;
        long then = System.currentTimeMillis();
        // As in the other clock checks, each condition reads the clock again, so only a backward
        // wall-clock adjustment between readings selects this first message.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        state ^= 76;
        return new Date();
    }

    void throwWrappedFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached: the try block only throws, so the method never returns and every
            // caller sees a RuntimeException caused by an Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftC() {
        state ^= 100;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each fetch method allocates its own Date, so two calls return distinct objects whose times
     * are equal only if both fall in the same millisecond.
     */
    Date fetchDate() {
        state ^= 9;
        return new Date();
    }

    Date fetchInstant() {
        state ^= 71;
        return new Date();
    }

    Date fetchMoment() {
        state ^= 33;
        return new Date();
    }

    void checkClockDriftB() {
        state ^= 47;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureA() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftD() {
        state ^= 92;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 91;
        return new Date();
    }

    Date fetchTimeA() {
        state ^= 52;
        return new Date();
    }

    Date fetchTime() {
        state ^= 24;
        return new Date();
    }

    void checkClockDriftH() {
        state ^= 95;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        state ^= 73;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static helpers like this one need no Activity instance, so they can be called before
     * onCreate without touching state.
     */
    public static void printHelloActivity(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloActivityA(String[] args) {
        System.out.println("Hello");
    }

    Date fetchMomentA() {
        state ^= 27;
        return new Date();
    }

    public static void printHelloActivityB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloActivityC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureB() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateA() {
        state ^= 5;
        return new Date();
    }

    void checkClockDriftF() {
        state ^= 30;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureE() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloActivityD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftG() {
        state ^= 88;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureF() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureG() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateB() {
        state ^= 41;
        return new Date();
    }

    Date fetchDateC() {
        state ^= 2;
        return new Date();
    }

    void spinLoop(){
        // Runs only the XOR; the ten-iteration loop has no body and no side effect.
        state ^= 56;
        for (int i= 0;i<10;i++){
        }
    }

    /**
     * Notification that a user-interface event has taken place.
     *
     * @param ev
     *      The MotionEvent object containing full information about
     *      the event.
     * @return success True if the event was handled, false otherwise.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument first, so it sees every touch, including ones
        // the view hierarchy later consumes; the return value comes solely from super, so touch
        // handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinLoopA(){
        state ^= 68;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopB(){
        state ^= 25;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopC(){
        state ^= 88;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopD(){
        state ^= 43;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopE(){
        state ^= 62;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopF(){
        state ^= 52;
        for (int i= 0;i<10;i++){
        }
    }

    /**
     * Notification of a key being pressed.
     *
     * @param keyCode An integer representing the key code of the physical key.
     * @param event   A KeyEvent object containing other event data.
     * @return success True if the event has been consumed, false otherwise.
     * @see KeyEvent
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent; the result of super decides whether the
        // key is consumed, so back-key and other default handling still apply.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onRestart()
     */
    @Override
    public void onRestart() {
        // Same begin, super, end bracket as onCreate, here around the restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        // The end hook takes no argument, so it is matched to the preceding begin call only by
        // order; keep the two adjacent around super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStart()
     */
    @Override
    public void onStart() {
        // Bracketed like onResume; onStart runs before onResume in the lifecycle, so the start
        // span closes before the resume span opens.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // onStop has a single hook called before super rather than a begin/end pair, so it marks
        // the stop without bracketing the framework work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopG(){
        // Last of the spin loops; like the others, it changes state only through this XOR.
        state ^= 14;
        for (int i= 0;i<10;i++){
        }
    }
}
