/*
 * Holds one private int that nearly every instance method XORs with its own constant before
 * running, so the value reflects how often each method ran. The instance methods fall into four
 * kinds: wall-clock ordering checks that print which of three cases they saw, Date factories for
 * the current time, methods that always throw a wrapped exception, and empty loops. Thirteen
 * static greeting methods sit alongside them; they never read or change any instance state. The
 * class keeps no other fields and no method calls another.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe {
    /**
     * Per-instance and not shared with the identically named field in the other classes; only XOR
     * assignments change it.
     */
    private int state;

    /**
     * Toggles bits and then always throws a RuntimeException whose cause is a checked Exception
     * with message "Failed", so callers never get a normal return.
     */
    void throwFailure() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every sayHello variant is static and identical: it ignores its argument array and prints
     * "Hello" on one line.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        state ^= 0x35;
        // One reading is stored here and two more are taken in the comparisons below. Example:
        // stored 500, then 499, gives "travelling"; stored 500, then 500, then 500 gives "stood
        // still".
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current millisecond after flipping the bits of 0x46; repeated
     * calls within one millisecond give equal but distinct objects.
     */
    Date readClockDate() {
        state ^= 0x46;
        return new Date();
    }

    void verifyClockMonotonic() {
        state ^= 0x5B;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args){
        System.out.println("Hello");
    }

    void probeClockSkew() {
        state ^= 0x1D;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args){
        System.out.println("Hello");
    }

    Date takeDateSnapshot() {
        state ^= 0x44;
        return new Date();
    }

    void failWrapped() {
        // With a constant of 0x03 this touches only the two lowest bits, e.g. 0x05 becomes 0x06.
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] args){
        System.out.println("Hello");
    }

    void failWithCause() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockTicks() {
        state ^= 0x60;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSteps() {
        state ^= 0x18;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args){
        System.out.println("Hello");
    }

    Date sampleNowDate() {
        state ^= 0x5E;
        return new Date();
    }

    void raiseFailure() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockFlow() {
        state ^= 0x4E;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Unlike the method of the same name in TimeChecker6, this one flips 0x05; the two classes
     * keep separate state.
     */
    Date currentDate() {
        state ^= 0x05;
        return new Date();
    }

    public static void sayHelloTen(String[] args){
        System.out.println("Hello");
    }

    Date makeTimestamp() {
        state ^= 0x12;
        return new Date();
    }

    public static void sayHelloEleven(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args){
        System.out.println("Hello");
    }

    Date dateAtStart() {
        state ^= 0x4D;
        return new Date();
    }

    void inspectClockOrder() {
        state ^= 0x06;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        // Uses the same constant 0x06 as inspectClockOrder, so calling each once returns `state`
        // to its earlier value: 0x10 becomes 0x16, then 0x10 again.
        state ^= 0x06;
        return new Date();
    }

    void forceWrapped() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original exception as its cause, so a stack trace shows both
            // the RuntimeException and the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with no side effects beyond the XOR before them; the spin methods are
     * declared out of numeric order, which has no effect on behavior.
     */
    void spinOne() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwo() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFive() {
        state ^= 0x5D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFour() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThree() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeven() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEight() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSix() {
        state ^= 0x16;
        // 0x16 here matches the constant in ClockSampler.failNinth, but the field is per instance
        // of each class, so they never interact.
        for (int i = 0; i < 10; i++) {}
    }
}
