/*
 * Hosts one screen whose lifecycle callbacks, touch dispatch and key presses are each wrapped with
 * NBS instrumentation calls around the framework's own handling. The screen's content comes from a
 * single layout that is set in onCreate. The remaining package-private and static helpers stand
 * alone: they return fresh Date objects, print clock-comparison or "Hello" lines to standard
 * output, throw a RuntimeException wrapping a checked Exception, or count through an empty loop.
 * Every instance helper, and onCreate, XORs its own constant into the shared per-instance mixState
 * field.
 */
package com.elvedor.android.mmjy.timing18;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class DiagnosticActivity extends Activity  {

    private int mixState;  // only ever toggled, never read

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // recorded span covers both the framework's creation work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR toggles bits, so applying the same constant twice cancels out: a fresh instance
        // holds 0, this makes it 0x29, and checkClockOrder applies 0x29 again to bring it back to
        // 0; the call order never changes the final value.
        mixState ^= 0x29;
        super.onCreate(savedInstanceState);
        // Views in this layout exist only after this call, so any view lookup added here must come
        // after it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_qbddum12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call builds a new Date holding the instant of construction, so two calls return
     * distinct objects and a caller may change one without touching the other.
     */
    java.util.Date getCurrentDate() {
        mixState ^= 0x25;
        return new java.util.Date();
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught at once, then rethrown as
     * an unchecked RuntimeException whose getCause() is that Exception with message "Failed", so
     * callers need no throws clause.
     */
    void throwWrappedFailure() {
        mixState ^= 0x1c;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so null or empty input behaves the same; the only effect is
     * "Hello" plus a line separator on standard output.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getSystemDate() {
        mixState ^= 0x45;
        return new java.util.Date();
    }

    /**
     * The clock is read three times: once to store the start, again for the less-than test, and a
     * third time for the equality test.
     */
    void checkClockDirection() {
        mixState ^= 0xb;

        long startTime = System.currentTimeMillis();
        // Example: the start reads 1000 and this read gives 1000, so the test is false; the next
        // branch reads again, and if that gives 1001 the "moving forward" line prints. A read
        // below the start is possible because currentTimeMillis follows the wall clock, which can
        // be set back.
        if (System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap behaviour as throwWrappedFailure, and it toggles the same 0x1c that
     * checkClockPhase and getTodayDate also use.
     */
    void raiseWrappedError() {
        mixState ^= 0x1c;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockDirection; only the XOR constant and the name of the
     * local differ.
     */
    void checkClockSkew() {
        mixState ^= 0x27;

        long loadSpan = System.currentTimeMillis();
        if (System.currentTimeMillis() < loadSpan){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == loadSpan){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x04;

        long diff = System.currentTimeMillis();
        if (System.currentTimeMillis() < diff){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == diff){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed".
     */
    void signalWrappedFault() {
        mixState ^= 0x57;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrappedException() {
        mixState ^= 0x06;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        mixState ^= 0x1c;

        long timeCode = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCode){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeCode){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mixState ^= 0x29;

        long iterID = System.currentTimeMillis();
        if (System.currentTimeMillis() < iterID){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == iterID){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getNowDate() {
        mixState ^= 0x10;
        return new java.util.Date();
    }

    /**
     * Uses 0x2f; no other method in this class applies that constant, so it always leaves those
     * bits changed.
     */
    void propagateWrappedError() {
        mixState ^= 0x2f;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        mixState ^= 0x5f;

        long buildTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < buildTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == buildTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getTodayDate's 0x1c is shared with three other methods, so calling any two of them restores
     * the bits they touch.
     */
    java.util.Date getTodayDate() {
        mixState ^= 0x1c;
        return new java.util.Date();
    }

    java.util.Date getDateValue() {
        mixState ^= 0x4b;
        return new java.util.Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrappedFault() {
        mixState ^= 0x1d;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mixState ^= 0x32;

        long currentTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTs){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTs){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getTimeDate() {
        mixState ^= 0x22;
        return new java.util.Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        // Shares 0x45 with getSystemDate, so calling both leaves mixState as it was.
        mixState ^= 0x45;

        long jobStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < jobStart){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jobStart){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void reportWrappedError() {
        mixState ^= 0x28;
        Exception exc = new Exception("Failed");
        try {
            throw exc;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getClockDate() {
        mixState ^= 0x3a;
        return new java.util.Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend(){
        mixState ^= 0x17;

        long scheduledAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < scheduledAt){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == scheduledAt){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The gesture is reported first, then the event goes to the framework, and its result is
     * returned unchanged, so touch handling behaves exactly as without instrumentation.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty, so the counter runs from 0 to 9 and nothing else changes; the XOR is
     * the only lasting effect.
     */
    void idleLoop() {
        mixState ^= 0x15;
        for (int loop = 0; loop < 10; loop++) ;
    }

    void pauseLoop() {
        mixState ^= 0x4a;
        for (int loop = 0; loop < 10; loop++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key code is passed to the instrumentation; the event itself goes on to super,
        // whose result decides whether the key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart(){
        // Begin and end bracket super.onRestart, so the recorded span covers only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume(){
        // Same begin/super/end bracketing as onRestart, here around onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart(){
        // Same bracketing again, around onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {

        // Unlike the other callbacks, stop is a single instrumentation call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void busyWait() {
        mixState ^= 0x0d;
        for (int loop = 0; loop < 10; loop++) ;
    }

    void stallLoop() {
        mixState ^= 0x60;
        for (int loop = 0; loop < 10; loop++) ;
    }

    /**
     * holdLoop and waitLoop both apply 0x5e, so calling both in either order leaves mixState
     * unchanged.
     */
    void holdLoop() {
        mixState ^= 0x5e;
        for (int loop = 0; loop < 10; loop++) ;
    }

    void waitLoop() {
        mixState ^= 0x5e;
        for (int loop = 0; loop < 10; loop++) ;
    }

    void delayLoop() {
        // Same empty ten-step loop; 0x2c is applied by no other method here.
        mixState ^= 0x2c;
        for (int loop = 0; loop < 10; loop++) ;
    }

}
