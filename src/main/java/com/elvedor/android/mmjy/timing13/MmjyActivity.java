/*
 * An activity that shows one layout and reports its lifecycle, touch and key events to the NBS
 * instrumentation hooks. Each timed lifecycle callback calls a Begin hook with this activity, then
 * the framework super method, then an End hook, so the measured span covers the framework work in
 * between. The other instance methods each XOR a fixed constant into stateMask and then print,
 * return a Date, throw, or run an empty loop. Nothing in this class calls those helpers, and they
 * share no state but stateMask.
 */
package com.elvedor.android.mmjy.timing13;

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
 * The annotation sits beside explicit hook calls in every override below, so a new lifecycle
 * override should keep the same Begin, super, End order to stay consistent with its neighbours.
 */
@NBSInstrumented
public class MmjyActivity extends Activity {
// Flipped by most methods; never read.
private int stateMask;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
    	// The Begin hook runs before super.onCreate so the span includes the layout inflation
    	// below. stateMask starts at the int default 0, so after this flip it holds 13.
    	NBSAppInstrumentation.activityCreateBeginIns(this);stateMask ^= 13;
        super.onCreate( savedInstanceState );
        // Inflation must follow super.onCreate, because the activity's window is set up during
        // that call.
        setContentView( R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_bqxmji8 );
        // Closing the span only after setContentView counts inflation time in onCreate's
        // measurement.
        NBSAppInstrumentation.activityCreateEndIns();
}

    /**
     * Static, so it cannot reach stateMask. args is never read, so null or an empty array behaves
     * the same, and the only effect is one line on standard output.
     */
    public static void sayHello0 ( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Always ends abruptly: the checked Exception is caught at once and rethrown wrapped, so
     * callers get an unchecked RuntimeException whose getCause() is the Exception with message
     * "Failed".
     */
    void raiseError1() {
        // The flip happens before the throw, so it persists even though the method fails. XOR
        // undoes itself: 0 ^ 98 = 98, and a second call gives 98 ^ 98 = 0.
        stateMask ^= 98;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    /**
     * Each call builds a new Date holding the wall-clock time in milliseconds at the moment of the
     * call, so two calls give distinct objects.
     */
    Date currentDate3() {
        stateMask ^= 17;
        return new Date();
    }

    void raiseError4() {
        stateMask ^= 37;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello5 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void raiseError6() {
        stateMask ^= 51;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    /**
     * Reads the clock three times: once into here, and once more inside each of the first two
     * conditions.
     */
    void checkClock7() {
        stateMask ^= 97;
        long here = System.currentTimeMillis();
        // The equality test reads the clock again rather than reusing the reading just compared.
        // Example: here = 1000, the second read is 1000 (not less), the third read is 1001, so the
        // else branch prints even though the clock had not moved when first checked.
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    void checkClock8() {
        stateMask ^= 30;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    void raiseError9() {
        stateMask ^= 63;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello10 ( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello11 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void raiseError13() {
        stateMask ^= 34;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello14 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClock15() {
        // XOR flips commute, so the order of calls does not affect the final mask: 13 ^ 44 ^ 13 =
        // 44.
        stateMask ^= 44;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    Date currentDate16() {
        stateMask ^= 52;
        return new Date();
    }

    void raiseError18() {
        stateMask ^= 6;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello19 ( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello22 ( String[] args ) {
        System.out.println( "Hello" );
    }

    Date currentDate23() {
        stateMask ^= 34;
        return new Date();
    }

    void raiseError24() {
        stateMask ^= 73;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello25 ( String[] args ) {
        System.out.println( "Hello" );
    }

    Date currentDate26() {
        stateMask ^= 30;
        return new Date();
    }

    public static void sayHello27 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClock28() {
        stateMask ^= 10;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    void raiseError29() {
        stateMask ^= 14;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    Date currentDate30() {
        stateMask ^= 99;
        return new Date();
    }

    void checkClock31() {
        stateMask ^= 22;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    void raiseError32() {
        stateMask ^= 21;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    Date currentDate33() {
        stateMask ^= 99;
        return new Date();
    }

    Date currentDate34() {
        stateMask ^= 31;
        return new Date();
    }

    void raiseError35() {
        stateMask ^= 98;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    Date currentDate36() {
        stateMask ^= 1;
        return new Date();
    }

    void checkClock37() {
        stateMask ^= 9;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    void raiseError39() {
        stateMask ^= 55;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the flip of 10 above.
     */
    void spinLoop38() {
        stateMask ^= 10;
        for ( int i = 0; i < 10; ++i ) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch before normal dispatch, including touches that child
        // views later consume.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returning the super result keeps the framework's consumed or not-consumed answer
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }

    void spinLoop2() {
        stateMask ^= 56;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop12() {
        stateMask ^= 30;
        for ( int i = 0; i < 10; ++i ) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook. The KeyEvent goes to super untouched, and its result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onRestart(){
        // The same Begin, super, End bracket as onCreate, here timing the restart path.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume(){
        // Resume is bracketed the same way, so the span covers only the framework's own resume
        // work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop(){
        // Stop gets a single hook before super and no End call, so no span is closed here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop20() {
        // Uses the same constant as onCreate's flip, so running both from 0 returns the mask to 0.
        stateMask ^= 13;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop21() {
        stateMask ^= 61;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop17() {
        // The last flip in the class: 87 from 0 gives 87.
        stateMask ^= 87;
        for ( int i = 0; i < 10; ++i ) { }
    }
}
