/*
 * Hosts one screen whose layout is set in onCreate and passes each lifecycle callback, touch
 * dispatch and key press to the NBS instrumentation classes around the normal Activity behaviour.
 * Lifecycle overrides bracket their super call with a Begin call before it and an End call after
 * it, so everything between, including layout inflation in onCreate, falls inside that pair;
 * onStop makes one call before super. Touch and key handlers report the event, then return the
 * framework's own result unchanged. The remaining helpers fold constants into checksum and return
 * dates, throw, print or loop, independent of the lifecycle methods.
 */
package com.elvedor.android.mmjy.timing35;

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
 * Extends the platform Activity directly, so each lifecycle override below must keep its super
 * call or the platform throws SuperNotCalledException.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by every method, never read
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate so the Begin/End pair spans the framework's own setup as
        // well as the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Uses 5, the same constant as getCurrentDate, so creation followed by one getCurrentDate
        // call leaves checksum at 0.
        checksum^=5;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's content; views from it exist only
        // after this line, so any view lookups must follow it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_wqrlua0);
        // Closes the pair opened at the top; if anything between throws, this line is skipped and
        // the pair stays open.
        NBSAppInstrumentation.activityCreateEndIns();
    }



    /**
     * Static and ignores its argument, so null is fine; it prints "Hello" and leaves checksum
     * alone.
     */
    public static void printGreeting(String name[]){
        System.out.println("Hello");
    }


    /**
     * Takes a baseline time, then prints which of three cases a later reading fell into;
     * "travelling" needs the wall clock to be set back between reads.
     */
    void checkClockDrift(){
        checksum^=0x57;
        long start = System.currentTimeMillis();
        // The equality test below takes a third reading, so "stood still" means that third read
        // matched start, which is common when all reads land in the same millisecond.
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Always throws: a checked Exception with message "Failed" is wrapped in a RuntimeException,
     * so callers need no throws clause, and the cause is available via getCause().
     */
    void raiseFailure() {
        checksum^=0xa;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date for the current time on every call, so callers never share one instance.
     */
    Date getCurrentDate() {
        checksum^=0x5;
        return new Date();
    }


    void checkClockDrift2(){
        checksum^=0x54;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date getCurrentDate2() {
        checksum^=0x2e;
        return new Date();
    }


    Date getCurrentDate3() {
        checksum^=0x1a;
        return new Date();
    }


    void checkClockDrift3(){
        checksum^=0x4a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date getCurrentDate4() {
        checksum^=0x15;
        return new Date();
    }


    public static void printGreeting2(String name[]){
        System.out.println("Hello");
    }


    void raiseFailure2() {
        checksum^=0x26;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate5() {
        checksum^=0x44;
        return new Date();
    }


    /**
     * Shares constant 0xa with raiseFailure and idleWait8; the XOR is applied before the throw, so
     * any two of these calls cancel in checksum.
     */
    void raiseFailure3() {
        checksum^=0xa;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure4() {
        checksum^=0x42;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting3(String name[]){
        System.out.println("Hello");
    }


    public static void printGreeting4(String name[]){
        System.out.println("Hello");
    }


    Date getCurrentDate6() {
        checksum^=0x4c;
        return new Date();
    }


    void checkClockDrift4(){
        checksum^=0x4d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void raiseFailure5() {
        checksum^=0x23;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting5(String name[]){
        System.out.println("Hello");
    }


    void raiseFailure6() {
        checksum^=0x12;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting6(String name[]){
        System.out.println("Hello");
    }


    public static void printGreeting7(String name[]){
        System.out.println("Hello");
    }


    Date getCurrentDate7() {
        checksum^=0x35;
        return new Date();
    }


    Date getCurrentDate8() {
        checksum^=0x39;
        return new Date();
    }


    public static void printGreeting8(String name[]){
        System.out.println("Hello");
    }


    Date getCurrentDate9() {
        checksum^=0x43;
        return new Date();
    }


    Date getCurrentDate10() {
        checksum^=0x3d;
        return new Date();
    }


    /**
     * Same clock comparison as checkClockDrift with its own constant.
     */
    void checkClockDrift5(){
        checksum^=0x2e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void checkClockDrift6(){
        checksum^=0x4f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date getCurrentDate11() {
        checksum^=0x5f;
        return new Date();
    }


    void checkClockDrift7(){
        checksum^=0x5b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Ten empty iterations; apart from the XOR it has no effect and gives no guaranteed delay.
     */
    void idleWait() {
        checksum^=0x48;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait2() {
        checksum^=0x34;
        for (int i = 0; i <10; i++) {

        }
    }


    /**
     * Passes every touch event to the gesture instrument before normal dispatch, then returns
     * super's result, so whether the event is consumed is still decided only by the framework and
     * the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleWait3() {
        checksum^=0x18;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait4() {
        checksum^=0x37;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait5() {
        checksum^=0x16;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait6() {
        checksum^=0x26;
        for (int i = 0; i <10; i++) {

        }
    }


    /**
     * Reports only the key code, not the KeyEvent, and returns super's result, so Back and other
     * keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same Begin, super, End bracketing as onCreate; the platform calls it before onStart when a
     * stopped activity comes back.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Bracketed like onCreate; it runs after onStart each time the screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Bracketed like onCreate; it runs after onCreate or onRestart and before onResume.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, it makes a single call before super.onStop with no matching End
     * call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleWait7() {
        checksum^=0x3;
        for (int i = 0; i <10; i++) {

        }
    }


    /**
     * Shares constant 0xa with raiseFailure and raiseFailure3, so pairing it with either leaves
     * checksum unchanged.
     */
    void idleWait8() {
        checksum^=0xa;
        for (int i = 0; i <10; i++) {

        }
    }


}
