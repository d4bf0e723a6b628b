/*
 * Shows one screen by inflating a fixed layout in onCreate and forwards its lifecycle, touch and
 * key events to NBS instrumentation calls placed around or before the superclass callbacks. The
 * begin/end pairs depend on their order: begin comes first, then super, then end. The remaining
 * instance helpers all XOR a per-method constant into the private int state before doing a small
 * task: comparing clock reads, returning a Date, throwing a wrapped exception or looping ten
 * times. The static sayHello methods only print.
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
public class StubActivity extends Activity {
    /**
     * The int field default is 0, and each helper XORs in its own constant, so the bits reflect
     * which helpers ran an odd number of times.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Comes before super.onCreate so that the superclass work and the layout inflation both
        // lie between this call and activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From 0 this gives 0x9; spinLoop18 uses the same constant, so a later call to it sets
        // state back to 0.
        state ^= 0x9;


        super.onCreate(savedInstanceState);

        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_whbqgo14);
        // Runs only if inflation above succeeded; an exception there skips it and leaves the begin
        // call unmatched.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Toggles state, then always throws a RuntimeException whose cause is a checked Exception with
     * the message "Failed", so callers need no throws clause.
     */
    void throwWrapped1() {state ^= 0x5c;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    /**
     * Compares now with fresh clock reads: with now = 5000, a read of 5000 and then 5000 prints
     * "Time stood still!", and 5000 then 5001 falls through to the last message. The first branch
     * needs the wall clock to move backward between reads.
     */
    void checkClock2() {state ^= 0xc;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
        } else {System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and ignores args, so it neither reads nor changes state.
     */
    public static void sayHello3(String[] args) {

        System.out.println("Hello");
    
    }

    void checkClock5() {state ^= 0x48;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
        } else {System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped7() {state ^= 0x29;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    void throwWrapped8() {state ^= 0x18;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    /**
     * Toggles state, then returns a newly allocated Date for the current wall-clock time.
     */
    Date currentDate9() {state ^= 0x61;

        return new Date();
    
    }

    void checkClock10() {state ^= 0x3c;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
        } else {System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello11(String[] args) {

        System.out.println("Hello");
    
    }

    Date currentDate13() {state ^= 0x4b;

        return new Date();
    
    }

    public static void sayHello14(String[] args) {

        System.out.println("Hello");
    
    }

    public static void sayHello15(String[] args) {

        System.out.println("Hello");
    
    }

    public static void sayHello16(String[] args) {

        System.out.println("Hello");
    
    }

    void throwWrapped19() {state ^= 0x63;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    void checkClock20() {state ^= 0x2;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
        } else {System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello21(String[] args) {

        System.out.println("Hello");
    
    }

    void throwWrapped22() {state ^= 0x39;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    Date currentDate23() {state ^= 0x31;

        return new Date();
    
    }

    public static void sayHello24(String[] args) {

        System.out.println("Hello");
    
    }

    Date currentDate25() {state ^= 0x20;

        return new Date();
    
    }

    void throwWrapped26() {state ^= 0x19;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    Date currentDate27() {state ^= 0x35;

        return new Date();
    
    }

    Date currentDate28() {state ^= 0x38;

        return new Date();
    
    }

    void checkClock29() {state ^= 0x1e;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {System.out.println("Time stood still!");
        } else {System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate30() {state ^= 0x4e;

        return new Date();
    
    }

    Date currentDate31() {state ^= 0x3f;

        return new Date();
    
    }

    void throwWrapped32() {state ^= 0x23;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    void throwWrapped33() {state ^= 0x33;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    void throwWrapped34() {state ^= 0x1f;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    Date currentDate35() {state ^= 0x59;

        return new Date();
    
    }

    Date currentDate36() {state ^= 0x30;

        return new Date();
    
    }

    void throwWrapped38() {state ^= 0x46;

        java.lang.Exception ex = new java.lang.Exception("Failed" );
        try {throw ex;
        } catch(java.lang.Exception e) {throw new RuntimeException(e);
        }
    
    }

    public static void sayHello39(String[] args) {

        System.out.println("Hello");
    
    }
    /**
     * NBSGestureInstrument sees the event before normal dispatch, and the superclass result is
     * returned as is.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}


    /**
     * The loop variable is local and the body is empty, so only the XOR with 0x2d persists after
     * the call.
     */
    void spinLoop12() {
		state ^= 0x2d;
		for (int i = 0; i < 10; i++) {}
    }
    /**
     * Passes only keyCode to the instrumentation; the event and the return value are left to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Restart, resume and start each bracket their superclass callback with a begin call and an
     * end call, in that order.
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
     * Unlike the other lifecycle methods, stop makes one instrumentation call, and it comes before
     * super.onStop.
     */
    @Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    /**
     * Its 0x9 matches the constant in onCreate, so right after onCreate a call here gives 0x9 ^
     * 0x9 = 0.
     */
    void spinLoop18() {
		state ^= 0x9;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop17() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop6() {
		state ^= 0x4b;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop3() {
		state ^= 0xe;
		for (int i = 0; i < 10; i++) {}
    }

    void spinLoop37() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {}
    }

    /**
     * From 0, one call gives 0x62 and a second call returns state to 0, as with every XOR helper
     * here.
     */
    void spinLoop5() {
		state ^= 0x62;
		for (int i = 0; i < 10; i++) {}
    }
}
