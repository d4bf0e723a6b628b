/*
 * Shows a single layout and reports its lifecycle and input to the NBS instrumentation classes. In
 * onCreate, onRestart, onResume and onStart, a begin hook runs before the framework's super call
 * and an end hook runs after it, so each reported span covers the framework work in between.
 * onStop reports with one call before super. Touch and key events are passed to NBS hooks and then
 * handed to the normal Activity dispatch, whose result is returned unchanged. The class also
 * carries the same standalone helpers as its neighbours, which share only the XOR-toggled int
 * field.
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

/**
 * The class extends the framework Activity directly, so every lifecycle override below must still
 * call its super method or the framework throws SuperNotCalledException.
 */
@NBSInstrumented
public class InstrumentedActivity extends Activity {
    // Toggled by most methods; never read.
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView. The
        // span therefore includes framework setup and layout inflation. If anything in between
        // throws, the end hook is not reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x35;
        super.onCreate(savedInstanceState);
        // The layout is inflated only after super.onCreate has prepared the window. The resource
        // id is generated into R at build time, so renaming the layout file requires updating this
        // line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_apsade4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline against two separate later reads. For example, a baseline of 2000 with
     * reads of 2000 and then 2001 prints the "moving forward" message. The first branch needs the
     * wall clock to be set back between reads.
     */
    void checkClock(){
        state ^= 0x26;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException that wraps the local "Failed" exception, available through
     * getCause(). The XOR on state has already happened by then.
     */
    void failWithException(){
        state ^= 0xa;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClock2(){
        state ^= 6;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time on each call. Its mask 0x28 matches spinLoop4's, so
     * calling both once each leaves state unchanged.
     */
    Date getCurrentDate() {
        state ^= 0x28;
        return new Date();
    }

    Date getCurrentDate2() {
        state ^= 0x49;
        return new Date();
    }

    void checkClock3(){
        state ^= 0x22;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4(){
        state ^= 0x2f;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWithException2(){
        state ^= 0x5e;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate3() {
        state ^= 0x1f;
        return new Date();
    }

    void failWithException3(){
        state ^= 0x4d;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failWithException4(){
        state ^= 7;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failWithException5(){
        state ^= 0x60;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate4() {
        state ^= 0x5d;
        return new Date();
    }

    void failWithException6(){
        state ^= 0x27;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5() {
        state ^= 6;
        return new Date();
    }

    void failWithException7(){
        state ^= 0x1b;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failWithException8(){
        state ^= 0x4e;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failWithException9(){
        state ^= 0x41;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate6() {
        state ^= 0x32;
        return new Date();
    }

    void failWithException10(){
        state ^= 0x57;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5(){
        state ^= 0x61;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException11(){
        state ^= 5;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6(){
        state ^= 0x38;
        long now  = System.currentTimeMillis();

        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException12(){
        state ^= 0x2b;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void failWithException13(){
        state ^= 3;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations on a local counter leave no result, so only the XOR on state persists.
     */
    void spinLoop() {
        state ^= 0x4d;
        for(int i = 0; i < 10; i++) ;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hook sees each touch event first. The boolean returned to the framework is super's
        // alone, so whether views consumed the event is reported as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);
    }

    void spinLoop2() {
        state ^= 0x12;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        state ^= 0x38;
        for(int i = 0; i < 10; i++) ;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent i) {
        // Only the key code reaches the action hook, not the KeyEvent. The return value comes from
        // super, so default key handling, such as Back finishing the activity, decides the result.
        NBSActionInstrumentation.onKeyDownAction(keyCode);return super.onKeyDown(keyCode,i);
    }
    @Override
    public void onRestart() {
        // The restart span brackets super.onRestart, with the begin hook before it and the end
        // hook after.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // Begin before and end after super.onResume, so the reported resume time covers the
        // framework's own resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // The same bracketing as onResume, applied to the start transition.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other callbacks, this has one hook with no matching end call, and it runs
        // before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop4() {
        state ^= 0x28;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        state ^= 0x1c;
        for(int i = 0; i < 10; i++) ;
    }

    /**
     * From state 0, one call sets 1 and a second call clears it.
     */
    void spinLoop6() {
        state ^= 1;
        for(int i = 0; i < 10; i++) ;
    }

}
