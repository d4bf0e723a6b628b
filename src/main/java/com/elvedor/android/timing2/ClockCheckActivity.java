/*
 * Hosts a screen whose layout is set once in onCreate. Its lifecycle, touch and key callbacks each
 * call into the NBS instrumentation classes before handing off to the Activity base class. Most
 * lifecycle overrides follow a fixed order: a begin call, then the superclass method, then an end
 * call. Alongside them sit the same kinds of clock-comparison, Date, throwing, empty-loop and
 * greeting helpers as in ClockProbe2. Each instance helper XORs its own mask into a private flags
 * field that onCreate also toggles. None of the callbacks shown here call the helpers.
 */
package com.elvedor.android.timing2;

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
 * Marked with the instrumentation library's annotation; the library calls that actually run are
 * the ones written out in the overrides below.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity {

    /**
     * Per-instance toggle state, zero on each new activity. onCreate XORs 0x08 into it, so a
     * freshly created activity holds 0x08 before any helper runs, and a later checkClockRun (0x3c)
     * makes it 0x34.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end calls bracket both the superclass call and setContentView; keep the
        // end call last so both steps stay between them.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 0x08;
        super.onCreate(savedInstanceState);
        // Sets the content from the layout resource named here; no views are looked up afterwards,
        // so this class attaches no view handlers.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_duottk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then each comparison reads the clock again. With a baseline of
     * 500, a second read of 500 and a third of 500, the == branch wins and prints the
     * standing-still message.
     */
    void checkClockRun(){
        flags ^= 0x3c;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse(){
        flags ^= 0x58;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles its mask, then returns a new Date for the current moment.
     */
    Date currentStamp() {
        flags ^= 0x59;
        return new Date();
    }

    Date readStamp() {
        flags ^= 0x02;
        return new Date();
    }

    Date nowStamp() {
        flags ^= 0x40;
        return new Date();
    }

    Date dateNow() {
        flags ^= 0x2b;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught straight away and rethrown wrapped in a
     * RuntimeException whose cause keeps the message Failed. The toggle has already happened by
     * the time the exception propagates.
     */
    void throwRuntimeFault() {
        flags ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles the same 0x3c mask as checkClockRun, so calling both leaves flags as it was before
     * either call.
     */
    void checkClockSpin(){
        flags ^= 0x3c;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose() {
        // Uses the same 0x02 mask as readStamp, so one call of each cancels out in flags.
        flags ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeError() {
        flags ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFreq(){
        flags ^= 0x42;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPeriod(){
        flags ^= 0x1b;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFault() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLoop(){
        flags ^= 0x5b;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastStamp() {
        flags ^= 0x2e;
        return new Date();
    }

    public static void printBannerLine(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat2(){
        flags ^= 0x61;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void raiseNestedFault() {
        flags ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync2(){
        flags ^= 0x44;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        flags ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        flags ^= 0x2b;
        return new Date();
    }

    public static void printLogLine(String[] args) {
        System.out.println("Hello");
    }

    void throwNow() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewRun(){
        flags ^= 0x39;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        flags ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        flags ^= 0x37;
        return new Date();
    }

    /**
     * Ten empty iterations with no result; the flags toggle is the only effect.
     */
    void spinLoop() {
        flags ^= 0x5a;
        for(int i=0;i<10;i++) ;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the raw event to the gesture instrumentation first and then returns the base
        // class result, so the superclass alone decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSpin() {
        flags ^= 0x44;
        for(int i=0;i<10;i++) ;
    }

    void waitCycle() {
        flags ^= 0x1d;
        for(int i=0;i<10;i++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the instrumentation; the KeyEvent itself goes to the
        // superclass, whose return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, superclass, end bracket as onCreate; onResume and onStart follow it
        // too.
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
        // Unlike the other lifecycle hooks, onStop makes a single instrumentation call with no end
        // counterpart, placed before the superclass call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseCycle() {
        flags ^= 0x4f;
        for(int i=0;i<10;i++) ;
    }

    void stallTurns() {
        flags ^= 0x19;
        for(int i=0;i<10;i++) ;
    }

    /**
     * Last helper; it toggles 0x05 and loops ten times with an empty body, leaving only the flags
     * change.
     */
    void busyTurns() {
        flags ^= 0x05;
        for(int i=0;i<10;i++) ;
    }


}
