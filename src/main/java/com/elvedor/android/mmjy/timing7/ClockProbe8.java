/*
 * Each instance method XORs a fixed constant into one private int and then does one of four
 * things. It either compares successive wall-clock readings and prints which way time seemed to
 * move, returns a new Date for the current instant, always throws a RuntimeException wrapping a
 * checked Exception, or runs an empty ten-step loop. The static methods never touch that int; each
 * prints Hello and ignores its argument array. No method branches on or returns probeState, so
 * calls may come in any order. The only order effect is on the field itself, where two calls using
 * the same constant cancel out.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Changed only by XOR, which is its own inverse, so its value depends only on which constants
     * were applied an odd number of times. For example, starting from zero, compareClock (78) and
     * then verifyClockTick (100) leave 78 ^ 100 = 42.
     */
    private int probeState;

    /**
     * Never returns normally. The checked Exception is thrown and caught in the same method, then
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * reach the "Failed" message through getCause(). The XOR on probeState has already taken
     * effect before the throw.
     */
    void throwWrapped() {
        probeState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading into startTime and up to two more inside the conditions. Each test
     * compares a fresh reading with startTime, so the equality test sees a later reading than the
     * less-than test. When every reading falls in the same millisecond, the second test matches
     * and "Time stood still!" is printed.
     */
    void compareClock() {
        probeState ^= 78;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, which goes backward only if the system clock is
        // set back between reads; that is the only way into this branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints Hello on standard output; args is never read.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * Returns a new Date for the instant of the call, a distinct object each time, after its XOR
     * on probeState.
     */
    Date currentDate() {
        probeState ^= 42;
        return new Date();
    }

    void checkTimeFlow() {
        probeState ^= 35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        probeState ^= 58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped, with 25 as the constant applied before the throw.
     */
    void raiseError() {
        probeState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    public static void printBanner(String[] args){
        System.out.println("Hello");
    }
    public static void printNotice(String[] args){
        System.out.println("Hello");
    }

    void probeClockOrder() {
        probeState ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printMessage(String[] args){
        System.out.println("Hello");
    }
    public static void printTitle(String[] args){
        System.out.println("Hello");
    }

    /**
     * verifyClockTick and spinLoop both use 100, so calling each once leaves probeState where it
     * started.
     */
    void verifyClockTick() {
        probeState ^= 100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        probeState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }
    public static void printSalute(String[] args){
        System.out.println("Hello");
    }

    void throwChained() {
        probeState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoundary() {
        probeState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCheer(String[] args){
        System.out.println("Hello");
    }

    void compareTicks() {
        probeState ^= 23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * dateNow, dateStamp, dateValue and dateSnapshot each return a fresh Date and differ only in
     * their constants (44, 67, 51, 18).
     */
    Date dateNow() {
        probeState ^= 44;
        return new Date();
    }

    Date dateStamp() {
        probeState ^= 67;
        return new Date();
    }

    Date dateValue() {
        probeState ^= 51;
        return new Date();
    }

    void checkClockStep() {
        probeState ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        probeState ^= 18;
        return new Date();
    }

    void throwNested() {
        probeState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args){
        System.out.println("Hello");
    }

    void checkClockSkew() {
        probeState ^= 27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaught() {
        probeState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        probeState ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        probeState ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args){
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR is the only effect that outlasts the call; i runs from 0
     * to 9 and is local.
     */
    void spinLoop() {
        probeState ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * tickSpin and throwNested share 39. Because throwNested applies its XOR before throwing, one
     * call of each cancels on probeState even though throwNested ends in an exception.
     */
    void tickSpin() {
        probeState ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        probeState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        probeState ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        probeState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop() {
        probeState ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        probeState ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

}
