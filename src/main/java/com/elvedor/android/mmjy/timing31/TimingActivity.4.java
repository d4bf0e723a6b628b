/*
 * Shows one layout and reports its lifecycle, touch and key events to the NetworkBench
 * instrumentation agent, wrapping each lifecycle callback in a begin call and an end call around
 * the superclass call. Next to these are many small helpers. The static ones print "Hello". Each
 * instance helper first flips bits of the shared int tickState with XOR, then prints a clock
 * comparison, returns the current Date, throws, or runs an empty loop. The value of tickState
 * depends only on which helpers ran an odd number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.timing31;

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
     * Starts at 0 and changes only through XOR with a fixed constant per method, so a helper flips
     * the same bits on every call: checkClock1 run twice gives 0 ^ 93 ^ 93 = 0. Helpers that share
     * a constant cancel each other, as throwFailure1 and throwFailure3 do with 11. No method here
     * branches on the field or returns it.
     */
    private int tickState;

    /**
     * Static, so it needs no activity instance and leaves tickState alone. The array is never
     * read, so null or empty input still prints one line.
     */
    public static void sayHello1(String ss[]) {
        System.out.println("Hello");
    }
    /**
     *  Updates tickState and reports how the clock moved between two reads.
     */
    void checkClock1(){tickState ^= 93;
        // then is the first of up to three clock reads, because each test below makes its own
        // call. With then = 1000, if the first test reads 1000 and the second reads 1001, both
        // tests fail and the moving-forward line prints.
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure1() {
// The XOR runs before the try, so tickState keeps the change even though the method never returns
// normally.
tickState ^= 11;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. Callers receive a RuntimeException whose getCause() is the exception
            // with message "Failed".
            throw new RuntimeException(e);


        }
    }
    void checkClock2(){tickState ^= 94;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date holding the time of the call, so a caller that changes the
     * returned object does not affect later results.
     */
    Date currentDate1(){tickState ^= 4;
return new Date();

    }

    public static void sayHello2(String ss[]) {
        System.out.println("Hello");
    }

    public static void sayHello4(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure2() {
tickState ^= 87;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    Date currentDate2(){tickState ^= 80;
return new Date();

    }

    public static void sayHello5(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure3() {
tickState ^= 11;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    public static void sayHello6(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure4() {
tickState ^= 37;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    Date currentDate3(){tickState ^= 52;
return new Date();

    }

    void throwFailure5() {
tickState ^= 69;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    public static void sayHello3(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure6() {
tickState ^= 98;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    Date currentDate4(){tickState ^= 92;
return new Date();

    }

    public static void sayHello7(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure7() {
tickState ^= 53;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    void checkClock3(){tickState ^= 34;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock4(){tickState ^= 47;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5(){tickState ^= 87;
return new Date();

    }

    void checkClock5(){tickState ^= 5;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6(){tickState ^= 75;
return new Date();

    }

    void throwFailure8() {
tickState ^= 10;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    public static void sayHello8(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure9() {
tickState ^= 96;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    void checkClock6(){tickState ^= 24;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7(){tickState ^= 75;
return new Date();

    }

    /**
     * XOR with 1 flips only the lowest bit, so each call switches tickState between even and odd,
     * for example 62 to 63 and back.
     */
    void throwFailure10() {
tickState ^= 1;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    void spinLoop1() {
        tickState ^= 12;
// The body is empty and i is local to the loop, so after ten passes the XOR above is the method's
// only lasting effect.
for(int i=0;i<10;i++) { ; }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported first, and super's result is then returned as is, so normal touch
        // dispatch and its consumed flag are unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop2() {
        tickState ^= 54;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop3() {
        tickState ^= 53;
for(int i=0;i<10;i++) { ; }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the agent. The event goes on to super, whose return value
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call comes only after setContentView, so the span
        // between them covers the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
tickState ^= 62;
		super.onCreate(savedInstanceState);

        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_nfayjg6);

        NBSAppInstrumentation.activityCreateEndIns();
    }


@Override
public void onRestart() {
    // Uses the same begin, super, end order as onCreate, as do onResume and onStart below, so each
    // pair encloses only the framework's own work for that step.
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
// onStop reports with a single call placed before super, not with a begin and end pair.
NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop4() {
        tickState ^= 41;
for(int i=0;i<10;i++) { ; }
    }

    /**
     * spinLoop3 also uses 53, so running both leaves tickState as it was: 53 ^ 53 = 0.
     */
    void spinLoop5() {
        tickState ^= 53;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop6() {
        tickState ^= 64;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop7() {
        tickState ^= 11;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop8() {
        tickState ^= 99;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop9() {
        tickState ^= 14;
for(int i=0;i<10;i++) { ; }
    }
}
