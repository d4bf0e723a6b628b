/*
 * Hosts an Android Activity whose lifecycle, touch and key overrides each forward to the Activity
 * superclass, with NBS instrumentation calls placed around or before that super call, plus filler
 * routines of the same kinds as those in TimingRoutines. onCreate toggles checksum and inflates
 * the layout; onStart, onResume and onRestart pair a begin call before super with an end call
 * after it, while onStop makes a single call before super. The instance filler routines share only
 * checksum, an instance field that starts at 0 for each new Activity object and is changed by
 * onCreate and by every instance routine.
 */
package com.elvedor.android.mmjy.timing38;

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
public class PlaceholderActivity extends Activity {/**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // layout inflation falls inside the pair; moving setContentView after the end call would
        // take it outside.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // checksum is an instance field declared further down, already 0 when onCreate runs on a
        // new object, so this first toggle gives 0x39.
        checksum ^= 0x39;
        super.onCreate(savedInstanceState);
        // setContentView must follow super.onCreate; the id is a generated constant in the R class
        // of package com.elvedor.android.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_egohao14);
    NBSAppInstrumentation.activityCreateEndIns();
     }

    @Override
    public void onStart() {
        // Same begin, super, end shape as onCreate; there is no finally, so an exception from
        // super.onStart would skip the end call.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        
        NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to NBSGestureInstrument before the super dispatch, so it sees every
        // touch, including ones a child view then consumes; the boolean returned is super's,
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode goes to the instrumentation; the KeyEvent itself goes to super, whose
        // result says whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        // Same bracket as onStart, so the begin and end calls surround only the superclass resume
        // work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        
        NBSAppInstrumentation.activityResumeEndIns();
    }
    

    @Override
    public void onRestart() {
        // Android calls onRestart before onStart when a stopped activity comes back, so this pair
        // is followed by the onStart pair.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop(){
        // Unlike the other lifecycle overrides, onStop makes one call before super and has no
        // matching end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    // Filler state; the methods below only toggle it.
    private int checksum;

    public static void printHello7(String[] args) {
        // Static, so it can be called without an Activity instance; it never reads args and does
        // not touch checksum.
        System.out.println("Hello");
    }

    Date currentDate11() {
        // currentDate11 reuses 0x1a from TimingRoutines.currentDate1, but each class has its own
        // checksum field, so the two never affect each other.
        checksum ^= 0x1a;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock12() {
        checksum ^= 0x1b;
        // As in TimingRoutines, each branch test reads the clock again, so the message depends on
        // up to three separate readings rather than one.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock13() {
        checksum ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped10() {
        // The toggle happens before the throw, so after onCreate (0x39) a caught call leaves
        // checksum at 0x39 ^ 0x35 = 0x0c.
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        checksum ^= 0x28;
        return new Date();
    }

    Date currentDate13() {
        checksum ^= 0x21;
        return new Date();
    }

    void checkClock14() {
        checksum ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped11() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped12() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped13() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped14() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock15() {
        checksum ^= 0xd;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate14() {
        checksum ^= 0x31;
        return new Date();
    }

    Date currentDate15() {
        // currentDate15 XORs 0x55; a new Date is returned each call, so callers may keep or change
        // it without affecting later calls.
        checksum ^= 0x55;
        return new Date();
    }

    Date currentDate16() {
        checksum ^= 0x5f;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped15() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped16() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped17() {
        // failWrapped17 XORs 3, flipping only the two lowest bits: 0x39 after onCreate becomes
        // 0x3a, and the RuntimeException still follows.
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate17() {
        checksum ^= 0x10;
        return new Date();
    }

    void checkClock16() {
        checksum ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        checksum ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        // currentDate18 uses 0xc, the same constant as TimingRoutines.checkClock1, but it changes
        // only this Activity's own checksum.
        checksum ^= 0xc;
        return new Date();
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        checksum ^= 0x3b;
        return new Date();
    }

    Date currentDate20() {
        checksum ^= 0x36;
        return new Date();
    }

    void spin11() {
        checksum ^= 0xd;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin12() {
        // The loop always runs ten steps with a local counter, so spin12's only effect is XOR 0x5c
        // on checksum.
        checksum ^= 0x5c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin13() {
        checksum ^= 0x45;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin14() {
        checksum ^= 0x59;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin15() {
        checksum ^= 0x35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin16() {
        checksum ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin17() {
        checksum ^= 0x2b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin18() {
        // Right after onCreate, spin18 turns checksum from 0x39 into 0x7b; a second call restores
        // 0x39.
        checksum ^= 0x42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
