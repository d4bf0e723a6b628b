/*
 * Holds instance methods that each XOR a fixed constant into stateBits and then do one of four
 * things: print a three-way clock-order message, throw a RuntimeException wrapping a checked
 * Exception, spin an empty ten-pass loop, or return a new Date. Static methods beside them print
 * "Hello" and ignore their arguments. Methods do not call each other. Since XOR is commutative,
 * the final stateBits after any set of calls is the same whatever order they ran in. Several
 * methods share a constant, so pairs of them cancel each other's effect on the field.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FailureDemo {
    /**
     * Only instance methods write it, always with XOR. Example: from 0, checkClockLag gives 36,
     * then checkClockSpan gives 36 ^ 75 = 111.
     */
    private int stateBits;
    /**
     * The else branch takes a fresh reading before comparing with start, so the printed line
     * reflects two or three separate clock reads, not one elapsed value. With start 500 and later
     * reads 500 then 501, it prints the forward message.
     */
    void checkClockLag(){
        stateBits ^= 36;
        long start=System.currentTimeMillis();
        // True only when the wall clock is set back between the two reads.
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
    void checkClockSpan(){
        stateBits ^= 75;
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
    void checkClockPeriod(){
        stateBits ^= 50;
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
     * Static and independent of any instance. args is not read, so a null array still prints
     * "Hello".
     */
    public static void displayBanner(String[]args){
        System.out.println("Hello");
    }
    /**
     * The XOR with 3 is kept even though the method always ends by throwing. The
     * RuntimeException's getCause() returns the caught Exception with message "Failed".
     */
    void raiseWrappedError(){
        stateBits ^= 3;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date on each call, so callers own it and can mutate it. Mask 69 matches
     * checkClockShift, so calling both leaves stateBits unchanged, e.g. 0 to 69 and back to 0.
     */
    Date currentDate(){
        stateBits ^= 69;
        return new Date();
    }
    Date sampleDate(){
        stateBits ^= 95;
        return new Date();
    }
    /**
     * Empty loop body; apart from toggling the value-2 bit of stateBits, the call has no visible
     * effect.
     */
    void pauseBriefly(){
        stateBits ^= 2;
        for(int i=0;i < 10;i++){
        }
    }
    public static void outputHello(String[]args){
        System.out.println("Hello");
    }
    public static void announceStart(String[]args){
        System.out.println("Hello");
    }
    void checkClockTrend(){
        stateBits ^= 34;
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
    void checkClockRun(){
        stateBits ^= 89;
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
     * Shares mask 18 with checkClockBias, so one call of each cancels in stateBits while both
     * still print a clock message.
     */
    void checkClockTick(){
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
    void checkClockShift(){
        stateBits ^= 69;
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
    void burnCycles(){
        stateBits ^= 23;
        for(int i=0;i < 10;i++){
        }
    }
    public static void dumpHello(String[]args){
        System.out.println("Hello");
    }
    void spinDelay(){
        stateBits ^= 86;
        for(int i=0;i < 10;i++){
        }
    }
    public static void logHello(String[]args){
        System.out.println("Hello");
    }
    void checkClockPhase(){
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
     * Always throws after the XOR with 56, so a caller catching RuntimeException around it must
     * expect stateBits to be already changed.
     */
    void escalateFault(){
        stateBits ^= 56;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockBias(){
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
    void yieldLoop(){
        stateBits ^= 12;
        for(int i=0;i < 10;i++){
        }
    }
    void stallCycles(){
        stateBits ^= 35;
        for(int i=0;i < 10;i++){
        }
    }
    /**
     * Mask 46 equals nowDate's, so this pair restores stateBits, e.g. 1 to 47 and back to 1.
     */
    void waitTicks(){
        stateBits ^= 46;
        for(int i=0;i < 10;i++){
        }
    }
    public static void writeHello(String[]args){
        System.out.println("Hello");
    }
    public static void printMessage(String[]args){
        System.out.println("Hello");
    }
    void busyWait(){
        stateBits ^= 26;
        for(int i=0;i < 10;i++){
        }
    }
    public static void displayHello(String[]args){
        System.out.println("Hello");
    }
    Date nowDate(){
        stateBits ^= 46;
        return new Date();
    }
    public static void showBanner(String[]args){
        System.out.println("Hello");
    }
    /**
     * Mask 9 differs from wrapFault's 8 only in the lowest bit, so calling both flips just that
     * bit: 0 to 9 to 1.
     */
    void checkClockDelta(){
        stateBits ^= 9;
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
    void wrapFault(){
        stateBits ^= 8;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void showGreeting(String[]args){
        System.out.println("Hello");
    }
    public static void logGreeting(String[]args){
        System.out.println("Hello");
    }
    public static void emitHello(String[]args){
        System.out.println("Hello");
    }
    void idleWait(){
        stateBits ^= 44;
        for(int i=0;i < 10;i++){
        }
    }
    void checkClockGap(){
        stateBits ^= 61;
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
     * Same three-way check. The stood-still message prints when the third read lands in the same
     * millisecond as start.
     */
    void checkClockOffset(){
        stateBits ^= 60;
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
     * Mask 12 matches yieldLoop, so a yieldLoop call followed by snapshotDate restores stateBits.
     * Each Date reflects the clock at the moment of this call.
     */
    Date snapshotDate(){
        stateBits ^= 12;
        return new Date();
    }
}
