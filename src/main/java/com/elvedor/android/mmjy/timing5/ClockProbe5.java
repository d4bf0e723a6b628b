/*
 * Records wall-clock readings, checks that System.currentTimeMillis does not go backwards, throws
 * unchecked failures, prints a greeting and runs fixed empty loops. Every instance method first
 * XORs its own constant into the shared checksum field and then does its work, so calls in any
 * order leave a combined value. Because XOR is its own inverse, two methods with the same constant
 * cancel each other. The static greeting methods cannot reach the instance field, so they never
 * change checksum. No method depends on any other having been called first.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 for each new instance; it changes only by XOR with fixed constants, so its value
     * depends only on how many times each constant has been applied.
     */
    private int checksum;
    /**
     * XORs 0x3c first, then returns a new Date holding the current time in milliseconds; from 0
     * one call gives 0x3c and a second call gives 0 again.
     */
    Date snapshotDate(){
        checksum ^= 0x3c;
        return new Date();
    }
    /**
     * The XOR runs before the throw, so it stays applied even though the method always ends in an
     * exception. Wrapping the checked Exception in a RuntimeException means callers need no throws
     * clause, and the cause chain keeps the "Failed" message.
     */
    void raiseFailure(){
        checksum ^= 3;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints "Hello" to standard output and ignores args, which may be null or empty.
     */
    public static void presentHello(String[] args){
        System.out.println("Hello");
    }
    void raiseError(){
        checksum ^= 0x5f;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * Reads the clock into start, then reads it again for each test, so the two branches compare
     * against different readings. For example, with start=1000, a first re-read of 1000 fails the
     * less-than test, and a second re-read of 1001 then prints the forward message. A backward
     * step in the system clock is the only way to reach the first branch.
     */
    void checkClockDrift(){
        checksum ^= 9;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew(){
        checksum ^= 0x2d;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same throw-and-wrap path as raiseFailure, but with constant 0x39.
     */
    void throwFailure(){
        checksum ^= 0x39;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void triggerFailure(){
        checksum ^= 8;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args){
        System.out.println("Hello");
    }
    public static void greet(String[] args){
        System.out.println("Hello");
    }
    void checkClockRate(){
        checksum ^= 0x47;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Applies 0x3d, which differs from snapshotDate's 0x3c only in the lowest bit, so calling both
     * from 0 leaves 1.
     */
    Date sampleDate(){
        checksum ^= 0x3d;
        return new Date();
    }
    void signalFailure(){
        checksum ^= 0x4b;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the same constant 3 as raiseFailure, so one call of each cancels out: 0x3c becomes 0x3f
     * and then 0x3c again.
     */
    void forceFailure(){
        checksum ^= 3;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares constant 9 with checkClockDrift, so running both leaves checksum unchanged.
     */
    void checkClockStep(){
        checksum ^= 9;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }
    void causeFailure(){
        checksum ^= 0x11;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder(){
        checksum ^= 2;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announce(String[] args){
        System.out.println("Hello");
    }
    /**
     * Returns a fresh Date on each call, so two calls give separate objects even within the same
     * millisecond.
     */
    Date readDate(){
        checksum ^= 0x50;
        return new Date();
    }
    void checkClockTick(){
        checksum ^= 0x1a;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }
    void checkClockSpan(){
        checksum ^= 0x63;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeHello(String[] args){
        System.out.println("Hello");
    }
    Date fetchDate(){
        checksum ^= 0x28;
        return new Date();
    }
    public static void logHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * Always throws after applying 0x61; no return path exists.
     */
    void abortWithFailure(){
        checksum ^= 0x61;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    Date captureDate(){
        checksum ^= 0x5b;
        return new Date();
    }
    void checkClockGap(){
        checksum ^= 0x43;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void echoHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * The loop body is empty, so the method's only lasting effect is the XOR. It does not sleep or
     * yield the thread.
     */
    void spinLoop(){
        checksum ^= 0x21;
        for(int i=0;i<10;i++){
            ;
        }
    }
    void idleLoop(){
        checksum ^= 0x4f;
        for(int i=0;i<10;i++){
            ;
        }
    }
    void busyWait(){
        checksum ^= 0x31;
        for(int i=0;i<10;i++){
            ;
        }
    }
    /**
     * Uses 0x28, the same constant as fetchDate, so the two cancel each other.
     */
    void pauseBriefly(){
        checksum ^= 0x28;
        for(int i=0;i<10;i++){
            ;
        }
    }
    void delayTicks(){
        checksum ^= 0x15;
        for(int i=0;i<10;i++){
            ;
        }
    }
    void waitTicks(){
        checksum ^= 0x25;
        for(int i=0;i<10;i++){
            ;
        }
    }
    void idleWait(){
        checksum ^= 7;
        for(int i=0;i<10;i++){
            ;
        }
    }
    void spinIdle(){
        checksum ^= 0x2f;
        for(int i=0;i<10;i++){
            ;
        }
    }
    /**
     * Despite the name, it never calls Thread.yield or sleep; it XORs 0x19 and runs ten empty
     * iterations.
     */
    void yieldCpu(){
        checksum ^= 0x19;
        for(int i=0;i<10;i++){
            ;
        }
    }
}
