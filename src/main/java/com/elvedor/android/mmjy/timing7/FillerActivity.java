/*
 * An Android screen that shows its own layout and passes its lifecycle, touch and key callbacks to
 * the NBS instrumentation classes while keeping the standard Activity behaviour. onCreate,
 * onRestart, onResume and onStart each put a begin call before the superclass method and an end
 * call after it; onStop makes one call before super.onStop. Every other instance method XORs its
 * own constant into the shared checksum field before returning a Date, printing a clock
 * comparison, running an empty loop or throwing.
 */
package com.elvedor.android.mmjy.timing7;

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
     * Zero in each new instance; only the XOR steps change it, and since each constant is below
     * 0x80 it never leaves the range 0 to 0x7f.
     */
    private int checksum;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // Opening the create span first means super.onCreate and the inflation below are both
        // timed before activityCreateEndIns closes it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x53;
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate; it inflates this screen's layout resource and sets it as the
		// window content.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_mkpftd3);
		NBSAppInstrumentation.activityCreateEndIns();
    }
    
/**
 * Following onCreate, a call gives 0x53 ^ 0x2f = 0x7c.
 */
Date fetchDate1(){ checksum ^=0x2f; return new Date(); } 

Date fetchDate2(){ checksum ^=0x37; return new Date(); } 

Date fetchDate3(){ checksum ^=0x2d; return new Date(); } 

Date fetchDate4(){ checksum ^=0x52; return new Date(); } 

void checkClock1(){ checksum ^=0x3c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void checkClock2(){ checksum ^=0x5f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * The empty loop leaves nothing behind; only XORing 0x10 into checksum lasts.
 */
void spinLoop1(){ checksum ^=0x10;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void spinLoop2(){ checksum ^=0x06;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
/**
 * Shares 0x12 with fail3, so the pair cancels, though fail3 throws and must be caught first.
 */
Date fetchDate5(){ checksum ^=0x12; return new Date(); } 

Date fetchDate6(){ checksum ^=0x5c; return new Date(); } 

/**
 * Uses 0x31, the constant of checkClock6, so running both leaves checksum as it was.
 */
Date fetchDate7(){ checksum ^=0x31; return new Date(); } 

Date fetchDate8(){ checksum ^=0x44; return new Date(); } 

public static void sayHello1(String[] args){ 
        System.out.println("Hello");
    }
    
/**
 * checksum is XORed with 0x08 before the exception, and the change stays even though the call
 * fails.
 */
void fail1(){ checksum ^=0x08;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The less-than and equality tests each take a fresh reading, so all three messages depend on
 * separate samples of the wall clock.
 */
void checkClock3(){ checksum ^=0x5a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void spinLoop3(){ checksum ^=0x39;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void spinLoop4(){ checksum ^=0x43;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void fail2(){ checksum ^=0x0d;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void sayHello2(String[] args){ 
        System.out.println("Hello");
    }
    
void spinLoop5(){ checksum ^=0x5d;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void fail3(){ checksum ^=0x12;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail4(){ checksum ^=0x62;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void sayHello3(String[] args){ 
        System.out.println("Hello");
    }
    
public static void sayHello4(String[] args){ 
        System.out.println("Hello");
    }
    
void checkClock4(){ checksum ^=0x36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void spinLoop6(){ checksum ^=0x3a;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
public static void sayHello5(String[] args){ 
        System.out.println("Hello");
    }
    
void spinLoop7(){ checksum ^=0x19;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void fail5(){ checksum ^=0x2c;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void sayHello6(String[] args){ 
        System.out.println("Hello");
    }
    
/**
 * 0x0c matches checkClock5, so calling both in either order restores the earlier value.
 */
void spinLoop8(){ checksum ^=0x0c;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void fail6(){ checksum ^=0x47;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail7(){ checksum ^=0x23;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void sayHello7(String[] args){ 
        System.out.println("Hello");
    }
    
@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 捕获所有Activity touchEvent事件
        NBSGestureInstrument.dispatchTouchEvent(event);
        // The superclass result passes through unchanged, so touch handling is as if the
        // instrumentation call were absent.
        return super.dispatchTouchEvent(event);
    }

@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key code, then lets the superclass decide whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

@Override
    public void onRestart() {
    	// The begin call comes before super.onRestart and the end call after it, bracketing the
    	// framework restart.
    	NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
	   // Resume is timed the same way, with super.onResume placed between the begin and end calls.
	   NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

@Override
    public void onStart() {
    	// The start span wraps super.onStart in the same begin-then-end order.
    	NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
// Stop is recorded with one call before super.onStop, with no matching end call.
NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

/**
 * XORs 0x0c, cancelling an earlier spinLoop8; the printed message then depends on the readings
 * taken.
 */
void checkClock5(){ checksum ^=0x0c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void spinLoop9(){ checksum ^=0x13;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void spinLoop10(){ checksum ^=0x2a;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void spinLoop11(){ checksum ^=0x1c;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void checkClock6(){ checksum ^=0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * The last constant, 0x35, is used nowhere else in this class, so its effect on checksum cannot be
 * undone by another method.
 */
void spinLoop12(){ checksum ^=0x35;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
}
