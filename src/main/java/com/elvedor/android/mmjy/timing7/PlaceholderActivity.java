/*
 * An Android screen that shows one layout and passes its lifecycle, touch and key callbacks to the
 * NBS instrumentation classes on top of the normal Activity behaviour. Each timed lifecycle
 * override calls a begin method before the superclass method and an end method after it, so the
 * measured span covers the framework's own work; onStop reports with a single call instead. The
 * remaining instance methods share only the checksum field, XORing a fixed constant into it, and
 * otherwise return a Date, print clock comparisons, spin an empty loop or throw.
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
public class PlaceholderActivity extends Activity {

    /**
     * Begins at 0 in every Activity instance; when the system builds a new instance, for example
     * on recreation, the count starts again from 0 and onCreate brings it to 0x2b.
     */
    private int checksum;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so that the span it opens takes in both super.onCreate and
        // the layout inflation below; activityCreateEndIns closes it as the last step.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x2b;
		// super.onCreate must run before setContentView, and the framework throws if an override
		// of onCreate never calls it.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the window content; views in that layout exist
		// only after this line.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_mkjjae4);
		NBSAppInstrumentation.activityCreateEndIns();
    }
    
/**
 * Right after onCreate, one call moves checksum from 0x2b to 0x2b ^ 0x3c = 0x17.
 */
Date fetchDate1(){ checksum ^=0x3c; return new Date(); } 

Date fetchDate2(){ checksum ^=0x23; return new Date(); } 

void checkClock1(){ checksum ^=0x0f;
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
 * Uses 0x1a, the same constant as fail8, so the two cancel when each runs once.
 */
void checkClock2(){ checksum ^=0x1a;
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
 * Static and ignores args, so it prints the same line whatever is passed and leaves every
 * instance's checksum alone.
 */
public static void sayHello1(String[] args){ 
        System.out.println("Hello");
    }
    
void spinLoop1(){ checksum ^=0x05;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void checkClock3(){ checksum ^=0x58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void spinLoop2(){ checksum ^=0x09;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
public static void sayHello2(String[] args){ 
        System.out.println("Hello");
    }
    
/**
 * Shares 0x45 with spinLoop3, but this method always ends in an exception, so a caller must catch
 * it before spinLoop3 can cancel the pair.
 */
void fail1(){ checksum ^=0x45;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail2(){ checksum ^=0x2c;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void sayHello3(String[] args){ 
        System.out.println("Hello");
    }
    
Date fetchDate3(){ checksum ^=0x0d; return new Date(); } 

Date fetchDate4(){ checksum ^=0x5f; return new Date(); } 

Date fetchDate5(){ checksum ^=0x59; return new Date(); } 

public static void sayHello4(String[] args){ 
        System.out.println("Hello");
    }
    
public static void sayHello5(String[] args){ 
        System.out.println("Hello");
    }
    
public static void sayHello6(String[] args){ 
        System.out.println("Hello");
    }
    
public static void sayHello7(String[] args){ 
        System.out.println("Hello");
    }
    
public static void sayHello8(String[] args){ 
        System.out.println("Hello");
    }
    
public static void sayHello9(String[] args){ 
        System.out.println("Hello");
    }
    
Date fetchDate6(){ checksum ^=0x21; return new Date(); } 

@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 捕获所有Activity touchEvent事件
        NBSGestureInstrument.dispatchTouchEvent(event);
        // Returns the superclass result unchanged, so whether the touch counts as consumed is
        // still decided by normal view dispatch; the instrumentation call only sees the event
        // first.
        return super.dispatchTouchEvent(event);
    }

@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded, and the event goes on to the default handling, whose
        // return value is passed back as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

@Override
    public void onRestart() {
    	// Begin before super and end after it, so the restart span covers exactly the framework's
    	// restart work.
    	NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
	   // Same bracketing as onRestart: the resume span opens before super.onResume and closes once
	   // it returns.
	   NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

void spinLoop3(){ checksum ^=0x45;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
@Override
    public void onStart() {
    	// The start span is opened and closed around super.onStart in the same begin-then-end
    	// order.
    	NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
// Unlike the other lifecycle hooks, stop is reported with one call, made before super.onStop, and
// no end call follows.
NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

void fail3(){ checksum ^=0x4e;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail4(){ checksum ^=0x1c;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void spinLoop4(){ checksum ^=0x22;
    	/* do nothing */
        for (int i = 0; i < 10; i++)
    	{
		}
	    }
    
void fail5(){ checksum ^=0x0c;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail6(){ checksum ^=0x07;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail7(){ checksum ^=0x14;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * XORs 0x1a, the constant checkClock2 uses, so after onCreate, checkClock2 and fail8 the value is
 * back at 0x2b.
 */
void fail8(){ checksum ^=0x1a;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail9(){ checksum ^=0x24;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail10(){ checksum ^=0x15;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail11(){ checksum ^=0x11;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The clock branches depend on up to three separate readings, so the message printed can change
 * between calls made in the same state.
 */
void checkClock4(){ checksum ^=0x5a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void fail12(){ checksum ^=0x26;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

void fail13(){ checksum ^=0x4c;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Its constant 0x62 is the largest in this class, and like the rest it is below 0x80, so checksum
 * stays within 0 to 0x7f.
 */
void checkClock5(){ checksum ^=0x62;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void checkClock6(){ checksum ^=0x2f;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void checkClock7(){ checksum ^=0x51;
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
 * Returns the current time and XORs 0x47; no other method in this class uses that constant, so
 * nothing here cancels it.
 */
Date fetchDate7(){ checksum ^=0x47; return new Date(); } 
}
