/*
 * Collects small instance methods that each XOR one fixed mask into a private int and then do one
 * simple task. The tasks are: read the wall clock twice or more and print whether time went back,
 * stood still or moved on; return a new Date; throw a RuntimeException that wraps a checked
 * Exception; or run an empty ten-pass loop. Static methods print a fixed greeting. The methods
 * share only mixState, and no method uses another's result, so they may be called in any order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0, the Java default for an int field, and is changed only by XOR. A method run
     * twice therefore restores the earlier value: two calls to checkClockDirection apply 0x47
     * twice and cancel. fetchNowDate and makeDateObject both use 0x3c, so one call of each also
     * cancels.
     */
    private int mixState;
    void checkClockDirection() {
        mixState ^= 0x47;
        // One baseline reading; each test below calls the clock again, so up to three different
        // readings are compared with this one rather than a single second sample.
        long start = System.currentTimeMillis();
        // Can only be true if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach mixState. It never reads args, so any array, or null, gives the
     * same single line of output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The XOR with 0x52 happens before the throw, so it persists for a
     * caller that catches the exception: starting from 0x47 it leaves 0x15.
     */
    void failWithWrapped() {
        mixState ^= 0x52;
        {
            Exception failure = new Exception("Failed");
            // Wrapping keeps the checked Exception as the cause, so getCause() yields the one with
            // message "Failed", and callers need no throws clause.
            RuntimeException wrap = new RuntimeException(failure);
            throw wrap;
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds at construction, so
     * a caller changing it does not affect later results.
     */
    Date currentTimestamp() {
        mixState ^= 0x0b;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same outcome as failWithWrapped, by a different route: the try block always throws, the
     * catch always runs, and the rethrown RuntimeException always escapes.
     */
    void raiseWrappedError() {
        mixState ^= 0x0e;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimeValue() {
        mixState ^= 0x18;
        return new Date();
    }

    void crashWithCause() {
        mixState ^= 0x43;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchNowDate() {
        mixState ^= 0x3c;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date captureNow() {
        mixState ^= 0x15;
        return new Date();
    }

    void forceRuntimeFailure() {
        mixState ^= 0x38;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrappedException() {
        mixState ^= 0x4a;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateValue() {
        mixState ^= 0x25;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        mixState ^= 0x07;
        return new Date();
    }

    Date makeDateObject() {
        mixState ^= 0x3c;
        return new Date();
    }

    Date createDateStamp() {
        mixState ^= 0x56;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Repeats the clock test of checkClockDirection with its own mask; the same separate clock
     * reads apply to each branch.
     */
    void verifyClockOrder() {
        mixState ^= 0x2c;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 0x24;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x64 is applied whether or not the caller catches the RuntimeException that
     * follows.
     */
    void rethrowAsRuntime() {
        mixState ^= 0x64;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        mixState ^= 0x46;
        long baseline = System.currentTimeMillis();
        if(System.currentTimeMillis()<baseline){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==baseline){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void testClockMonotonic() {
        mixState ^= 0x1e;
        long stamp = System.currentTimeMillis();
        if(System.currentTimeMillis()<stamp){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==stamp){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x2b;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten empty passes, i from 0 to 9. It has no effect beyond the XOR and returns
     * nothing.
     */
    void idleWaitOne() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleWaitTwo() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleWaitThree() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleWaitFour() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleWaitFive() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleWaitSix() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleWaitSeven() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleWaitEight() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    /**
     * Last of the idle methods; like the others, its only lasting effect is toggling mixState.
     */
    void idleWaitNine() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }
}
