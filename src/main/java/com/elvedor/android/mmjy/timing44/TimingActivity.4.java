/*
 * Shows one layout and passes lifecycle, touch and key callbacks to the networkbench
 * instrumentation, wrapping each superclass call so the agent can time it. Next to that,
 * package-private helpers each XOR a fixed constant into the private seed field. Each then does
 * one fixed job: return a fresh Date, print which way the wall clock moved, throw a wrapped
 * exception, or run an empty loop. No method calls another, so the only shared state is seed, and
 * its value after any sequence of calls is the XOR of the constants involved, whatever the order.
 * The public static methods print Hello and touch no instance state.
 */
package com.elvedor.android.mmjy.timing44;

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
     * Starts at 0 and changes only by XOR with constants, so each method's effect undoes itself:
     * calling the same method twice leaves seed where it was, and the order of calls never changes
     * the final value.
     */
    private int seed;

    /**
     * Static and independent of any instance; args is never read, so null or an empty array both
     * just print Hello.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    Date getDate(){
        // The toggle happens before the Date is built, so seed changes even if the caller discards
        // the result; from 0, one call gives 0x53 and a second call restores 0.
        seed ^= 0x53;
        return new Date();
    }

    public static void greet(String[] args){
        System.out.println("Hello");
    }

    void checkClock(){
        seed ^= 0x08;
        // currentTimeMillis is wall-clock time, so a later reading can be smaller than t0 if the
        // system clock is set back; each comparison below takes its own fresh reading rather than
        // reusing one.
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void wave(String[] args){
        System.out.println("Hello");
    }

    void raiseError(){
        // The XOR runs before the throw, so seed keeps its new value even though this method never
        // returns normally.
        seed ^= 0x3c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause; callers see a RuntimeException whose getCause() is the Exception with
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    Date getNowDate(){
        seed ^= 0x58;
        return new Date();
    }

    void verifyClock(){
        seed ^= 0x44;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args){
        System.out.println("Hello");
    }

    void triggerError(){
        seed ^= 0x49;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }

    Date getTimestamp(){
        seed ^= 0x52;
        return new Date();
    }

    void inspectClock(){
        seed ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    Date getCurrentDate(){
        seed ^= 0x57;
        return new Date();
    }

    Date getDateValue(){
        // Shares 0x3f with sampleClock, so getDateValue followed by sampleClock returns seed to
        // its prior value.
        seed ^= 0x3f;
        return new Date();
    }

    void probeClock(){
        seed ^= 0x48;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock(){
        seed ^= 0x13;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock(){
        seed ^= 0x29;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args){
        System.out.println("Hello");
    }

    void failWithError(){
        seed ^= 0x42;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args){
        System.out.println("Hello");
    }

    void scanClock(){
        seed ^= 0x35;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate(){
        seed ^= 0x14;
        return new Date();
    }

    Date fetchDate(){
        seed ^= 0x51;
        return new Date();
    }

    void checkTime(){
        seed ^= 0x0c;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock(){
        // checkClock and watchClock both XOR 0x08, so calling one after the other leaves seed
        // unchanged: 0x00 -> 0x08 -> 0x00.
        seed ^= 0x08;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate(){
        seed ^= 0x59;
        return new Date();
    }

    void sampleClock(){
        seed ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClock(){
        seed ^= 0x49;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock(){
        seed ^= 0x3d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args){
        System.out.println("Hello");
    }

    void measureClock(){
        seed ^= 0x4d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClock(){
        // 0x13 is also used by examineClock; from seed 0x30 (after onCreate), examineClock then
        // logClock gives 0x23 and then 0x30 again.
        seed ^= 0x13;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate(){
        // Same constant as traceClock and triggerError, so any two of the three cancel, e.g. 0x00
        // -> 0x49 -> 0x00.
        seed ^= 0x49;
        return new Date();
    }

    void spinIdle(){
        seed ^= 0x4f;
        // Ten iterations with an empty body; the only lasting effect of the method is the XOR
        // above.
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void pauseIdle(){
        seed ^= 0x24;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void waitIdle(){
        seed ^= 0x1b;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void stall(){
        seed ^= 0x34;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void hold(){
        seed ^= 0x57;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before any other work and End after setContentView, so the bracketed
        // span includes the seed toggle, super.onCreate and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 0x30;
        // super.onCreate must be called, or Activity throws SuperNotCalledException, and the
        // layout is set only after it returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_uwnvga0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The instrument sees every event first, but the return value is always super's, so touch
        // handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Only the key code is recorded; whether the event is consumed comes from super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // onRestart, onResume and onStart each bracket their super call with a Begin/End pair; new
        // work placed between the two calls falls inside the same span.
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
        // Unlike the other lifecycle hooks, stop is reported with a single call made before
        // super.onStop, with no End counterpart.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
