/*
 * Groups many small instance methods that each first flip bits of one private int with XOR and
 * then do one fixed job. That job is one of four: print a verdict from successive
 * System.currentTimeMillis readings, return a new Date, run an empty ten-step loop, or throw a
 * RuntimeException wrapping a checked Exception. The static greet methods print "Hello" and never
 * touch the int. No method reads the int back or calls another method, so calls may come in any
 * order, and only how many times each mask is applied decides the int's final value.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe3 {

    /**
     * Starts at 0 and changes only through XOR with a per-method mask, so applying the same mask
     * twice restores it. For example, 0 ^ 0b00100000 gives 32, and a second XOR gives 0 again.
     * logClockDirection and dateSnapshot share that mask, so calling each once leaves the value
     * where it began.
     */
    private int scrambleKey;

    /**
     * Reads the clock up to three times: a baseline, one reading for the less-than test and, if
     * that test fails, another for the equality test. With baseline 1000 and readings 1000 then
     * 1001, the last branch runs. A third reading below the baseline also lands in the last
     * branch, because the less-than test is not repeated.
     */
    void logClockDirection() {
        scrambleKey ^= 0b00100000;
        long timeBeforeFreeze = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be reached even though the two reads are consecutive.
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as logClockDirection; only the mask, 0b01100011 (99), differs.
     */
    void reportTimeFlow() {
        scrambleKey ^= 0b01100011;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockProgress() {
        scrambleKey ^= 0b01000010;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        scrambleKey ^= 0b00011110;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the millisecond at construction. Two calls give distinct
     * objects that still compare equal when made within the same millisecond. The XOR runs first,
     * so the field changes even if the caller discards the result.
     */
    Date captureInstant() {
        scrambleKey ^= 0b00101000;
        return new Date();
    }

    Date timeOfDay() {
        scrambleKey ^= 0b00000011;
        return new Date();
    }

    Date nowAsDate() {
        scrambleKey ^= 0b00001101;
        return new Date();
    }

    Date currentClockDate() {
        scrambleKey ^= 0b01001000;
        return new Date();
    }

    Date readClockDate() {
        scrambleKey ^= 0b00000010;
        return new Date();
    }

    Date dateSnapshot() {
        scrambleKey ^= 0b00100000;
        return new Date();
    }

    Date snapshotDate() {
        scrambleKey ^= 0b01001011;
        return new Date();
    }

    Date currentTimestamp() {
        scrambleKey ^= 0b01011000;
        return new Date();
    }

    Date stampCurrentTime() {
        scrambleKey ^= 0b00100001;
        return new Date();
    }

    Date readDateNow() {
        scrambleKey ^= 0b01010100;
        return new Date();
    }

    Date readTimestamp() {
        scrambleKey ^= 0b00111111;
        return new Date();
    }

    Date currentMillisDate() {
        scrambleKey ^= 0b01100000;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; apart from the XOR, the method only returns after
     * ten iterations.
     */
    void burnCycles() {
        scrambleKey ^= 0b00011010;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        scrambleKey ^= 0b00000100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        scrambleKey ^= 0b00110100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        scrambleKey ^= 0b01010000;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurst() {
        scrambleKey ^= 0b01000101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        scrambleKey ^= 0b00111101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        scrambleKey ^= 0b01000111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        scrambleKey ^= 0b00110000;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it cannot reach the instance field. The args array is never read, so null or
     * empty input prints the same line.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOrganizer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTraveller(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTenant(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is that Exception with message "Failed", so no throws
     * clause is needed. The XOR runs before the throw and stays applied, so a caller that catches
     * the exception still sees the field changed.
     */
    void rethrowAsRuntime() {
        scrambleKey ^= 0b00111110;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowPropagated() {
        scrambleKey ^= 0b00001001;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedError() {
        scrambleKey ^= 0b00111101;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCheckedFailure() {
        scrambleKey ^= 0b00100110;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        scrambleKey ^= 0b00010010;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithRuntime() {
        scrambleKey ^= 0b00101111;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Its mask 0b00111111 equals the one in readTimestamp, so one call of each cancels out in the
     * field, even though this one ends by throwing.
     */
    void throwWrappedFailure() {
        scrambleKey ^= 0b00111111;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
