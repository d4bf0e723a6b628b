/*
 * Shows one layout as an Android Activity and sends each overridden lifecycle, key and touch
 * callback through NBS instrumentation calls placed around or before the framework's own handling.
 * Beside it sit the same helper kinds as the probe classes: static greeting printers, and instance
 * methods that XOR a constant into probeState before returning a Date, looping, reading the clock
 * or throwing. onCreate is the only framework callback that touches probeState, toggling it once
 * for each creation.
 */
package com.elvedor.android.mmjy.timing25;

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

// Instrumented activity with filler methods that toggle probeState.
@NBSInstrumented
public class Oipufm12Activity extends Activity {
    
    /**
     * Shared by every helper and by onCreate. getDate5, getDate7 and loop5 all use 0x64, so any
     * two of them together leave it unchanged.
     */
    private int probeState = 0;
    
    /**
     * Prints one line and never reads its array, so null is accepted.
     */
    public static void printHello1(String[] ss) { System.out.println("Hello"); }
    
    /**
     * From 0, getDate1 leaves 0xe. A following getDate2 gives 0xe^0x38=0x36, the constant fail2
     * uses, so fail2 next returns the value to 0.
     */
    Date getDate1() { probeState ^= 0xe; return new Date(); }
    
    void fail1() { 
        // The toggle comes before the throw, so it persists; the caller receives a
        // RuntimeException whose cause is the checked Exception.
        probeState ^= 0x47;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    public static void printHello2(String[] ss) { System.out.println("Hello"); }
    
    Date getDate2() { probeState ^= 0x38; return new Date(); }
    
    void fail2() { 
        probeState ^= 0x36;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    public static void printHello3(String[] ss) { System.out.println("Hello"); }
    
    Date getDate3() { probeState ^= 0x14; return new Date(); }
    
    void fail3() { 
        probeState ^= 9;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    public static void printHello4(String[] ss) { System.out.println("Hello"); }
    
    Date getDate4() { probeState ^= 0xb; return new Date(); }
    
    void fail4() { 
        probeState ^= 0x50;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    public static void printHello5(String[] ss) { System.out.println("Hello"); }
    
    Date getDate5() { probeState ^= 0x64; return new Date(); }
    
    void fail5() { 
        probeState ^= 0x10;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    void fail6() { 
        probeState ^= 4;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    public static void printHello6(String[] ss) { System.out.println("Hello"); }
    
    public static void printHello7(String[] ss) { System.out.println("Hello"); }
    
    void fail7() { 
        probeState ^= 0x46;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    public static void printHello8(String[] ss) { System.out.println("Hello"); }
    
    public static void printHello9(String[] ss) { System.out.println("Hello"); }
    
    Date getDate6() { probeState ^= 0x20; return new Date(); }
    
    /**
     * Reads the clock once, again for the less-than test and, if needed, a third time for the
     * equality test, so exactly one line prints. A smaller later read needs the wall clock to have
     * been set back.
     */
    void check1() { 
        probeState ^= 0x10;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    void check2() { 
        probeState ^= 2;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    void fail8() { 
        probeState ^= 0x27;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    
    void check3() { 
        // check3 and check8 share 0x5f, check1 shares 0x10 with fail5, and check6 shares 9 with
        // fail3, so each such pair undoes itself.
        probeState ^= 0x5f;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    void check4() { 
        probeState ^= 0x34;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    void check5() { 
        probeState ^= 0x26;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    void check6() { 
        probeState ^= 9;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    void check7() { 
        probeState ^= 0x15;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    void check8() { 
        probeState ^= 0x5f;
        long s = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < s) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == s) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    
    Date getDate7() { probeState ^= 0x64; return new Date(); }
    
    /**
     * The loop body is empty, so only the toggle lasts past the call.
     */
    void loop1() { probeState ^= 0x32; for (int i = 0; i < 10; i++); }
    
    Date getDate8() { probeState ^= 0x5e; return new Date(); }
    
    void loop2() { probeState ^= 7; for (int i = 0; i < 10; i++); }
    
    void loop3() { probeState ^= 0x13; for (int i = 0; i < 10; i++); }
    
    void loop4() { probeState ^= 0x38; for (int i = 0; i < 10; i++); }
    
    void loop5() { probeState ^= 0x64; for (int i = 0; i < 10; i++); }
    
    void loop6() { probeState ^= 0x55; for (int i = 0; i < 10; i++); }
    
    void loop7() { probeState ^= 0x5d; for (int i = 0; i < 10; i++); }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call comes after setContentView, so the bracketed
        // span includes the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        probeState ^= 0x4d;
        
        // The framework requires this superclass call; an onCreate that skips it makes the
        // activity fail with an exception.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_oipufm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key code before the superclass handles it; whether the key counts as
        // consumed comes only from the superclass result.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onStart() {
        // onStart, onRestart and onResume each put a begin call before and an end call after their
        // superclass call, so the whole framework step falls inside the pair.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the gesture instrumentation before the superclass passes it to
        // views; anything that call returns is ignored, and the result is the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public void onStop() {
        // Unlike the other lifecycle callbacks, stop has one instrumentation call, placed before
        // the superclass call, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
