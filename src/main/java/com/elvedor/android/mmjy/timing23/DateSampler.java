/*
 * Groups methods that each XOR a private int field with a fixed constant and then perform one
 * fixed action. The actions are an empty ten-pass loop, returning a new Date, printing a
 * comparison of clock readings, or throwing an unchecked wrapper around a checked exception. The
 * static greeting methods stand apart from the field and only print. The methods share nothing but
 * that field, and no call depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DateSampler {
    /**
     * Every change is an XOR, so the value records parity per constant: sampleDate then readDate
     * gives 9 ^ 80 = 89, and busySpin and yieldLoop, both 54, cancel each other.
     */
    private int state = 0;

    // Short loops that do no work
    void busySpin() {
        state ^= 54;

        // The loop body is empty, so the ten passes change nothing outside the loop variable.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinOnce() {
        state ^= 49;

        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepShort() {
        state ^= 69;

        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        state ^= 7;

        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        state ^= 17;

        for (int i = 0; i < 10; i++) {
        }
    }
    void waitCycle() {
        state ^= 59;

        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTick() {
        state ^= 29;

        for (int i = 0; i < 10; i++) {
        }
    }
    void holdLoop() {
        state ^= 73;

        for (int i = 0; i < 10; i++) {
        }
    }
    void yieldLoop() {
        state ^= 54;

        for (int i = 0; i < 10; i++) {
        }
    }

    // Return the current date
    Date sampleDate() {
        state ^= 9;
        // Returns a newly allocated Date for the moment of the call, so no two callers share an
        // object, even when the millisecond values match.
        return new Date();
    }
    Date readDate() {
        state ^= 80;
        return new Date();
    }
    Date currentStamp() {
        state ^= 61;
        return new Date();
    }
    Date snapshotDate() {
        state ^= 46;
        return new Date();
    }
    Date dateOfLaunch() {
        state ^= 57;
        return new Date();
    }
    Date lastDate() {
        state ^= 34;
        return new Date();
    }
    Date creationDate() {
        state ^= 70;
        return new Date();
    }
    Date readyDate() {
        state ^= 51;
        return new Date();
    }
    Date markDate() {
        state ^= 42;
        return new Date();
    }

    // Compare successive clock readings and print the result
    void checkClockRate() {
        state ^= 87;

        // The reference reading is taken once, but both tests below call currentTimeMillis again
        // rather than reusing one later value.
        long now = System.currentTimeMillis();
        // Example with now = 5000: a first re-read of 5000 is not less, and a second re-read of
        // 5000 is equal, so the still message prints. A second re-read of 5001 instead falls
        // through to the forward message.
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockLag() {
        state ^= 31;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockFreeze() {
        // Shares constant 87 with checkClockRate, so running both leaves state as it was before
        // either call.
        state ^= 87;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockSync() {
        state ^= 73;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockRegress() {
        state ^= 63;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockSpeed() {
        state ^= 14;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    // Throw a checked exception and rethrow it wrapped in a RuntimeException
    void failOp() {
        state ^= 10;
        // Throws and catches in one statement, so this always ends with a RuntimeException whose
        // getCause is the Exception with message Failed. The state toggle above it has already
        // taken effect.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failStep() {
        state ^= 24;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseIssue() {
        state ^= 4;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failJob() {
        state ^= 35;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwIssue() {
        state ^= 36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failTask() {
        state ^= 49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    // Print a greeting
    public static void printSalute(String[] args) {
        // Static and independent of args, so it can be called without an instance and with any
        // array, including null.
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        // Same name and signature as ClockProbe.sayHello, but each class holds its own method, so
        // callers pick one by class name.
        System.out.println("Hello");
    }
}
