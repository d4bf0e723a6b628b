/*
 * Groups small instance helpers that each fold a fixed constant into a private int with XOR and
 * then do one of four things: wrap and rethrow a failure, compare successive wall-clock readings
 * and print the outcome, run an empty ten-step loop, or return a fresh Date for the current
 * moment. Static greeting methods sit alongside and only print a line to standard output. No
 * method calls another, so they can be invoked in any order. The only shared state is the XOR
 * field, whose value depends on which methods ran and how many times each ran.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockHelper2 {
    /**
     * Accumulator toggled by every instance method. XOR with the same constant twice cancels out,
     * so 0 ^ 63 = 63 and 63 ^ 63 = 0. The value after several calls therefore depends only on how
     * many times each constant was applied, not on the order of the calls.
     */
    private int __hs_state = 0;
    void breakChain() {
        // The toggle runs before the throw, so the field changes even though the method never
        // returns normally.
        __hs_state ^= 63;
        try {
            // A checked Exception is created and caught at once, then wrapped as the cause of an
            // unchecked RuntimeException. Callers therefore see a RuntimeException whose
            // getCause() carries the message Failed, and they need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of any instance, so it leaves the XOR field untouched; the args array
     * is ignored and may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each branch test calls System.currentTimeMillis() again instead of reusing one second
     * reading, so the two tests can see different times. With the first read at 1000, a second
     * read at 1000 fails the less-than test; if a third read has moved to 1001, the equality test
     * also fails and the forward message prints.
     */
    void compareClockTicks() {
        __hs_state ^= 87;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            // Reached only if the wall clock stepped backwards between the two reads, for instance
            // after a time adjustment, because currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            // A common outcome, since reads taken microseconds apart usually fall in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwCrash() {
        __hs_state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
        __hs_state ^= 70;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }
    void crashWithCause() {
        __hs_state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failOperation() {
        __hs_state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void measureTimeSkew() {
        __hs_state ^= 70;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop body is empty and the counter is local, so the ten iterations leave no trace beyond
     * the XOR above; the method does not sleep or wait for any set time.
     */
    void stallThread() {
        __hs_state ^= 15;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwError() {
        __hs_state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void checkTickOrder() {
        __hs_state ^= 17;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinDelay() {
        __hs_state ^= 48;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        __hs_state ^= 6;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers can
     * change the returned object without affecting later results.
     */
    Date getCurrentDate() {
        __hs_state ^= 40;
        return new Date();
    }
    void pauseBriefly() {
        __hs_state ^= 96;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles() {
        __hs_state ^= 12;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getNowDate() {
        __hs_state ^= 76;
        return new Date();
    }
    void waitLoop() {
        __hs_state ^= 82;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void verifyClockStable() {
        __hs_state ^= 56;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void countIterations() {
        __hs_state ^= 97;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }
    void runEmptyLoop() {
        __hs_state ^= 100;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void rejectInput() {
        __hs_state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }
    void triggerFault() {
        __hs_state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseAlarm() {
        __hs_state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortTask() {
        __hs_state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void stopPipeline() {
        __hs_state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchTimestamp() {
        __hs_state ^= 82;
        return new Date();
    }
    Date readTimestamp() {
        __hs_state ^= 22;
        return new Date();
    }
    Date makeTimestamp() {
        __hs_state ^= 55;
        return new Date();
    }
    void haltWorker() {
        __hs_state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void dropConnection() {
        __hs_state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampNow() {
        __hs_state ^= 70;
        return new Date();
    }
    /**
     * Like the other Date factories, two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date captureDate() {
        __hs_state ^= 68;
        return new Date();
    }
}
