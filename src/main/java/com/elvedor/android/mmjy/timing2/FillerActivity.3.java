/*
 * An Android activity that shows one layout and brackets each lifecycle, key and touch callback
 * with NBS instrumentation calls around or before the Activity superclass call. Next to it sit
 * many package-private helpers, and each one XORs a fixed constant into the private checksum
 * field. After that, a helper either returns a new Date, throws a RuntimeException wrapping a
 * checked Exception, runs an empty ten-step loop, or prints one of three lines comparing clock
 * readings. The static sayHello methods only print "Hello" and touch no state. Because XOR is its
 * own inverse and order-independent, checksum depends only on how many times each constant was
 * applied, not on call order.
 */
package com.elvedor.android.mmjy.timing2;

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
public class FillerActivity extends Activity {
    /**
     * The String[] parameter is never read, so any array, including null, is accepted and the only
     * effect is one line on standard output.
     */
    public static void sayHello0(String[] x) {
        System.out.println("Hello");    
    }
    
    /**
     * Toggles checksum with 85 before returning a Date for the current instant; calling it twice
     * restores the previous value, e.g. 0 -> 85 -> 0.
     */
    Date currentDate1() {
        checksum ^= 85;
        return new Date();
    }
    
    /**
     * Never returns normally: the checksum change happens before the throw, so it stays applied
     * even though the caller sees a RuntimeException.
     */
    void throwFailure2() {
        checksum ^= 39;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            // Wrapping the checked Exception as the cause lets the method omit a throws clause;
            // callers can read the "Failed" message through getCause().
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello3(String[] x) {
        System.out.println("Hello");    
    }
    
    /**
     * Reads the wall clock once and compares it with fresh readings in each condition, so the
     * equal branch tests a third reading and not the second.
     */
    void checkClock4() {
        checksum ^= 14;
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can be taken; otherwise a reading within the same millisecond prints the second
        // message, and a later one prints the third.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHello5(String[] x) {
        System.out.println("Hello");    
    }
    
    public static void sayHello6(String[] x) {
        System.out.println("Hello");    
    }
    
    void checkClock7() {
        checksum ^= 16;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock8() {
        checksum ^= 3;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock9() {
        checksum ^= 38;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The loop has an empty body and runs exactly ten iterations; the only lasting effect is the
     * XOR with 100.
     */
    void spin10() {
        checksum ^= 100;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    void checkClock11() {
        checksum ^= 81;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHello12(String[] x) {
        System.out.println("Hello");    
    }
    
    public static void sayHello13(String[] x) {
        System.out.println("Hello");    
    }
    
    /**
     * Same pattern as throwFailure2 with a different constant; the XOR with 59 still lands before
     * the exception escapes.
     */
    void throwFailure14() {
        checksum ^= 59;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello15(String[] x) {
        System.out.println("Hello");    
    }
    
    void throwFailure16() {
        checksum ^= 90;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwFailure17() {
        checksum ^= 3;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate18() {
        checksum ^= 35;
        return new Date();
    }
    
    public static void sayHello19(String[] x) {
        System.out.println("Hello");    
    }
    
    /**
     * Starts at 0 for each new activity instance and is changed only by XOR with constants, e.g.
     * currentDate1 (85) then checkClock4 (14) leaves 85 ^ 14 = 91.
     */
    private int checksum;
    
    Date currentDate20() {
        checksum ^= 53;
        return new Date();
    }
    
    /**
     * Like checkClock4 but toggles checksum with 24; the printed message depends only on the clock
     * readings, not on checksum.
     */
    void checkClock21() {
        checksum ^= 24;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwFailure22() {
        checksum ^= 45;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Toggles checksum with 58, then runs the same empty ten-step loop.
     */
    void spin24() {
        checksum ^= 58;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    public static void sayHello23(String[] x) {
        System.out.println("Hello");    
    }
    
    void spin25() {
        checksum ^= 78;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    void checkClock26() {
        checksum ^= 38;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate27() {
        checksum ^= 56;
        return new Date();
    }
    
    void throwFailure28() {
        checksum ^= 11;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Toggles checksum with 10 before the same three-way clock comparison.
     */
    void checkClock29() {
        checksum ^= 10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock30() {
        checksum ^= 22;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHello31(String[] x) {
        System.out.println("Hello");    
    }
    
    void throwFailure32() {
        checksum ^= 98;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date currentDate33() {
        checksum ^= 10;
        return new Date();
    }
    
    void throwFailure34() {
        checksum ^= 49;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwFailure35() {
        checksum ^= 72;
        try {
            throw new Exception("Failed"); 
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello36(String[] x) {
        System.out.println("Hello");    
    }
    
    public static void sayHello37(String[] x) {
        System.out.println("Hello");    
    }
    
    void spin38() {
        checksum ^= 33;
        for (int xxx = 0; xxx < 10; xxx++)
            ;
    }
    
    /**
     * Same as the other spin helpers; 78 is also used by spin25, so calling both cancels their
     * combined effect on checksum.
     */
    void spin39() {
        checksum ^= 78;
        for (int xxx = 0; xxx < 10; xxx++)
            ;    
    }
    
    /**
     * The instrumentation begin call comes first so that the XOR with 25, the superclass work and
     * layout inflation all fall inside the bracketed span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 25;
        // The superclass onCreate must run before setContentView; Activity requires the super call
        // in onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_msbwsk10);
        // Closes the span opened at the top only after the content view is set, so layout
        // inflation is counted.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // Each of these lifecycle overrides wraps the superclass call in a matching begin/end pair
        // and adds no other behaviour.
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
    	// Unlike the other callbacks, stop uses a single instrumentation call made before the
    	// superclass work, with no end call.
    	NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
       // Only the key code is reported; the return value comes from the default Activity handling,
       // so key behaviour is unchanged.
       NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
	 @Override
	    public boolean dispatchTouchEvent(MotionEvent ev) {
		 // The event goes to the gesture instrumentation first, then normal dispatch runs; its
		 // result tells the caller whether the touch was consumed.
		 NBSGestureInstrument.dispatchTouchEvent(ev);
	        return super.dispatchTouchEvent(ev);
	    }
}
