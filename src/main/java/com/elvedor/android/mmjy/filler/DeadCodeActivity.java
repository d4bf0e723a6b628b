/*
 * Shows a fixed layout as an Android Activity and reports its lifecycle, touch and key callbacks
 * to the NBS instrumentation classes, each call placed around the matching superclass call. Every
 * instance helper first flips bits of the private checksum by XOR with its own constant. It then
 * returns a new Date, prints a message from a clock comparison, runs an empty loop or throws. The
 * static sayHello methods ignore their argument and only print "Hello". XOR undoes itself, so
 * checksum depends only on which constants were applied an odd number of times, never on call
 * order.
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

/**
 * checksum starts at 0 for each new instance and changes only by XOR with constants below 128, so
 * it always stays in 0..127 and can never overflow. Two helpers with the same constant cancel each
 * other, for example currentDate and checkClock3 (both 18).
 */
@NBSInstrumented
public class DeadCodeActivity extends Activity{private int checksum;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the measured span covers both the superclass work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
    // onCreate runs once per instance, so from the initial 0 this leaves checksum at 37.
    checksum ^= 37;

        super.onCreate(savedInstanceState);
        // Sets the screen content from the layout with this generated R id. This is the only view
        // setup in the class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_easjte4);

        NBSAppInstrumentation.activityCreateEndIns();

    }


    /**
     * Never reads args, so a null or empty array makes no difference; prints "Hello" and a line
     * break to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed". The XOR runs first, so checksum has already changed even though the caller sees
     * only the throw.
     */
    void throwFailure() {
    checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked exception means the method needs no throws clause; callers
            // reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
    checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes three separate clock reads. The first is stored, the second is tested with <, and the
     * == test makes a fresh third read.
     */
    void checkClock() {
    checksum ^= 78;
        long clockTime = System.currentTimeMillis();
        // This is true only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date for the moment of the call, after the XOR.
     */
    Date currentDate() {
    checksum ^= 18;
        return new Date();
    }

    void checkClock2() {
    checksum ^= 98;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
    checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
    checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
    checksum ^= 17;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
    checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
    checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
    checksum ^= 18;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
    checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
    checksum ^= 65;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
    checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
    checksum ^= 52;
        return new Date();
    }

    void throwFailure9() {
    checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure10() {
    checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle() {
    checksum ^= 97;

        // The loop body is empty, so i just counts from 0 to 9. The XOR above is the method's only
        // lasting effect.
        for(int i = 0 ; i < 10 ; i++) ;
    }
    /**
     * Reports the event to the gesture instrument first, then returns the superclass result
     * unchanged, so touch handling is the same as in a plain Activity.
     */
    public boolean dispatchTouchEvent(MotionEvent ev){NBSGestureInstrument.dispatchTouchEvent(ev);	return super.dispatchTouchEvent(ev);}

    void idle2() {
    checksum ^= 69;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle3() {
    checksum ^= 7;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle4() {
    checksum ^= 23;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle5() {
    checksum ^= 44;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    /**
     * Order-independence example: from 37 after onCreate, idle (97) gives 68, and idle6 (97)
     * brings it back to 37, whichever of the two runs first.
     */
    void idle6() {
    checksum ^= 97;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle7() {
    checksum ^= 17;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle8() {
    checksum ^= 16;

        for(int i = 0 ; i < 10 ; i++) ;
    }
    /**
     * Only keyCode goes to the instrumentation. The KeyEvent passes unchanged to super, whose
     * return value decides whether the key is consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){NBSActionInstrumentation.onKeyDownAction(keyCode);	return super.onKeyDown(keyCode, event);}

    @Override
    public void onRestart() {
        // Restart, resume and start each put a begin/end pair around the super call so the
        // instrumentation can time that step.
        NBSAppInstrumentation.activityRestartBeginIns( this );
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns( this );
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns( this );
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop has a single instrumentation call, made before
        // super.onStop.
        NBSAppInstrumentation.activityStop( this );
        super.onStop();
    }

    void idle9() {
    checksum ^= 87;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle10() {
    checksum ^= 41;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle11() {
    checksum ^= 86;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle12() {
    checksum ^= 66;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    /**
     * idle13 has the same shape as the other idle methods. Right after onCreate it takes checksum
     * from 37 to 37 ^ 43 = 14.
     */
    void idle13() {
    checksum ^= 43;

        for(int i = 0 ; i < 10 ; i++) ;
    }

}
