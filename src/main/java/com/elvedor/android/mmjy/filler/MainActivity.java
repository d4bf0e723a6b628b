/*
 * An Android Activity that inflates a single layout in onCreate. Its lifecycle, touch and key
 * callbacks each surround or precede the framework's own handling with calls into the NBS
 * instrumentation classes. Create, start, restart and resume each report a begin mark before super
 * and an end mark after it, so the measured span covers the framework's work. Stop reports only
 * once, before super. The package-private helpers share just the private state field, flipping it
 * with fixed XOR constants. Apart from that they return a Date, print clock comparisons, throw a
 * wrapped exception or spin an empty loop.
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
public class MainActivity extends Activity {
    /**
     * Starts at 0 for every new Activity instance. onCreate flips 0x49 once per creation, so a
     * fresh instance holds 0x49 after onCreate if no helper has run.
     */
    private int state;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark comes before super.onCreate, so the measured span includes the base setup
        // and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        state ^= 0x49;
        super.onCreate(savedInstanceState);
        // This call sits between super.onCreate and the end mark, so the time spent inflating the
        // layout is counted in the creation span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_qjhykm12);

        // Closes the span opened by activityCreateBeginIns. Nothing here catches exceptions, so if
        // setContentView throws, this end mark is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void failAndWrap1() {
        state ^= 0x1b;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date now1() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * The 0x3c constant is also used by checkClock4, so calling both leaves state unchanged.
     */
    void checkClock1() {
        state ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        // Three separate clock reads take part: the saved one and one per condition. "Time stood
        // still!" prints only when the third read still equals the saved value.
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Flips only bit 0x2 and then always throws a RuntimeException whose cause is the checked
     * Exception "Failed".
     */
    void failAndWrap2() {
        state ^= 0x2;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    void failAndWrap3() {
        state ^= 0x26;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date now2() {
        state ^= 0x44;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x5;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * From 0x49 after onCreate, now3 gives 0x4e, which failAndWrap4 would clear back to 0.
     */
    Date now3() {
        state ^= 0x7;
        return new Date();
    }

    Date now4() {
        state ^= 0x4b;
        return new Date();
    }

    Date now5() {
        state ^= 0x5f;
        return new Date();
    }

    Date now6() {
        state ^= 0x23;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of state. The args array is never read.
     */
    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    void failAndWrap4() {
        state ^= 0x4e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap5() {
        state ^= 0x19;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String args[]) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }

    void failAndWrap6() {
        state ^= 0xc;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap7() {
        state ^= 0x39;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock6() {
        state ^= 0xb;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * spin1 and spin2 both flip 0x1f, so calling them back to back leaves state unchanged. The
     * empty loop itself leaves nothing behind.
     */
    void spin1() {
        state ^= 0x1f;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin2() {
        state ^= 0x1f;
        for(int i=0; i< 10; i++) {
        }
    }

    /**
     * Hands every touch event to the gesture instrument first and then returns super's result as
     * is, so whether the event is consumed is decided only by the framework's dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spin3() {
        state ^= 0x2d;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin4() {
        state ^= 0x25;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin5() {
        state ^= 0x63;
        for(int i=0; i< 10; i++) {
        }
    }

    /**
     * Reports only the keyCode, not the KeyEvent, before normal handling. The return value is
     * super's, so key handling behaves as in a plain Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end marks surround super.onRestart, so the measured span covers exactly the
     * framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Uses the same begin, super, end bracket for resume. The super call must stay, because
     * Android requires it in onResume.
     */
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
     * Reports the stop before super.onStop. Unlike start and resume, it has no matching end mark.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }

    void spin6() {
        state ^= 0x3e;
        for(int i=0; i< 10; i++) {
        }
    }

    /**
     * spin7 and spin9 both flip 0x4, so the pair cancels.
     */
    void spin7() {
        state ^= 0x4;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin8() {
        state ^= 0x21;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin9() {
        state ^= 0x4;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin10() {
        state ^= 0x44;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin11() {
        state ^= 0x43;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin12() {
        state ^= 0x61;
        for(int i=0; i< 10; i++) {
        }
    }
}
