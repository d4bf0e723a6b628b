/*
 * Shows one screen built from a fixed layout, and reports its lifecycle, touch and key events to
 * the NBS instrumentation classes, wrapping each framework call with begin and end hooks. onCreate
 * is the only framework callback that changes state; the clock printers, Date factories, throwing
 * methods, greetings and empty loops beside it each XOR their own constant into state but are
 * never called from the overridden callbacks. In the lifecycle hooks the order is fixed: the begin
 * call precedes super and the end call follows it, so the measured span covers the framework's own
 * work.
 */
package com.elvedor.android.mmjy.timing8;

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
 * The annotation marks the class for the instrumentation library; the explicit hook calls in the
 * overrides below carry the reporting.
 */
@NBSInstrumented
public class ClockActivity extends Activity{
    
    /**
     * Starts at 0 per activity instance; changed only through XOR, first by onCreate with 35.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Called before super.onCreate so the measured creation span includes the framework's
        // setup and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
    	state ^= 35;


        // Must run before setContentView; Android requires the superclass onCreate to be called,
        // and it throws if that is skipped.
        super.onCreate(savedInstanceState);


        // Inflates the fixed layout resource and makes it this activity's view hierarchy.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_urlkwf5);


    	
        // Ends the span started above; it follows setContentView, so inflation time is counted
        // inside it.
        NBSAppInstrumentation.activityCreateEndIns();
    }


    void checkClockDrift11(){
        state ^= 66;


        long now = System.currentTimeMillis();


        // Reads the clock afresh; a result below now means the wall clock moved backwards between
        // the two reads.
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate19(){
        state ^= 5;


        return new Date();
    }


    public static void printHello17(String[] args){
        System.out.println("Hello");
    }


    /**
     * Flips state with 48 and then always throws, so the toggle stays even though the caller only
     * sees the exception.
     */
    void raiseFailure20(){
        state ^= 48;


        // Wrapping the checked exception lets this method throw without a throws clause;
        // getCause() on the result returns the original.
        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDate20(){
        state ^= 52;


        return new Date();
    }


    void raiseFailure21(){
        state ^= 18;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure22(){
        state ^= 63;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDate21(){
        state ^= 82;


        return new Date();
    }


    public static void printHello18(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure23(){
        state ^= 86;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure24(){
        state ^= 20;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDate22(){
        state ^= 68;


        return new Date();
    }


    Date currentDate23(){
        state ^= 83;


        return new Date();
    }


    Date currentDate24(){
        state ^= 58;


        return new Date();
    }


    void raiseFailure25(){
        state ^= 38;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDate25(){
        state ^= 7;


        return new Date();
    }


    Date currentDate26(){
        state ^= 98;


        return new Date();
    }


    void checkClockDrift12(){
        state ^= 8;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate27(){
        state ^= 30;


        return new Date();
    }


    void checkClockDrift13(){
        // Uses 72, as checkClockDrift14 does, so calling both once leaves state unchanged.
        state ^= 72;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate28(){
        state ^= 73;


        return new Date();
    }


    Date currentDate29(){
        state ^= 52;


        return new Date();
    }


    void checkClockDrift14(){
        state ^= 72;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate30(){
        state ^= 6;


        return new Date();
    }


    public static void printHello19(String[] args){
        System.out.println("Hello");
    }


    Date currentDate31(){
        state ^= 99;


        return new Date();
    }


    void checkClockDrift15(){
        state ^= 91;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseFailure26(){
        state ^= 42;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello20(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure27(){
        state ^= 40;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift16(){
        state ^= 74;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseFailure28(){
        state ^= 84;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void spinLoop18(){
        state ^= 20;


        // Counts i to 10 with an empty body and returns nothing.
        for(int i = 0; i < 10; i++);
    }



    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent motionEvent){  
        // The gesture is reported before the framework dispatches it, so the report happens even
        // if a view consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);  
        boolean ret = super.dispatchTouchEvent(motionEvent);  
        // Returns super's result unchanged, so true still means some view handled the touch.
        return ret;  
    }  void spinLoop19(){
        state ^= 99;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop20(){
        state ^= 25;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop21(){
        state ^= 42;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop22(){
        state ^= 58;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop23(){
        state ^= 96;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop24(){
        state ^= 49;


        for(int i = 0; i < 10; i++);
    }


    @Override
    public boolean onKeyDown(int keyCode,KeyEvent keyEvent){  
         // The key code is reported before normal handling; the KeyEvent itself is not passed to
         // the hook.
         NBSActionInstrumentation.onKeyDownAction(keyCode);  
         boolean ret = super.onKeyDown(keyCode,keyEvent);  
         // Passing through super's result keeps default behavior such as Back closing the
         // activity.
         return ret;  
     }  @Override
	public void onRestart(){
		// The begin hook precedes super.onRestart and the end hook follows it on the same line,
		// bracketing the framework restart.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}

		@Override
	public void onResume(){
		// Same bracket order as onRestart, measuring the framework's resume work.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();NBSAppInstrumentation.activityResumeEndIns();}

		@Override
	public void onStart(){
		// Begin and end hooks surround super.onStart, so the span covers only the framework start.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();NBSAppInstrumentation.activityStartEndIns();}

		@Override
	public void onStop(){
		// Unlike the other lifecycle hooks, onStop has a single report made before super.onStop
		// and no end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();}

        void spinLoop25(){
        // 25 is also used by spinLoop20, so one call of each cancels: s ^ 25 ^ 25 = s.
        state ^= 25;


        for(int i = 0; i < 10; i++);
    }

}
