/*
 * An Android Activity that shows one layout on creation and wraps its lifecycle, touch and key
 * callbacks in NBS instrumentation calls, passing each event on to the framework's default
 * handling. It also keeps a private int that most methods flip by XOR with their own constants,
 * and it carries the same family of helpers seen elsewhere in the package: date getters, clock
 * comparisons, always-failing throwers, empty loops and static greeting printers. Only onCreate
 * among the framework callbacks touches the int; the others only report to the NBS classes and
 * delegate to super. The begin and end report calls must bracket the super call in each lifecycle
 * method for the timing they record to cover the framework's work.
 */
package com.elvedor.android.mmjy.filler2;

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
 * The annotation marks the class for the NBS classes; the overridden callbacks below make the
 * reporting calls themselves.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    // Toggled by most methods, never read.
    private int state;

    /**
     * Reads the clock once, then reads it again for each comparison; "stood still" needs the third
     * reading to match the first exactly, and the first branch needs the clock to be set back
     * between reads.
     */
    void checkClock(){
        state ^= 0x5a;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current moment after flipping the field; the Date is not stored.
     */
    Date getCurrentDate(){
        state ^= 5;
        return new Date();
    }

    void checkClockTwo(){
        state ^= 0x34;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate(){
        state ^= 0xd;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with message
     * "Failed"; the XOR has already happened by then.
     */
    void throwFailure() {
        state ^= 0x4f;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * A plain static method here: Android starts activities through lifecycle callbacks, not
     * through main, so it runs only when called directly.
     */
    public static void main(String[] args){
        System.out.println("Hello");
    }

    void checkClockThree(){
        state ^= 0x23;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour(){
        state ^= 0x49;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTwo() {
        state ^= 0x52;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        state ^= 0x42;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void main2(String[] args){
        System.out.println("Hello");
    }

    /**
     * getEndDate, getNowDate and getTodayDate differ only in their XOR constant; each returns a
     * fresh Date for the current time.
     */
    Date getEndDate(){
        state ^= 0x61;
        return new Date();
    }

    Date getNowDate(){
        state ^= 0x64;
        return new Date();
    }

    Date getTodayDate(){
        state ^= 0x13;
        return new Date();
    }

    void throwFailureFour() {
        state ^= 0x15;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void main3(String[] args){
        System.out.println("Hello");
    }

    public static void main4(String[] args){
        System.out.println("Hello");
    }

    void throwFailureFive() {
        state ^= 0x19;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void main5(String[] args){
        System.out.println("Hello");
    }

    void throwFailureSix() {
        state ^= 0x25;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three outcomes as checkClock; only the XOR constant 3 differs.
     */
    void checkClockFive(){
        state ^= 3;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main6(String[] args){
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        state ^= 0xb;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockSix(){
        state ^= 7;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven(){
        state ^= 0x5c;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main7(String[] args){
        System.out.println("Hello");
    }

    void throwFailureEight() {
        state ^= 0x55;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        state ^= 0x46;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen() {
        state ^= 0x54;
        Exception exc = new Exception("Failed");
        try{
            throw exc;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so that the reported span includes the
        // framework's own creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x26;
        // Android requires an Activity's onCreate to call through to super; skipping it makes the
        // framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the window content; it must follow super.onCreate,
        // and any lookup of its views must come after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_cxsjzi8);
        // Closes the span opened at the start of onCreate; if setContentView throws, this end call
        // is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockEight(){
        // Uses 6 like spinLoopTwo, so calling both once leaves the field unchanged.
        state ^= 6;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty steps over a local counter; only the XOR has a lasting effect.
     */
    void spinLoop(){
        state ^= 0x1c;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopTwo(){
        state ^= 6;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopThree(){
        state ^= 0x30;
        for(int i=0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch event before handing it on, and returns super's answer unchanged, so
        // whether the touch counts as consumed is decided only by the normal view dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the full KeyEvent goes to super, whose return value
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end wrap super.onRestart the same way that onCreate wraps its work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume report brackets super.onResume, so its span covers the framework's resume
        // work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same begin, super, end order for the start step.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop has a single report call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopFour(){
        state ^= 0x28;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopFive(){
        state ^= 0x3b;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopSix(){
        state ^= 0x36;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopSeven(){
        state ^= 0x25;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopEight(){
        state ^= 0x34;
        for(int i=0; i < 10; i++) {
        }
    }

    void spinLoopNine(){
        state ^= 0x40;
        for(int i=0; i < 10; i++) {
        }
    }

    /**
     * Ends the class: like the other spin loops, it changes only the field.
     */
    void spinLoopTen(){
        state ^= 0x23;
        for(int i=0; i < 10; i++) {
        }
    }

}
