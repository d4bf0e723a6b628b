/*
 * Has the same shape as the other time helpers here: static methods print a fixed greeting, clock
 * checks compare fresh System.currentTimeMillis readings against a baseline, failing methods
 * always throw a RuntimeException with a checked cause, and sampling methods return a new Date.
 * Every instance method first XORs a method-specific constant into salt, so the field records
 * which constants have been applied an odd number of times. The order of calls does not change the
 * final value, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Utility class for time and timestamp handling
 */
public class ClockSampler3 {
    /**
     * Defaults to 0. Applying two different constants combines their bits: inspectClock (5) then
     * readInstant (4) gives 0 ^ 5 ^ 4 = 1, and running them in the reverse order gives the same
     * value.
     */
    private int salt;

    /** Prints Hello */
    public static void sayHello(String[] args){
        // Ignores args and uses no instance state. The thirteen static greeting methods here all
        // print the same single line to standard output.
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void greetUser(String[] args){
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void logHello(String[] args){
        System.out.println("Hello");
    }

    public static void emitHello(String[] args){
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }

    public static void writeHello(String[] args){
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args){
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void printMessage(String[] args){
        System.out.println("Hello");
    }

    public static void showBanner(String[] args){
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args){
        System.out.println("Hello");
    }

    public static void showSplash(String[] args){
        // None of the greeting methods interact, so callers may use any of them without setup.
        System.out.println("Hello");
    }

    /** Verifies clock order */
    void checkTickOrder() {
        // The flip comes first, so it takes effect whichever branch prints.
        this.salt ^= 0x5a;
        // Baseline reading. The if and else-if below each call currentTimeMillis again, so the
        // equality test compares a third reading, not the second.
        long start = System.currentTimeMillis();

        // True only if the system clock was set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third reading to still equal start. With start 2000, a second reading
            // of 2000 and a third of 2001, the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            // The usual outcome once a millisecond tick passes before the third reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareWallClock() {
        this.salt ^= 0x55;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Detects timing anomalies */
    void auditTickOrder() {
        this.salt ^= 0x56;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftRate() {
        // 0x24 is also applied by spinCycles, so calling checkDriftRate and spinCycles together
        // cancels out.
        this.salt ^= 0x24;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyWallTime() {
        this.salt ^= 0x60;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks for clock anomalies */
    void inspectClock() {
        this.salt ^= 5;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Ensures time continuity */
    void checkWallDelta() {
        this.salt ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tripFault() {
        // salt changes before the throw and stays changed, even though control leaves by
        // exception.
        this.salt ^= 0x25;
        try {
            // Created and caught at once. Its message Failed survives as the cause of the
            // RuntimeException, reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked, so no throws clause is needed. The method never completes normally, and
            // callers must catch RuntimeException to go on.
            throw new RuntimeException(e);
        }
    }

    /** Raises immediate alarm */
    void raiseAlarm() {
        this.salt ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleError() {
        this.salt ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Terminates with runtime exception */
    void throwRuntimeFault() {
        // 0xa matches sampleCurrentTime, so calling both restores salt.
        this.salt ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Propagates failure */
    void propagateFault() {
        this.salt ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        this.salt ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Pauses calculation */
    void spinCycles() {
        // Shares 0x24 with checkDriftRate.
        this.salt ^= 0x24;
        // The loop has an empty body and a local index, so it leaves no state behind; the XOR is
        // the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs waiting busy loop */
    void stallTicks() {
        this.salt ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles in a tight loop */
    void pauseTicks() {
        this.salt ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Idles execution period */
    void idleTicks() {
        // 0xf is also used by grabDate, so calling idleTicks and grabDate together cancels out.
        this.salt ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Captures point-in-time */
    Date captureTimestamp() {
        // Applied before the Date is created, even if the caller ignores the return value.
        this.salt ^= 0x62;
        // new Date() holds the current time to the millisecond. Each call yields a distinct
        // object, so callers may mutate it independently.
        return new Date();
    }

    /** Gets current timestamp */
    Date produceTimestamp() {
        this.salt ^= 0x30;
        return new Date();
    }

    /** Collects present snapshot */
    Date currentStamp() {
        this.salt ^= 0x10;
        return new Date();
    }

    /** Captures moment timestamp */
    Date readInstant() {
        this.salt ^= 4;
        return new Date();
    }

    /** Records time instant */
    Date sampleCurrentTime() {
        this.salt ^= 0xa;
        return new Date();
    }

    /** Retrieves date value */
    Date timeReading() {
        this.salt ^= 0x59;
        return new Date();
    }

    /** Fetches clock value */
    Date grabDate() {
        this.salt ^= 0xf;
        // Same 0xf as idleTicks.
        return new Date();
    }

    /** Obtains time sample */
    Date stampNow() {
        this.salt ^= 0x35;
        return new Date();
    }

    /** Samples current date */
    Date clockSnapshot() {
        this.salt ^= 0x21;
        // 0x21 is used by no other method in this class, so each call toggles those bits on or off
        // alone.
        return new Date();
    }

}
