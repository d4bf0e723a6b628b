/*
 * Hosts one screen that inflates a fixed layout on create and reports its lifecycle callbacks,
 * touch dispatch and key presses to NBS instrumentation calls. Each begin call sits before its
 * superclass call and each end call after it, so the superclass work falls inside the pair.
 * Package-private helpers each XOR a constant into the shared int field state and then read the
 * clock, build a Date, throw a wrapped exception or run a short empty loop. The static sayHello
 * methods never touch state.
 */
package com.elvedor.android.mmjy.timing21;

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
     * Starts at 0 as an int field default and changes only by XOR with constants, so its value
     * depends on which helpers ran and how many times each ran: two calls to the same helper
     * cancel out.
     */
    private int state;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before super.onCreate so that the superclass work and the layout inflation
        // below both fall between this call and activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the default 0 this leaves state at 0x12; later helpers XOR on top of it, so
        // checkClock7 would then give 0x12 ^ 0x4 = 0x16.
        state ^= 0x12;


        super.onCreate(savedInstanceState);

        // If inflation throws, activityCreateEndIns below is never reached and the begin call
        // stays unmatched.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_wgscfm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock once into now, then reads it again inside each comparison, so the
     * branches compare up to two separate later reads against now.
     */
    void checkClock0() {state ^= 0x29;

		long now = System.currentTimeMillis();
		// Example with now = 1000: if the first comparison reads 1000 it fails, and if the second
		// comparison also reads 1000 the method prints "Time stood still!"; if the second read is
		// 1001 it prints the last message instead. The first branch runs only if the system clock
		// is set back between reads, because currentTimeMillis follows wall time.
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }

    /**
     * Always ends by throwing, yet the XOR on state happens first and is kept even though the
     * method never returns normally.
     */
    void throwWrapped1() {state ^= 0xe;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		// The checked Exception is caught at once and rethrown as the cause of an unchecked
		// RuntimeException, so the method needs no throws clause and getCause() carries the
		// message "Failed".
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    void checkClock3() {state ^= 0x50;

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }

    void throwWrapped4() {state ^= 0xa;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    /**
     * Returns a new Date holding the current wall-clock milliseconds; each call allocates a fresh
     * object after toggling state.
     */
    Date currentDate5() {state ^= 0x22;

		return new Date();
	
    }

    void checkClock7() {state ^= 0x4;

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }

    /**
     * Static, so it cannot reach state; args is never read, so a null array is accepted.
     */
    public static void sayHello8(String[] args) {

        System.out.println("Hello");
	
    }

    public static void sayHello9(String[] args) {

        System.out.println("Hello");
	
    }

    Date currentDate10() {state ^= 0x38;

		return new Date();
	
    }

    public static void sayHello11(String[] args) {

        System.out.println("Hello");
	
    }

    Date currentDate12() {state ^= 0x1;

		return new Date();
	
    }

    Date currentDate13() {state ^= 0x1;

		return new Date();
	
    }

    void throwWrapped14() {state ^= 0x3f;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    void throwWrapped15() {state ^= 0xf;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    void checkClock16() {state ^= 0x3b;

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }

    Date currentDate17() {state ^= 0x8;

		return new Date();
	
    }

    void checkClock18() {state ^= 0x41;

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }

    void throwWrapped20() {state ^= 0x55;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    public static void sayHello22(String[] args) {

        System.out.println("Hello");
	
    }

    public static void sayHello23(String[] args) {

        System.out.println("Hello");
	
    }

    void throwWrapped24() {state ^= 0x36;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    void throwWrapped25() {state ^= 0x49;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    Date currentDate26() {state ^= 0x1d;

		return new Date();
	
    }

    Date currentDate27() {state ^= 0xa;

		return new Date();
	
    }

    void throwWrapped28() {state ^= 0x1d;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    Date currentDate29() {state ^= 0x10;

		return new Date();
	
    }

    Date currentDate30() {state ^= 0x47;

		return new Date();
	
    }

    void throwWrapped31() {state ^= 0x48;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    /**
     * Shares 0x4 with checkClock7: with state at 0x12, one of the two gives 0x16 and the other
     * brings it back to 0x12.
     */
    void throwWrapped33() {state ^= 0x4;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    void checkClock34() {state ^= 0x4e;

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }

    void checkClock36() {state ^= 0x10;

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }

    void throwWrapped37() {state ^= 0x3e;

		java.lang.Exception ex = new java.lang.Exception("Failed" );
		try {throw ex;
		} catch(java.lang.Exception e) {throw new RuntimeException(e);
		}
	
    }

    void checkClock39() {state ^= 0x32;

		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
		} else {System.out.println("Ok, time still moving forward");
		}

    }
    /**
     * Hands the raw event to NBSGestureInstrument first, then runs normal dispatch and returns its
     * result unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}


    /**
     * Toggles state, then counts a local i from 0 to 9 with an empty body, so the XOR is its only
     * lasting effect.
     */
    void spinLoop38() {
		state ^= 0x23;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop35() {
		state ^= 0x4d;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop2() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++) {}
    }
    /**
     * Only the key code goes to the instrumentation; the KeyEvent is handled by the superclass,
     * and its handled flag is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
    /**
     * onRestart, onResume and onStart all follow the same order: the begin call, the superclass
     * callback, then the end call.
     */
    @Override
	public void onRestart() {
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
    /**
     * Stop uses a single call rather than a begin/end pair, and that call is made before
     * super.onStop.
     */
    @Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    /**
     * Uses 0x4f, the same constant as spinLoop2, so calling each of them once cancels out: 0x4f ^
     * 0x4f = 0.
     */
    void spinLoop32() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop6() {
		state ^= 0x2c;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop21() {
		state ^= 0x8;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop19() {
		state ^= 0x63;
		for (int i = 0; i < 10; i++) {}
    }
}
