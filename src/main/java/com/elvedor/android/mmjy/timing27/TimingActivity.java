/*
 * An Android Activity that shows one layout and wraps its lifecycle callbacks, touch dispatch and
 * key presses in NBS instrumentation calls. Each begin call comes before the framework's super
 * call, and each end call comes after it. The other instance methods share one int field,
 * mixValue, and XOR it with their own constant before doing one small fixed task: printing which
 * way the clock moved, returning the current Date, throwing a wrapped exception or running an
 * empty loop. The static printHello methods touch no state, and no helper depends on the order of
 * calls.
 */
package com.elvedor.android.mmjy.timing27;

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
public class TimingActivity extends Activity {
    /**
     * Every instance method XORs this with a fixed constant, so applying the same constant twice
     * restores the earlier value. For example, onCreate turns the default 0 into 0 ^ 11 = 11, and
     * a later throwFailure2 gives 11 ^ 11 = 0. Nothing resets it.
     */
    private int mixValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the create span before super.onCreate, so the framework's setup and the layout
        // inflation below fall inside it. activityCreateEndIns at the end closes the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // Runs before super.onCreate; from the default 0 this leaves 11.
        mixValue ^= 11;

        super.onCreate(savedInstanceState);
        // If inflation throws, the exception propagates and activityCreateEndIns is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_edpanl11);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and stateless: it ignores args, even if null, and prints one line.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    /**
     * Toggles the field with 2, then returns a new Date holding the moment of this call.
     */
    Date currentDate1() { mixValue ^= 2; return new Date(); }
    void checkTime1() {
        mixValue ^= 86;

        // The clock is read three times: here and once in each condition. The two comparisons
        // therefore use different, later readings.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back. This branch is reached
        // only if that happens between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the third read lands in the same millisecond as startTime, for example
            // both 1000. A third read of 1001 goes to the else branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    void checkTime2() {
        // Same three-read comparison as checkTime1; only the constant differs, and it is the 99
        // also used by currentDate2, so calling both cancels out.
        mixValue ^= 99;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate2() { mixValue ^= 99; return new Date(); }
    void throwFailure1() {
        mixValue ^= 27;

        try {
            // The checked Exception is caught at once and rethrown wrapped, so no throws clause is
            // needed. The method always exits with a RuntimeException whose cause carries
            // "Failed", and the XOR above has already been applied by then.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure2() {
        // Uses 11, the same constant as onCreate, so running this after onCreate brings the field
        // back to 0.
        mixValue ^= 11;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    void throwFailure3() {
        mixValue ^= 91;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello4(String[] args) { System.out.println("Hello"); }
    Date currentDate3() { mixValue ^= 97; return new Date(); }
    public static void printHello5(String[] args) { System.out.println("Hello"); }

    void checkTime3() {
        mixValue ^= 9;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime4() {
        mixValue ^= 16;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello6(String[] args) { System.out.println("Hello"); }

    void checkTime5() {
        mixValue ^= 33;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello7(String[] args) { System.out.println("Hello"); }
    void throwFailure4() {
        mixValue ^= 72;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() { mixValue ^= 3; return new Date(); }
    public static void printHello8(String[] args) { System.out.println("Hello"); }

    void throwFailure5() {
        mixValue ^= 55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello9(String[] args) { System.out.println("Hello"); }

    void checkTime6() {
        mixValue ^= 40;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime7() {
        // Uses 2, the same constant as currentDate1, so calling both leaves the field unchanged.
        mixValue ^= 2;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        mixValue ^= 100;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime8() {
        mixValue ^= 14;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure7() {
        mixValue ^= 81;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello10(String[] args) { System.out.println("Hello"); }
    public static void printHello11(String[] args) { System.out.println("Hello"); }
    void throwFailure8() {
        mixValue ^= 26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure9() {
        mixValue ^= 29;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spin1() {
        mixValue ^= 9;

        // Counts i from 0 to 9 with an empty body, so the XOR above is the only change to object
        // state.
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event before normal dispatch. The return value is the framework's own
        // result, so whether the touch is consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);

        return super.dispatchTouchEvent(event);}

    void spin2() {
        mixValue ^= 49;

        for (int i = 0; i < 10; i++) { }
    }
    void spin3() {
        mixValue ^= 41;

        for (int i = 0; i < 10; i++) { }
    }


    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent KeyEvent) {
        // Only the key code is reported. The event goes straight to the superclass, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCoder);

        return super.onKeyDown(keyCoder, KeyEvent);}

    @Override
    public void onRestart() {
        // A begin/end pair brackets super.onRestart so the span covers the framework's restart
        // work. onResume and onStart repeat this pattern.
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


    @Override
    public void onStop() {
        // Unlike the other callbacks, this is a single call made before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }





    void spin4() {
        mixValue ^= 88;

        for (int i = 0; i < 10; i++) { }
    }

    void spin5() {
        // Uses 81, the same constant as throwFailure7, so the two calls cancel.
        mixValue ^= 81;

        for (int i = 0; i < 10; i++) { }
    }

    void spin6() {
        mixValue ^= 25;

        for (int i = 0; i < 10; i++) { }
    }

    void spin7() {
        mixValue ^= 84;

        for (int i = 0; i < 10; i++) { }
    }

    void spin8() {
        // Uses 26, as throwFailure8 does; like the other spin helpers it takes no input and
        // returns nothing.
        mixValue ^= 26;

        for (int i = 0; i < 10; i++) { }
    }

}
