/*
 * Each instance method flips bits of one private int with XOR and then does one small thing: it
 * returns a new Date, compares wall-clock readings and prints which way time moved, runs an empty
 * ten-step loop, or throws a RuntimeException. Static methods that print Hello to standard output
 * sit among them and never touch that int. The methods share nothing but the int, so they can be
 * called in any order. Because XOR undoes itself, the final value depends only on which constants
 * were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeChecks2 {
    /**
     * Starts at 0 because Java zeroes int fields. Every constant XORed in here is below 0x80, so
     * the value always stays between 0 and 127 and can never overflow.
     */
    private int state;
    /**
     * Ignores args and prints Hello. Being static, it needs no instance and leaves state alone.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date lookupTimestamp() {
        // Toggles the two low bits. Starting from 0, one call gives 3 and a second call gives 0
        // again, so an even number of calls cancels out.
        state ^= 3;
        // Each call builds a separate Date holding the current time in milliseconds, so no two
        // callers share one instance.
        return new Date();
    }

    Date fetchTimestamp() {
        // From 0, calling lookupTimestamp and then this method gives 3 ^ 0x24 = 0x27; the reverse
        // order gives the same value.
        state ^= 0x24;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 0x48;
        return new Date();
    }

    Date createDate() {
        state ^= 0x5a;
        return new Date();
    }

    void throwFailure() {
        // The XOR runs before the throw, so the change stays in effect even though this method
        // never returns normally.
        state ^= 0x1a;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause. Callers see a RuntimeException whose cause carries the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder() {
        state ^= 0x11;
        // This first reading is the baseline. Each comparison below reads the clock again, so the
        // two tests may compare different samples.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later reading is smaller only if the
        // system time was set back between the calls.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitShortly() {
        state ^= 0xd;
        // The loop counts i from 0 to 9 with an empty body, so the XOR above is the method's only
        // lasting effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    void compareClockTicks() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryTimestamp() {
        state ^= 0x60;
        return new Date();
    }

    void triggerError() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The args array is never read, so passing null prints Hello just the same.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void reportError() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockOrder() {
        state ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void detectClockDrift() {
        // snapshotTimestamp applies the same 0xb, so calling each of these two once leaves state
        // as it was.
        state ^= 0xb;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithFailure() {
        // queryTimestamp also applies 0x60, so one call to each cancels out; the XOR here persists
        // even though the exception escapes.
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitLoop() {
        state ^= 0x2f;
        for(int i = 0; i < 10; i++) {

        }
    }

    void monitorClockStep() {
        state ^= 0x20;
        long snapshotA = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        // compareClockTicks uses the same 0x46, so calling both once restores state.
        state ^= 0x46;
        for(int i = 0; i < 10; i++) {

        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        state ^= 0x3d;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date loadTimestamp() {
        // Runs before the Date is built, so the toggle happens even if the caller discards the
        // result.
        state ^= 0x2c;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTimestamp() {
        state ^= 0xb;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        state ^= 0x3e;
        for(int i = 0; i < 10; i++) {

        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void sleepCycle() {
        state ^= 2;
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleTicks() {
        state ^= 0x17;
        for(int i = 0; i < 10; i++) {

        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // Like the other throwing methods, this one always ends with a RuntimeException; callers
        // who catch it still see state changed by 0x3a.
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureTimestamp() {
        state ^= 0x47;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello as every other static printer in this class.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
}
