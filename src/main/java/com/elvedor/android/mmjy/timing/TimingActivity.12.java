/*
 * Hosts an Android screen whose create, start, resume, restart and stop callbacks, plus touch and
 * key dispatch, are wrapped in NBS instrumentation calls around the framework's own handling, with
 * the layout set in onCreate. Every other instance method XORs its own fixed constant into the
 * private int mixState and then does one small job: it returns a new Date, compares repeated clock
 * reads and prints a line, runs an empty ten-step loop, or throws a RuntimeException that wraps a
 * checked Exception. Because XOR undoes itself, mixState depends only on how many times each
 * method has run, not on the order of the calls. The static greeting methods print one line and
 * touch no state.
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
     * Starts at 0 in each new instance and is changed only by XOR. For example, 0 ^ 9 = 9 after
     * throwAndWrap, then 9 ^ 10 = 3 after rethrowAsRuntime. Methods that share a constant, such as
     * checkClockDirection and throwUnchecked (both 11), cancel each other out.
     */
    private int mixState;

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed". The XOR runs before the throw, so the toggle stays in place even though the call
     * fails.
     */
    void throwAndWrap() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * The argument is never read, so a null or empty array makes no difference; the output is
     * always the single line "Hello".
     */
    public static void printGreeting(String[] arg) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrappedFailure() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock twice. time1 is the first read, and both tests compare the same second read.
     * For example, if time1 = 1000 and the second read is 1000, the first test fails and the second
     * test passes, so the method prints "Time stood still!".
     */
    void checkClockDirection(){
        mixState ^= 11;
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and can be set backwards, which is the only
        // way this branch can be taken.
        if(time2 < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(time2 == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic(){
        mixState ^= 64;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Builds a fresh Date on each call; nothing is cached, so two calls can return different
     * instants.
     */
    Date createTimestamp() {
        mixState ^= 51;
        return new Date();
    }

    Date newDateValue() {
        mixState ^= 42;
        return new Date();
    }

    public static void showHello(String[] arg) {
        System.out.println("Hello");
    }

    void compareClockTicks(){
        mixState ^= 35;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow(){
        mixState ^= 93;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithCause() {
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date buildDate() {
        mixState ^= 65;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwRuntimeError() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void testWallClock(){
        mixState ^= 59;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseCheckedFailure() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date makeDate() {
        mixState ^= 96;
        return new Date();
    }

    void reviewTimeOrder(){
        mixState ^= 87;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        mixState ^= 3;
        return new Date();
    }

    public static void printHello(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as checkClockDirection (11), so calling both returns mixState to its
     * earlier value.
     */
    void throwUnchecked() {
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void emitGreeting(String[] arg) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 36;
        return new Date();
    }

    Date freshDate() {
        mixState ^= 4;
        return new Date();
    }

    void fireFailure() {
        mixState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date stampNow() {
        mixState ^= 62;
        return new Date();
    }

    void wrapAndThrow() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date provideDate() {
        mixState ^= 29;
        return new Date();
    }

    void propagateFailure() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWithCause() {
        mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void probeSystemClock(){
        mixState ^= 76;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1){
        	System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body, so i runs from 0 to 9 with no other effect; the only lasting change is
     * the XOR with 3.
     */
    void spinIdle(){
        mixState ^= 3;
        for (int i = 0; i < 10; i++){
	    }
    }

    void idleWait(){
        mixState ^= 17;
        for (int i = 0; i < 10; i++){
	    }
    }

    void busyLoop(){
        mixState ^= 88;
        for (int i = 0; i < 10; i++){
	    }
    }


	/**
	 * NBS begin runs before super.onCreate and NBS end runs after setContentView, so the measured
	 * span includes inflating the layout. In a new instance that has had no other calls, mixState
	 * is 55 once this method finishes.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 55;
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, because the Activity has to be initialised before its
		// content view is set.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_igeqek10);
		NBSAppInstrumentation.activityCreateEndIns();
	}

    /**
     * The gesture hook sees every event before the normal dispatch, even one a view later
     * consumes. The return value comes unchanged from the framework's dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * Only the key code goes to the hook; the KeyEvent itself is passed only to the framework
     * handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }
    /**
     * Like onStart and onResume, this pairs a begin call and an end call around the super call, so
     * the framework's work falls between them.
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
     * Unlike the other lifecycle hooks, this has a single NBS call made before super, with no
     * matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same pattern as spinIdle: an empty ten-step loop, so only the XOR with 89 changes anything.
     */
    void pauseTicks(){
        mixState ^= 89;
        for (int i = 0; i < 10; i++){
	    }
    }

    void waitCycles(){
        mixState ^= 33;
        for (int i = 0; i < 10; i++){
	    }
    }

    void idleSpin(){
        mixState ^= 31;
        for (int i = 0; i < 10; i++){
	    }
    }


}
