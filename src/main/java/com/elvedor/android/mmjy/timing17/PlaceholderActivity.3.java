/*
 * An Android Activity that shows one layout resource when it is created and otherwise behaves as a
 * plain Activity. Each lifecycle override calls an NBSAppInstrumentation begin method before the
 * super call and an end method after it, so the span between them includes the framework's own
 * work; onStop makes one call before delegating. Touch and key events are passed to the NBS
 * classes first, then handled by the superclass as usual. The class also has standalone methods
 * like those in the helper classes: each XORs a constant into a private int, then prints a clock
 * comparison, returns a Date, throws a wrapped exception, or runs an empty loop. None of these is
 * called from the overridden callbacks.
 */
package com.elvedor.android.mmjy.timing17;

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
     * Android creates a new instance whenever the Activity is recreated, so this starts at 0 each
     * time; it is not saved to or restored from the Bundle.
     */
    private int mixValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate, so the span it opens also covers the
        // framework's onCreate and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Every new instance ends onCreate with 0 ^ 0xd = 0xd here, before any other method
        // changes it.
        mixValue ^= 0xd;
        // Any override of onCreate must call super.onCreate; the framework throws
        // SuperNotCalledException otherwise.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the window's content. R is generated from the app's
        // resources, so a missing layout fails at build time, not at run time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_mjhlgn13);
        // Runs only after the content view is set; if inflation throws, this end call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    void checkClockDriftT() {
        // Same three-read clock comparison as in the helper classes, printed to standard output,
        // not to the Android log.
        mixValue ^= 0x18;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureO() {
        // The same constant 0x3b as a method of RetryHelper, but this field belongs to the
        // Activity instance.
        mixValue ^= 0x3b;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void sayHelloQ(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDriftU() {
        mixValue ^= 0x2d;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureP() {
        // Throws on every call, so calling it from a lifecycle method would make that callback
        // fail.
        mixValue ^= 0x58;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentDateT() {
        // From 0xd after onCreate, this gives 0xd ^ 0x15 = 0x18.
        mixValue ^= 0x15;
        return new Date();
    }
    void raiseFailureQ() {
        mixValue ^= 0x2c;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureR() {
        mixValue ^= 0x2d;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDateU() {
        // Three methods here XOR the constant 9: this one, raiseFailureS and raiseFailureT.
        // Calling all three once leaves a net flip of 9, while calling any two cancels out.
        mixValue ^= 9;
        return new Date();
    }

    public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftV() {
        mixValue ^= 0x3d;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureS() {
        // Uses the constant 9 again; together with getCurrentDateU it cancels out.
        mixValue ^= 9;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloS(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftW() {
        mixValue ^= 0x2c;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftX() {
        // 0x31 toggles bits 0, 4 and 5; raiseFailureV uses the same constant, so the two calls
        // cancel.
        mixValue ^= 0x31;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureT() {
        mixValue ^= 9;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDateV() {
        mixValue ^= 0x56;
        return new Date();
    }

    public static void sayHelloT(String[] args) {
        System.out.println("Hello");
    }
    Date getCurrentDateW() {
        mixValue ^= 0x63;
        return new Date();
    }
    void checkClockDriftY() {
        // 0x4f toggles bits 0 to 3 and bit 6.
        mixValue ^= 0x4f;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateX() {
        mixValue ^= 0x2d;
        return new Date();
    }
    Date getCurrentDateY() {
        mixValue ^= 0x57;
        return new Date();
    }
    public static void sayHelloU(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureU() {
        mixValue ^= 0x20;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureV() {
        mixValue ^= 0x31;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }


    public static void sayHelloV(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateZ() {
        mixValue ^= 0x59;
        return new Date();
    }

    void raiseFailureW() {
        // 2 flips only bit 1, so values alternate between even pairs such as 0xd and 0xf.
        mixValue ^= 2;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDateAA() {
        mixValue ^= 0x3c;
        return new Date();
    }

    Date getCurrentDateAB() {
        mixValue ^= 0x16;
        return new Date();
    }

    void raiseFailureX() {
        // 0x40 flips only bit 6, adding or removing 64 from the value.
        mixValue ^= 0x40;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloW(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureY() {
        // 0x64 toggles bits 2, 5 and 6; from 0 the result is 0x64.
        mixValue ^= 0x64;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoopM() {
        // Only the XOR lasts; the empty ten-pass loop changes nothing else.
        mixValue ^= 0x32;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopN() {
        mixValue ^= 6;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the instrumentation first. The method then returns the superclass
        // dispatch result, so which view handles the touch, and whether it is consumed, stay the
        // same.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinLoopO() {
        mixValue ^= 0x47;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    @Override
    public boolean onKeyDown ( int keyCode , KeyEvent event ){
        // Only the key code goes to the instrumentation, not the KeyEvent. Returning the
        // superclass result keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end order as onCreate, so the span covers the framework's onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart the same way, so each lifecycle span is opened and closed inside
        // its own callback.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, this makes a single call, and it comes before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopP() {
        mixValue ^= 0x3a;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopQ() {
        // 0x60 toggles bits 5 and 6.
        mixValue ^= 0x60;
        for ( int i = 0; i < 10; i++ ) {
        }
    }
    void spinLoopR() {
        mixValue ^= 0x59;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopS() {
        // 8 flips only bit 3; spinLoopS is the last of these loop methods and, like the rest,
        // reads nothing and returns nothing.
        mixValue ^= 8;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

}
