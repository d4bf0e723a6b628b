/*
 * Shows one layout as an Activity and reports its lifecycle, touch and key events to the NBS
 * instrumentation classes. Each create, restart, resume and start callback is bracketed by a begin
 * call before the super call and an end call after it. The other instance methods share the
 * private int mixState. Each one XORs in a fixed mask and then reads the clock, builds a Date,
 * throws a wrapped exception or counts through an empty loop. Static greet methods print Hello. Of
 * the methods that change mixState, only onCreate is a framework callback. Because XOR is
 * commutative, the order of later calls never changes the final value.
 */
package com.elvedor.android.mmjy.timing20;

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
     * Starts at 0 and holds 0x2f after onCreate. A later spinOne (0x46) would make it 0x2f ^ 0x46
     * = 0x69.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the matching end call after
        // setContentView, so the pair encloses both the framework's create work and layout
        // inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Touches only this field, so where it sits relative to the framework calls has no effect
        // on them.
        mixState ^= 0x2f;
        super.onCreate(savedInstanceState);
        // Inflates the screen's layout inside the begin/end pair. Moving it below
        // activityCreateEndIns would put inflation outside that pair.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_jczkbf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR with 0x46 is the only change the method
     * makes.
     */
    void spinOne(){
        mixState^=0x46;
        for (int i=0;i<10;i++){

        }
    }

    void spinTwo(){
        mixState^=0x54;
        for (int i=0;i<10;i++){

        }
    }

    /**
     * Returns a new Date at the current time on each call. The mask 0x35 is applied whether or not
     * the caller uses the result.
     */
    Date freshDateOne(){
        mixState^=0x35;
        return new Date();
    }
    /**
     * Throws on every call. The checked Exception is wrapped in a RuntimeException whose
     * getCause() returns it with the message "Failed". The XOR with 0x40 has already happened by
     * the time the exception leaves.
     */
    void failOne(){
        mixState^=0x40;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    void failTwo(){
        mixState^=0x29;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }

    }
    void failThree(){
        mixState^=0x42;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    /**
     * Static, and args is never read, so a null array works; greetTwo to greetSeven are identical.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }
    Date freshDateTwo(){
        // Mask 0x1 is shared with freshDateTen, and 0xc below with freshDateThirteen, so each pair
        // cancels.
        mixState^=0x1;
        return new Date();
    }
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void spinThree(){
        mixState^=0x4a;
        for (int i=0;i<10;i++){

        }
    }
    Date freshDateThree(){
        mixState^=0xc;
        return new Date();
    }

    /**
     * Stores one clock reading, then takes a fresh reading in each comparison. The equality
     * message is the usual result when both readings land in the same millisecond. The first
     * message needs the wall clock to have moved backwards.
     */
    void checkTimeOne() {
        mixState^=0x2d;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date freshDateFour(){
        mixState^=0x23;
        return new Date();
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTwo() {
        mixState^=0x53;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failFive(){
        // Mask 0x28 is also used by freshDateSeven, so a failed call here followed by that method
        // restores mixState.
        mixState^=0x28;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }


    void checkTimeThree() {
        mixState^=0x21;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date freshDateFive(){
        mixState^=0x5b;
        return new Date();
    }

    Date freshDateSix(){
        mixState^=0x2e;
        return new Date();
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date freshDateSeven(){
        mixState^=0x28;
        return new Date();
    }
    Date freshDateEight(){
        mixState^=0x18;
        return new Date();
    }
    void checkTimeFour(){
        // Mask 0x24 is also used by checkTimeFive, and checkTimeTwo and checkTimeSix share 0x53,
        // so each pair cancels when both run.
        mixState^=0x24;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void failSix(){
        mixState^=0x58;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }

    }
    Date freshDateNine(){
        mixState^=0x15;
        return new Date();
    }

    Date freshDateTen(){
        mixState^=0x1;
        return new Date();
    }

    void checkTimeFive(){
        mixState^=0x24;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date freshDateEleven(){
        mixState^=0x12;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date freshDateTwelve(){
        mixState^=0x7;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void failSeven(){
        mixState^=0x2e;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }




    void checkTimeSix(){
        mixState^=0x53;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date freshDateThirteen(){
        mixState^=0xc;
        return new Date();
    }
    Date freshDateFourteen(){
        mixState^=0x4;
        return new Date();
    }
    void spinSix(){
        mixState^=0x64;
        for (int i=0;i<10;i++){

        }
    }
    void spinSeven(){
        mixState^=0x1f;
        for (int i=0;i<10;i++){

        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to the instrumentation first, then returns the superclass result
        // unchanged, so whether the touch is consumed is decided by normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The full KeyEvent goes to the superclass, whose return
        // value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end order as onCreate. onResume and onStart below follow the same
        // pattern.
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
        // Stop is reported with a single call before super.onStop, unlike the other lifecycle
        // methods, which use paired begin and end calls.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinFour(){
        mixState^=0x50;
        for (int i=0;i<10;i++){

        }
    }
    void spinFive(){
        // Mask 0x9 flips bits 0 and 3. Starting from 0x2f after onCreate, it gives 0x26.
        mixState^=0x9;
        for (int i=0;i<10;i++){

        }
    }
}
