/*
 * Groups small helpers that each first XOR the shared mixValue field with a fixed constant and
 * then do one simple thing. That thing is returning a fresh Date, printing a greeting, comparing
 * clock readings, running an empty ten-step loop, or throwing an unchecked exception that wraps a
 * checked one. XOR undoes itself and gives the same result in any order. So mixValue depends only
 * on which toggles ran an odd number of times, never on the order of calls, and no method needs
 * another to run first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DummyTimer {
    /**
     * Starts at 0 and changes only by XOR with a per-method constant. For example, currentDate
     * then clockNow leaves 0x21 ^ 0x27 = 0x06, and a further currentDate gives 0x06 ^ 0x21 = 0x27.
     */
    private int mixValue;

    /**
     * The toggle runs before the throw, so it persists even though the method never returns
     * normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause, and getCause() yields the original
     * exception with message "Failed".
     */
    void throwRuntimeError() {
        mixValue ^= 6;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never touches mixValue, and it ignores args, so null or an empty array behave
     * the same; it writes "Hello" and a line separator to standard output.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call allocates a new Date set to the current wall-clock time, so two results are
     * always distinct objects even when they hold the same millisecond.
     */
    Date currentDate() {
        mixValue ^= 0x21;
        return new Date();
    }

    /**
     * Has the same wrap-and-rethrow shape as throwRuntimeError, with only the XOR constant
     * differing; the exception always reaches the caller.
     */
    void wrapFailure() {
        mixValue ^= 0x20;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void crashLater() {
        mixValue ^= 0x60;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        mixValue ^= 0x2c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixValue ^= 0x59;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        mixValue ^= 0x50;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greetHey(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    Date clockNow() {
        mixValue ^= 0x27;
        return new Date();
    }

    Date todayDate() {
        mixValue ^= 0x5d;
        return new Date();
    }

    void pushFailure() {
        mixValue ^= 0x54;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into currTime, then reads it again separately for each test. Within the
     * same millisecond the equality branch wins. The first branch is taken only if the system
     * clock is set back between reads.
     */
    void checkClockSkew() {
        mixValue ^= 0x4e;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClockSkew except for the constant; which line is printed depends only on
     * timing, never on mixValue.
     */
    void compareClockTicks() {
        mixValue ^= 0x1b;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixValue ^= 0x29;
        return new Date();
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        mixValue ^= 0x43;
        return new Date();
    }

    Date makeDate() {
        mixValue ^= 0x41;
        return new Date();
    }

    void verifyTimeFlow() {
        mixValue ^= 0x4a;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixValue ^= 0x39;
        return new Date();
    }

    Date buildDate() {
        mixValue ^= 0x46;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mixValue ^= 0x24;
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<currTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so its ten iterations change nothing; the XOR is the method's only
     * lasting effect.
     */
    void spinIdle() {
        mixValue ^= 0x55;
        for(int i = 0; i<10; i++){

        }
    }

    void idleWait() {
        mixValue ^= 0x4b;
        for(int i = 0; i<10; i++){

        }
    }

    void idleLoop() {
        mixValue ^= 0x4f;
        for(int i = 0; i<10; i++){

        }
    }

    void busyWait() {
        mixValue ^= 8;
        for(int i = 0; i<10; i++){

        }
    }

    void stallCycle() {
        mixValue ^= 0x51;
        for(int i = 0; i<10; i++){

        }
    }

    void runEmptyLoop() {
        mixValue ^= 0x30;
        for(int i = 0; i<10; i++){

        }
    }

    void tickCounter() {
        mixValue ^= 4;
        for(int i = 0; i<10; i++){

        }
    }

    void burnCycles() {
        mixValue ^= 0xc;
        for(int i = 0; i<10; i++){

        }
    }

    /**
     * tickCounter and waitCycles both XOR with 4, so calling one after the other leaves mixValue
     * where it started.
     */
    void waitCycles() {
        mixValue ^= 4;
        for(int i = 0; i<10; i++){

        }
    }

    void spinDelay() {
        mixValue ^= 0x4a;
        for(int i = 0; i<10; i++){

        }
    }

    /**
     * Shares the constant 0x41 with makeDate, so one call of each cancels out.
     */
    void loopPause() {
        mixValue ^= 0x41;
        for(int i = 0; i<10; i++){

        }
    }

    void pauseLoop() {
        mixValue ^= 0x3f;
        for(int i = 0; i<10; i++){

        }
    }

    void delayTicks() {
        mixValue ^= 0x1a;
        for(int i = 0; i<10; i++){

        }
    }

}
