/*
 * Provides separate instance methods that XOR a per-method constant into stateBits and then print
 * a clock-order message, throw a wrapped exception, run an empty loop, or return a new Date.
 * Static methods alongside them print "Hello". The clock, loop and throwing methods return
 * nothing, so their observable results are console output, a thrown RuntimeException and the
 * changed field. Call order never affects the final stateBits; only which calls ran and how often
 * matters.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class MixedDemo {
    /**
     * Changes only through XOR, so its value after a run equals the XOR of the masks of all
     * instance calls made. For example, freshDate then pauseBriefly from 0 gives 40 ^ 83 = 123.
     */
    private int stateBits;
    /**
     * Mask 11 equals raiseFault's, so one call of each cancels in stateBits. The forward message
     * needs a third read later than start; a second read equal to start only skips the backwards
     * branch.
     */
    void checkClockWindow(){
        stateBits ^= 11;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Always throws. The wrapped checked Exception is reachable through getCause() on the
     * RuntimeException, and stateBits keeps the XOR with 80.
     */
    void propagateFault(){
        stateBits ^= 80;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void wrapFailure(){
        // Mask 43 matches checkClockMark, so calling both leaves stateBits as it was, e.g. 2 to 41
        // and back to 2.
        stateBits ^= 43;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void announceStart(String[]args){
        System.out.println("Hello");
    }
    /**
     * Returns a new Date per call, set to the current millisecond. Two calls within the same
     * millisecond give equal but distinct objects.
     */
    Date sampleDate(){
        stateBits ^= 91;
        return new Date();
    }
    public static void showWelcome(String[]args){
        System.out.println("Hello");
    }
    void checkClockEdge(){
        stateBits ^= 22;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date freshDate(){
        stateBits ^= 40;
        return new Date();
    }
    void pauseBriefly(){
        stateBits ^= 83;
        for(int i=0;i < 10;i++){
        }
    }
    public static void greetWorld(String[]args){
        System.out.println("Hello");
    }
    public static void displayBanner(String[]args){
        System.out.println("Hello");
    }
    Date snapshotDate(){
        stateBits ^= 28;
        return new Date();
    }
    public static void printHello(String[]args){
        System.out.println("Hello");
    }
    /**
     * Static, and reads neither args nor stateBits, so a null args array is accepted.
     */
    public static void announceHello(String[]args){
        System.out.println("Hello");
    }
    void idleWait(){
        stateBits ^= 57;
        for(int i=0;i < 10;i++){
        }
    }
    void waitTicks(){
        stateBits ^= 94;
        for(int i=0;i < 10;i++){
        }
    }
    void checkClockSpan(){
        stateBits ^= 18;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void raiseFault(){
        stateBits ^= 11;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[]args){
        System.out.println("Hello");
    }
    public static void printNotice(String[]args){
        System.out.println("Hello");
    }
    void yieldLoop(){
        stateBits ^= 46;
        for(int i=0;i < 10;i++){
        }
    }
    void burnCycles(){
        stateBits ^= 49;
        for(int i=0;i < 10;i++){
        }
    }
    /**
     * Shares mask 48 with checkClockTrace. The empty loop itself leaves no state behind.
     */
    void stallCycles(){
        stateBits ^= 48;
        for(int i=0;i < 10;i++){
        }
    }
    public static void displayHello(String[]args){
        System.out.println("Hello");
    }
    Date nowDate(){
        stateBits ^= 20;
        return new Date();
    }
    void checkClockSweep(){
        stateBits ^= 54;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void escalateFault(){
        // The XOR with 68 happens before the throw and is not undone when the exception leaves the
        // method.
        stateBits ^= 68;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void forwardFault(){
        stateBits ^= 86;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockPulse(){
        stateBits ^= 67;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void spinDelay(){
        stateBits ^= 6;
        for(int i=0;i < 10;i++){
        }
    }
    void checkClockTrace(){
        stateBits ^= 48;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Prints exactly one of three messages per call. Which one depends only on the clock reads,
     * never on stateBits.
     */
    void checkClockSample(){
        stateBits ^= 82;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkClockMark(){
        stateBits ^= 43;
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void propagateError(){
        stateBits ^= 42;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * XOR with 17 flips the values 16 and 1, e.g. 0 to 17. The thrown RuntimeException's message
     * is the cause's toString(), "java.lang.Exception: Failed".
     */
    void rethrowFailure(){
        stateBits ^= 17;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void showBanner(String[]args){
        System.out.println("Hello");
    }
    /**
     * No other method in this class uses mask 55, so a second currentDate call is the single call
     * that undoes this one's toggle.
     */
    Date currentDate(){
        stateBits ^= 55;
        return new Date();
    }
    /**
     * The ten empty passes do no work; the toggle of 76 is the call's only effect on the object.
     */
    void busyWait(){
        stateBits ^= 76;
        for(int i=0;i < 10;i++){
        }
    }
    public static void showGreeting(String[]args){
        System.out.println("Hello");
    }
    /**
     * Like the other static printers, it writes "Hello" followed by a line separator and returns
     * nothing.
     */
    public static void dumpHello(String[]args){
        System.out.println("Hello");
    }
}
