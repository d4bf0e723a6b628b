/*
 * Shows one layout from onCreate and passes every lifecycle, touch and key callback on to the
 * framework, wrapping each one in NetworkBench agent calls that mark when the step began and
 * ended. The other instance methods share one int, seed, which each of them flips with its own XOR
 * mask before doing a small self-contained task: returning the current Date, comparing repeated
 * clock reads, running an empty ten-step loop, or throwing. XOR is commutative and undoes itself,
 * so the value of seed depends only on which methods ran an odd number of times, not on their
 * order. The static printHello methods write a fixed line to standard output and cannot reach
 * seed.
 */
package com.elvedor.android.mmjy.timing37;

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
     * Starts at 0 like any int field and changes only by XOR with a small constant. For example,
     * onCreate turns 0 into 0x12, and a later call to checkClock6, which uses the same mask, turns
     * it back to 0.
     */
    private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // agent's measured span covers both the framework setup and the layout inflation; moving
        // either call would shorten that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 0x12;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_xchrwo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond; each call builds a
     * separate object, so a caller may change it without affecting later results.
     */
    Date currentDate0(){
        seed ^= 0x11;
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception raised in the try is caught at once and
     * rethrown as a RuntimeException with that exception as its cause. Callers need no throws
     * clause and never get a normal return, and the XOR on seed made before the throw stays in
     * effect.
     */
    void failAndRethrow1(){
        seed ^= 0x57;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to seed; args is ignored and the only effect is one printed
     * line.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void failAndRethrow3(){
        seed ^= 0x58;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and has no effect other than the XOR on seed.
     */
    void idleLoop14(){
        seed ^= 0x1a;
        for(int i=0;i<10;++i){

        }
    }

    Date currentDate4(){
        seed ^= 0x2;
        return new Date();
    }

    Date currentDate5(){
        seed ^= 0x51;
        return new Date();
    }

    /**
     * Takes one clock reading as start, then tests it against fresh readings. Each branch test
     * calls currentTimeMillis again, so the less-than and equality checks may see different times.
     * With start 1000, a second read of 1000 fails the less-than test and a third read of 1001
     * fails the equality test, so the moving-forward message prints even though the clock had not
     * moved at the first test.
     */
    void checkClock6(){
        seed ^= 0x12;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached, though rarely.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            // Usual outcome when two reads fall within the same millisecond.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7(){
        seed ^= 0xa;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClock6, differing only in the seed mask 0x64.
     */
    void checkClock8(){
        seed ^= 0x64;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws just like failAndRethrow1; only the mask 0x54 differs.
     */
    void failAndRethrow9(){
        seed ^= 0x54;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow10(){
        seed ^= 0x52;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate11(){
        seed ^= 0x56;
        return new Date();
    }

    /**
     * Mask 0x34 is also used by failAndRethrow27, so calling both gives 0x34 ^ 0x34 = 0 and leaves
     * seed as it was, even though the second call throws.
     */
    void checkClock12(){
        seed ^= 0x34;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock13(){
        seed ^= 0x2e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-step loop; its mask 0x53 is the only thing that sets it apart from the other idle
     * loops.
     */
    void idleLoop38(){
        seed ^= 0x53;
        for(int i=0;i<10;++i){

        }
    }

    void checkClock15(){
        seed ^= 0x1c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16(){
        seed ^= 0x44;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to printHello2; the static printers can be called without an instance.
     */
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate18(){
        seed ^= 0x59;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop20(){
        seed ^= 0x22;
        for(int i=0;i<10;++i){

        }
    }

    void idleLoop21(){
        seed ^= 0x41;
        for(int i=0;i<10;++i){

        }
    }

    /**
     * Clock check with mask 0x7; the printed message depends only on the three clock reads, never
     * on seed.
     */
    void checkClock22(){
        seed ^= 0x7;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26(){
        seed ^= 0xc;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x34 with checkClock12, as traced there.
     */
    void failAndRethrow27(){
        seed ^= 0x34;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow28(){
        seed ^= 0x3a;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow29(){
        seed ^= 0x3;
        try{
            throw new Exception("Failed");

        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void idleLoop30(){
        seed ^= 0x28;
        for(int i=0;i<10;++i){

        }
    }

    /**
     * Fresh Date on each call; mask 0x5e.
     */
    Date currentDate31(){
        seed ^= 0x5e;
        return new Date();
    }

    void idleLoop32(){
        seed ^= 0x38;
        for(int i=0;i<10;++i){

        }
    }

    void checkClock33(){
        seed ^= 0x54;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison, mask 0x20.
     */
    void checkClock36(){
        seed ^= 0x20;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop37(){
        seed ^= 0x4e;
        for(int i=0;i<10;++i){

        }
    }

    void idleLoop39(){
        seed ^= 0x17;
        for(int i=0;i<10;++i){

        }
    }

    /**
     * Reports the raw MotionEvent to the agent before normal dispatch, then returns the
     * framework's result unchanged, so whether the touch is consumed does not change.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Records only the key code with the agent, then lets the framework handle the key and returns
     * its answer.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart, so the recorded span covers the framework's
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing around super.onResume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle hooks, this one makes a single agent call before super.onStop and
     * has no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations with mask 0x5b; calling it twice leaves seed as it was.
     */
    void idleLoop35(){
        seed ^= 0x5b;
        for(int i=0;i<10;++i){

        }
    }

}
