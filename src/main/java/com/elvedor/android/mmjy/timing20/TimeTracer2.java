/*
 * Holds a single private int that each instance method alters by XOR with its own constant before
 * doing one fixed action. The actions are returning a fresh Date, reading the wall clock up to
 * three times and printing how the readings compare, looping ten times with no body, or always
 * throwing a RuntimeException wrapping an Exception. The static Hello printers stand apart from
 * the int. Call order never changes the final int, because XOR is commutative and each constant
 * cancels itself when applied twice.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeTracer2 {
    /**
     * Per-instance value, 0 at construction and always within 0 to 127, since every constant used
     * below is under 0x80. Separate objects never affect each other's value.
     */
    private int state;
    void throwIoFailure() {
        // Applied before the throw, so the toggle survives the exception.
        state ^= 0x50;
        try {
            // The checked Exception is caught right away and rethrown unchecked. The method
            // therefore never returns normally, and the cause of the RuntimeException has the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSkew() {
        state ^= 0x26;
        // Taken once as the baseline; both comparisons below read the clock afresh rather than
        // reusing one second sample.
        long sA = System.currentTimeMillis();
        // True only if the wall clock moved back, for example after a system time change, between
        // the two readings.
        if (System.currentTimeMillis() < sA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        state ^= 0x27;
        // Ten empty iterations with no clock or sleep call, so this method returns after only the
        // XOR takes effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDateValue() {
        state ^= 0x35;
        // A new mutable Date per call, so changing one result does not affect another.
        return new Date();
    }

    void stallTicks() {
        state ^= 0x52;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date provideDate() {
        state ^= 0x59;
        return new Date();
    }

    void verifyClockTick() {
        state ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello, the same output as every other static printer here.
     */
    public static void announceVersion(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        // compareClockSkew and stallBriefly also apply 0x26. Calling all three once leaves 0x26 in
        // those bits, since 0x26 ^ 0x26 ^ 0x26 = 0x26.
        state ^= 0x26;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockJump() {
        state ^= 0x49;
        long mA = System.currentTimeMillis();
        if (System.currentTimeMillis() < mA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTicks() {
        state ^= 0x19;
        for(int i = 0; i < 10; i++) {

        }
    }

    void crashOperation() {
        // From 0 this gives 0x5c. assessClockTrend applies the same constant, so calling both once
        // brings state back to 0.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void stallBriefly() {
        state ^= 0x26;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date obtainDate() {
        state ^= 0x1f;
        return new Date();
    }

    void stallCycle() {
        // Flips only the lowest bit, so this method alone switches state between even and odd.
        state ^= 1;
        for(int i = 0; i < 10; i++) {

        }
    }

    void sleepTicks() {
        // Flips the three low bits. From 1, after stallCycle, this gives 1 ^ 7 = 6.
        state ^= 7;
        for(int i = 0; i < 10; i++) {

        }
    }

    void sampleClockFlow() {
        state ^= 0x36;
        // Baseline for the comparisons below; if the first comparison is false, the second one may
        // already see a later millisecond.
        long st1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < st1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == st1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void blockTicks() {
        // TimeChecks2.pauseBriefly uses the same 0x3d, but on its own object, so the two never
        // interact.
        state ^= 0x3d;
        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseTicks() {
        state ^= 0x5b;
        for(int i = 0; i < 10; i++) {

        }
    }

    void measureClockGap() {
        state ^= 0x32;
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTrend() {
        state ^= 0x14;
        long valX = System.currentTimeMillis();
        if (System.currentTimeMillis() < valX) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == valX) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeError() {
        // From 0 this yields 0x31. Calling it again restores 0, even though each call ends in an
        // exception.
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCurrentDate() {
        // Applied before the Date is created, so the toggle happens whether or not the caller uses
        // the result.
        state ^= 0x15;
        return new Date();
    }

    void breakWithError() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readCurrentDate() {
        state ^= 0x3f;
        return new Date();
    }

    void exitWithError() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleTicks() {
        // Same name and constant as in TimeChecks2, but it changes this object's own field only.
        state ^= 0x17;
        for(int i = 0; i < 10; i++) {

        }
    }

    void signalFailure() {
        // The toggle lands before the RuntimeException is thrown, so a caller that catches it sees
        // state changed by 0x21.
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void assessClockTrend() {
        state ^= 0x5c;
        // The first of up to three clock readings; only this one is kept in a variable.
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can run without an instance, and it leaves state unchanged.
     */
    public static void printFinale(String[] args) {
        System.out.println("Hello");
    }

    void pauseCycles() {
        state ^= 0x14;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date getSystemDate() {
        state ^= 0x10;
        // Toggles only bit 4: from 0 it gives 0x10, and from 0x10 it gives 0.
        return new Date();
    }

    void idleCycles() {
        state ^= 0x4b;
        for(int i = 0; i < 10; i++) {

        }
    }

    public static void printGoodbye(String[] args) {
        // Prints Hello, the same text every static printer here writes.
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        // Reads no argument, so an empty or null array makes no difference.
        System.out.println("Hello");
    }
}
