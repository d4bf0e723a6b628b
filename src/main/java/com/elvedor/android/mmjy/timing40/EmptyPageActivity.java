/*
 * Displays its own fixed layout in an Activity whose lifecycle, touch and key callbacks call NBS
 * instrumentation hooks around or before the matching superclass method. The return values and
 * behaviour of those callbacks come from the superclass, so the hooks only observe. The other
 * methods share the private mixState field: each first XORs it with a constant, then returns a new
 * Date, prints "Hello", compares clock readings, spins an empty loop, or throws a RuntimeException
 * wrapping a checked Exception. Since XOR toggles cancel in pairs and commute, mixState reflects
 * only how many times each constant was applied, not the order of calls.
 */
package com.elvedor.android.mmjy.timing40;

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
 * The class-level marker goes with the explicit NBS hook calls placed in each overridden callback.
 */
@NBSInstrumented
public class EmptyPageActivity extends Activity {
    /**
     * Begins at 0 for every instance. onCreate sets it to 0x59, and a following currentInstant
     * gives 0x59 ^ 0x26 = 0x7f; calling currentInstant again restores 0x59.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before mixState changes and before super.onCreate, so the create span starts at
        // the first statement; the matching end hook comes only after the layout is set.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x59;
        super.onCreate(savedInstanceState);

        // Uses a different layout resource from the blank-page Activity. If inflation throws,
        // onCreate exits before the end hook runs.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_jufefh7);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each Date helper returns a new instance holding the moment of the call, so results from
     * successive calls never share state.
     */
    Date currentInstant() {
        mixState ^= 0x26;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x54;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x4e;
        return new Date();
    }

    /**
     * currTime is one clock sample; each comparison takes a fresh one. A run inside one
     * millisecond prints "Time stood still!", and "Time travelling" appears only if the wall clock
     * is set back between reads.
     */
    void checkElapsed() {
        mixState ^= 0x5c;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception never leaves this method: it is wrapped at once, so callers see a
     * RuntimeException whose cause carries the message "Failed", and the XOR has already happened.
     */
    void failHard() {
        mixState ^= 0x2d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        mixState ^= 0x38;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        mixState ^= 0xa;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        mixState ^= 0x22;
        return new Date();
    }

    void failSoft() {
        mixState ^= 0x34;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * watchClock and sampleTime both XOR with 4, so calling both leaves mixState unchanged
     * whatever they print.
     */
    void watchClock() {
        mixState ^= 4;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch mixState; args is ignored, so null is accepted, and "Hello" is
     * always printed.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void holdFault() {
        mixState ^= 0x33;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    Date requestDate() {
        mixState ^= 0x49;
        return new Date();
    }

    void crashNow() {
        mixState ^= 0x16;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 0x4d with pauseCycle, so one call of each cancels out on mixState.
     */
    void measureClock() {
        mixState ^= 0x4d;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap pattern as failHard with constant 0x27; nothing after the throw runs, so
     * the method never completes normally.
     */
    void stopWithError() {
        mixState ^= 0x27;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void panicFail() {
        mixState ^= 0x4c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void announceWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    void sampleTime() {
        mixState ^= 4;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        mixState ^= 0x2c;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastWorld(String[] args) {
        System.out.println("Hello");
    }

    void traceTime() {
        mixState ^= 0x23;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x5b, the same constant as rotateWait, so pairing them leaves mixState as before.
     */
    Date currentTimeStamp() {
        mixState ^= 0x5b;
        return new Date();
    }

    void abortNow() {
        mixState ^= 5;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void dieFast() {
        mixState ^= 0x46;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date dateSource() {
        mixState ^= 0x3e;
        return new Date();
    }

    /**
     * idleCycle and spinPeriod both apply 0x30, and their empty loops do nothing, so together they
     * have no net effect.
     */
    void idleCycle() {
        mixState ^= 0x30;
        for(int i = 0; i<10; i++){

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every event before normal dispatch, and the superclass return
        // value is passed back as is, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);

    }

    void spinPeriod() {
        mixState ^= 0x30;
        for(int i = 0; i<10; i++){

        }
    }

    void waitPeriod() {
        mixState ^= 0x41;
        for(int i = 0; i<10; i++){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode goes to the action hook; the superclass still receives the full KeyEvent
        // and decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onRestart() {
        // The restart span is opened before and closed after the superclass call, so it measures
        // just that work; onResume and onStart use the same ordering.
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
        // Stop is reported by one hook before super.onStop rather than by a begin/end pair, so no
        // duration for the superclass stop work is recorded here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void holdPeriod() {
        mixState ^= 0x5e;
        for(int i = 0; i<10; i++){

        }
    }

    void rotateWait() {
        mixState ^= 0x5b;
        for(int i = 0; i<10; i++){

        }
    }

    void pauseCycle() {
        mixState ^= 0x4d;
        for(int i = 0; i<10; i++){

        }
    }

    /**
     * The loop runs exactly ten times with an empty body, so the XOR with 0x43 is all that
     * changes.
     */
    void delayCycle() {
        mixState ^= 0x43;
        for(int i = 0; i<10; i++){

        }
    }

}
