/*
 * Collects independent instance methods of four shapes: clock checks that print one of three
 * messages, methods that always throw a wrapped exception, empty ten-pass loops, and methods that
 * return a fresh Date. Static methods alongside them print "Hello". Every instance method first
 * XORs its own constant into the shared stateBits field, so that field's value depends on which
 * methods ran and how often, not on their order. No method calls another, so any call order is
 * allowed.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockDemo2 {
    /**
     * Starts at 0 for each instance and changes only by XOR, which is its own inverse. A method
     * called twice cancels itself: two calls to throwWrappedFailure take it from 0 to 87 and back
     * to 0, even though both calls throw.
     */
    private int stateBits;
    /**
     * Never returns normally. The toggle is applied and kept first. Then a checked Exception with
     * message "Failed" is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFailure(){
        stateBits ^= 87;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void rethrowAsRuntime(){
        stateBits ^= 21;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void propagateFailure(){
        stateBits ^= 89;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the wall clock up to three times: once for start, once for the backwards test, and a
     * third time for the equality test only if the backwards test fails. The two tests therefore
     * see different readings. Example: start 1000, second read 1000, third read 1001 prints the
     * forward message.
     */
    void checkClockSkew(){
        stateBits ^= 11;
        long start=System.currentTimeMillis();
        // Can be true only if the system clock is set back between reads, since currentTimeMillis
        // follows wall time rather than a monotonic source.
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
    void checkClockOrder(){
        stateBits ^= 4;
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
    void checkClockStall(){
        stateBits ^= 51;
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
     * The loop body is empty, so the call's only lasting effect is toggling the value-2 bit in
     * stateBits.
     */
    void busyWait(){
        stateBits ^= 2;
        for(int i=0;i < 10;i++){
        }
    }
    void checkClockResolution(){
        stateBits ^= 73;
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
    void spinTicks(){
        stateBits ^= 49;
        for(int i=0;i < 10;i++){
        }
    }
    void checkClockDrift(){
        stateBits ^= 72;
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
    void checkClockJitter(){
        stateBits ^= 63;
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
     * Callers that catch the RuntimeException still see stateBits changed by 34, because the XOR
     * runs before the throw.
     */
    void escalateFailure(){
        stateBits ^= 34;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void raiseWrappedError(){
        stateBits ^= 64;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockStep(){
        stateBits ^= 94;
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
    void checkClockAdvance(){
        stateBits ^= 84;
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
     * Each call builds a distinct Date holding the current millisecond, so changing one result
     * with setTime leaves later results untouched. It shares mask 72 with checkClockDrift, so one
     * call of each cancels out.
     */
    Date freshDate(){
        stateBits ^= 72;
        return new Date();
    }
    /**
     * Static, so it cannot touch stateBits. args is not read, so null or any array prints the same
     * single line.
     */
    public static void announceHello(String[]args){
        System.out.println("Hello");
    }
    public static void printHello(String[]args){
        System.out.println("Hello");
    }
    Date sampleDate(){
        stateBits ^= 74;
        return new Date();
    }
    public static void greetWorld(String[]args){
        System.out.println("Hello");
    }
    Date snapshotDate(){
        stateBits ^= 59;
        return new Date();
    }
    Date nowDate(){
        stateBits ^= 67;
        return new Date();
    }
    void loopTicks(){
        stateBits ^= 12;
        for(int i=0;i < 10;i++){
        }
    }
    public static void sayHello(String[]args){
        System.out.println("Hello");
    }
    Date instantDate(){
        stateBits ^= 35;
        return new Date();
    }
    void wrapFailureInRuntime(){
        stateBits ^= 44;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses the same mask 63 as checkClockJitter, so one call of each restores stateBits, e.g. 5 to
     * 58 and back to 5.
     */
    void idleSpin(){
        stateBits ^= 63;
        for(int i=0;i < 10;i++){
        }
    }
    void tickWait(){
        stateBits ^= 36;
        for(int i=0;i < 10;i++){
        }
    }
    void idleWait(){
        stateBits ^= 20;
        for(int i=0;i < 10;i++){
        }
    }
    public static void printGreeting(String[]args){
        System.out.println("Hello");
    }
    void forwardFailure(){
        stateBits ^= 2;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate(){
        stateBits ^= 42;
        return new Date();
    }
    void signalFailure(){
        stateBits ^= 43;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void spinWait(){
        stateBits ^= 77;
        for(int i=0;i < 10;i++){
        }
    }
    void burnCycles(){
        stateBits ^= 18;
        for(int i=0;i < 10;i++){
        }
    }
    void rethrowFailure(){
        stateBits ^= 37;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void yieldLoop(){
        stateBits ^= 52;
        for(int i=0;i < 10;i++){
        }
    }
    void stallCycles(){
        stateBits ^= 36;
        for(int i=0;i < 10;i++){
        }
    }
    void countIdle(){
        stateBits ^= 92;
        for(int i=0;i < 10;i++){
        }
    }
    /**
     * XOR with 7 flips just the three lowest bits. The thrown RuntimeException takes its own
     * message from cause.toString(), giving "java.lang.Exception: Failed".
     */
    void tossFailure(){
        stateBits ^= 7;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}
