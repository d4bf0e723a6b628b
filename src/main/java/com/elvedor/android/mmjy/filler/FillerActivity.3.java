/*
 * Shows a single layout as an Android Activity and reports its lifecycle, touch and key events to
 * the imported instrumentation hooks, while still calling each matching superclass method so
 * normal Activity behavior continues. onCreate, onRestart, onResume and onStart place the super
 * call between a begin hook and an end hook, and onStop only signals before super.
 * dispatchTouchEvent and onKeyDown first forward the event or key code and then return the
 * superclass result. The remaining methods have the same four shapes as in FillerCode and share
 * only the XOR into noise. None of them is called from the lifecycle code.
 */
package com.elvedor.android.mmjy.filler;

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
    // toggled by every method but never read
    private int noise;

    /**
     * Order matters here: the begin hook runs before super.onCreate and the end hook only after
     * setContentView, so the span between the two hooks covers both the framework setup and the
     * layout inflation.
     */
    @Override
protected void onCreate(Bundle savedInstanceState){
// The XOR comes after the begin hook, so it also falls inside that span, and it has no effect on
// what the Activity shows.
NBSAppInstrumentation.activityCreateBeginIns(this);this.noise ^= 0x2c;
        super.onCreate(savedInstanceState);
// The layout id is resolved from the R class of the com.elvedor.android package, not from this
// filler package.
setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_ffndod3);
// savedInstanceState is only passed on to super and never read here, so a recreated Activity shows
// the same layout as a fresh one.
NBSAppInstrumentation.activityCreateEndIns();}

    /**
     * This is the same three-way clock check as in FillerCode. With now = 5000 and a reading of
     * 5000 for each test, the > test fails, the == test matches, and "Time stood still!" prints.
     */
    void clockWatch(){this.noise ^= 0x4a;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }public static void printLine(String[]args){System.out.println("Hello");}Date currentDate(){this.noise ^= 0x8;
        // Returns a new Date on each call and keeps no reference to it, so the caller owns the
        // object.
        return new Date();
    }Date dateAnchor(){this.noise ^= 0x3a;
        return new Date();
    }void throwFailure(){this.noise ^= 0x32;
        // Always ends in a RuntimeException whose cause is an Exception with the message "Failed",
        // and that exception propagates out to whoever called this method.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }Date timeStamp(){this.noise ^= 0x14;
        return new Date();
    }void checkClockFlow(){this.noise ^= 0x23;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }public static void showHello(String[]args){System.out.println("Hello");}Date currentInstant(){this.noise ^= 0x12;
        return new Date();
    }void checkTimeOrder(){this.noise ^= 0x1c;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void inspectClock(){this.noise ^= 0x4b;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void timeCompare(){this.noise ^= 0x54;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void verifyTicks(){this.noise ^= 0x1f;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void failWrapped(){this.noise ^= 0x4e;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }Date dateHolder(){this.noise ^= 0x18;
        return new Date();
    }void probeTime(){this.noise ^= 0x64;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }public static void sayGreeting(String[]args){System.out.println("Hello");}public static void printWelcome(String[]args){System.out.println("Hello");}void monotonicCheck(){this.noise ^= 0x55;
         // now is never updated, so both tests measure against the same starting point while each
         // takes its own fresh reading.
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }public static void greetFirst(String[]args){System.out.println("Hello");}Date fetchTimestamp(){this.noise ^= 0x1d;
        return new Date();
    }Date dateRecord(){this.noise ^= 0x22;
        return new Date();
    }void errorWrap(){this.noise ^= 0x5d;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }void failFast(){this.noise ^= 0x1c;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }void timeTrend(){this.noise ^= 0x64;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }Date dateProvider(){this.noise ^= 0x1;
        return new Date();
    }Date daterSnapshotA(){this.noise ^= 0x1d;
        return new Date();
    }void throwAndWrap(){this.noise ^= 0x16;
        // This uses the same 0x16 as FillerCode's throwAndWrap, but the two noise fields belong to
        // different objects. Here, two calls restore noise even though both throw, because the XOR
        // runs before the try.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }public static void sayHi(String[]args){System.out.println("Hello");}void tickProbe(){this.noise ^= 0x7;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }@Override
public boolean dispatchTouchEvent(MotionEvent ev) {NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);}

    Date dateSource(){this.noise ^= 0x29;
        // This is reached only by direct calls, since neither the touch override above nor the key
        // override below invokes it.
        return new Date();
    }public static void greetFirsts(String[]args){System.out.println("Hello");}@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {NBSActionInstrumentation.onKeyDownAction(keyCode);return super.onKeyDown(keyCode, event);}

    /**
     * The begin hook receives this and runs before super.onRestart, and the end hook runs after
     * it, so the framework restart work is bracketed the same way onCreate is.
     */
    @Override
public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}

    /**
     * This keeps the same begin, super, end order. Moving super outside the pair would leave the
     * framework's resume work out of the span between the hooks.
     */
    @Override
public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);super.onResume();NBSAppInstrumentation.activityResumeEndIns();}

    /**
     * This uses the same bracketing. None of these lifecycle overrides after onCreate touch noise,
     * so the lifecycle events they handle leave it unchanged.
     */
    @Override
public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);super.onStart();NBSAppInstrumentation.activityStartEndIns();}

    /**
     * Unlike the other lifecycle overrides, this makes a single hook call before super.onStop and
     * has no end hook.
     */
    @Override
public void onStop() {NBSAppInstrumentation.activityStop(this);super.onStop();}

    /**
     * greetSomeones is static, so it prints "Hello" without an instance and leaves noise alone.
     * args is never read, so a null array is accepted.
     */
    public static void greetSomeones(String[]args){System.out.println("Hello");}void observeClock(){this.noise ^= 0x2f;
         long now = System.currentTimeMillis();
         if (now > System.currentTimeMillis())System.out.println("Time travelling, woo hoo!");
         else if (now== System.currentTimeMillis())System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
        return;
    }void signalFailure(){this.noise ^= 0x2f;
        // The Exception is created, caught and wrapped within the same statement, so no code after
        // the try can ever run.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }void throwWrappedFailure(){this.noise ^= 0x4b;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }Date latestDate(){this.noise ^= 0x53;
        return new Date();
    }void loopTen(){this.noise ^= 0x4e;
        // Counts x from 0 to 9 with an empty body, so only the XOR with 0x4e has any effect.
        // failWrapped shares that constant and XORs before it throws, so loopTen followed by
        // failWrapped leaves noise as it was.
        for (int x = 0; x < 10; x++){

        }
    }void repeatTen(){this.noise ^= 0x2d;
        for (int x = 0; x < 10; x++){

        }
    }void countTen(){this.noise ^= 0x7;
        // The 0x7 here matches tickProbe's constant, so one call of each cancels out in noise in
        // either order.
        for (int x = 0; x < 10; x++){

        }
    }
}
