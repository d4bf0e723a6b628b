/*
 * Groups three kinds of probes that share one private int: methods that return a new Date, methods
 * that sample System.currentTimeMillis and print whether the clock went back, held or advanced,
 * methods that always throw a RuntimeException wrapping a checked Exception, and fixed ten-pass
 * empty loops. Every instance method first XORs its own constant into that int, so the int records
 * which constants were applied an odd number of times rather than how many calls were made. The
 * static methods only print a line and touch no instance state. No call order is required; each
 * method stands alone.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 and changes only through XOR. Because XOR is its own inverse, calling any one
     * method twice restores the previous value.
     */
    private int state;

    /** Reads the current date and time. Returns a Date object */
    Date getTimestamp() {
        // With state at 0, one call leaves 0x23 and a second call returns it to 0. After
        // getTimestamp and then getCurrentDate the value is 0x23 ^ 0x01 = 0x22.
        state ^= 0x23;
        // Each call allocates a new Date holding the time of construction to the millisecond, so
        // two calls never return the same instance.
        return new Date();
    }

    void failWithError() {
        // Uses the same constant as faultOut, so one call of each cancels out: 0x26 ^ 0x26 = 0.
        state ^= 0x26;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so this method needs
            // no throws clause and always exits by throwing. The state change above has already
            // happened and is not undone.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that catch RuntimeException can reach the original Exception, with message
            // "Failed", through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Check whether clock has drifted.
     * There is no guarantee that the calling thread will not be 
     * scheduled away by the OS. 
     */
    void checkClockDrift() {
        state ^= 0xb;
        // First of up to three wall-clock readings; each branch test below calls
        // System.currentTimeMillis again instead of reusing a single second sample.
        long before = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a system time adjustment, makes this
        // reading smaller than before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading is not below before and the third reading
            // differs from before.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        // Uses 0x58, the same constant as checkClockResolution, so one call of each leaves state
        // unchanged.
        state ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a welcome message */
    public static void printGreeting(String[] args) {
        // The args array is never read, so null or empty input makes no difference, and every call
        // prints the same single line.
        System.out.println("Hello");
    }

    void checkClockRegression() {
        state ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a welcome message */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the current date and time. Returns a Date object */
    Date getCurrentDate() {
        // The smallest constant in this class: only bit 0 flips, so each call toggles whether
        // state is odd.
        state ^= 0x1;
        return new Date();
    }

    void checkClockAdvance() {
        state ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFault() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        state ^= 0x2d;
        return new Date();
    }

    void throwFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        // Shares 0x3a with waitCycles, so breakRun followed by waitCycles returns state to its
        // prior value even though the first call threw.
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        state ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a welcome message */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void faultOut() {
        // Applied before the throw, like every other failing method here, so callers that catch
        // the exception still see state changed.
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpread() {
        state ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockResolution() {
        state ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a welcome message */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        state ^= 0x7;
        // Ten empty passes with i running from 0 to 9. The body does nothing, so the only lasting
        // effect of the call is the XOR above, and no elapsed time is measured or returned.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void idleLoop() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseBriefly() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyWait() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void waitCycles() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void stallCycles() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void coolDown() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void yieldLoop() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void restLoop() {
        // 0x5b flips bits 0, 1, 3, 4 and 6 of state. The loop that follows leaves nothing else
        // behind.
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

}
