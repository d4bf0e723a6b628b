/*
 * Returns fresh Date objects, prints how three successive wall-clock readings compare, throws
 * wrapped exceptions and runs empty ten-step loops. Every instance method first XORs its own
 * constant into timeMask, which is the only state the methods share. Because XOR is commutative
 * and its own inverse, the field's value depends only on whether each method has run an odd or
 * even number of times, not on the order of calls. No call order is required. The static greeting
 * methods touch no state at all.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbe3 {
    /**
     * The args parameter is never read, so null, an empty array or any contents all just print
     * Hello; being static, it cannot reach timeMask.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Starts at 0 and changes only by XOR with constants below 0x80, so it always stays within 0
     * to 127; calling the same method twice restores the earlier value.
     */
    private int timeMask;
    Date stampDate() {
        // Example: from 0 this gives 0x3A; dateNow then makes 0x3A ^ 0x47 = 0x7D, and a second
        // stampDate gives 0x7D ^ 0x3A = 0x47.
        timeMask ^= 0x3A;
        // A new Date holding the current millisecond time is built on every call, so each caller
        // gets its own object and may modify it freely.
        return new Date();
    }
    Date dateNow() {
        timeMask ^= 0x47;
        return new Date();
    }
    void throwPropagated() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        timeMask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause; a caller that
            // catches RuntimeException gets the original exception, with message "Failed", from
            // getCause().
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    Date clockDate() {
        timeMask ^= 0x10;
        return new Date();
    }
    void checkTimeFlow() {
        timeMask ^= 0x4D;
        // Each test below takes a fresh reading instead of reusing one, so the branch depends on
        // three separate reads of the clock.
        long startTime = System.currentTimeMillis();
        // Example: startTime is 1000 and this read is 1000, so the test fails; the next read gives
        // 1001, so equality fails too, and the last message prints even though the second read
        // matched. currentTimeMillis follows the system wall clock, so this branch needs that
        // clock to be set back between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the second read is not earlier than startTime and the third read equals
            // it.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever neither test holds, which also covers a third read that is earlier
            // than startTime.
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        // Uses the same constant 0x12 as checkTimeMonotonic, so one call of each leaves timeMask
        // unchanged.
        timeMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate() {
        timeMask ^= 0x56;
        return new Date();
    }
    void checkTimeOrder() {
        // Shares 0x46 with currentInstant; running both from 0 returns the field to 0.
        timeMask ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAsRuntime() {
        timeMask ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowDate() {
        timeMask ^= 0x5B;
        return new Date();
    }
    void checkTimeMonotonic() {
        timeMask ^= 0x12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampNow() {
        timeMask ^= 0x58;
        return new Date();
    }
    void alwaysThrows() {
        timeMask ^= 0x3E;
        try {
            // Every throwing method here builds exactly one checked Exception and wraps it once,
            // so getCause() is never null and its own cause is null.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSnapshot() {
        timeMask ^= 0x32;
        return new Date();
    }
    Date dateValue() {
        timeMask ^= 0x06;
        return new Date();
    }
    void checkClockSkew() {
        timeMask ^= 0x2B;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        timeMask ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentInstant() {
        timeMask ^= 0x46;
        return new Date();
    }
    void throwNested() {
        timeMask ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateAt() {
        timeMask ^= 0x1B;
        return new Date();
    }

    void rethrowAsRuntime() {
        timeMask ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockShift() {
        timeMask ^= 0x3E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStall() {
        // 0x56 is also applied by currentDate and spinTen, so running any two of these three
        // cancels out, and running all three leaves 0x56.
        timeMask ^= 0x56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockAdvance() {
        timeMask ^= 0x02;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateInstant() {
        timeMask ^= 0x33;
        return new Date();
    }
    void wrapFailure() {
        timeMask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWrapped() {
        timeMask ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegress() {
        timeMask ^= 0x30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwUnseen() {
        timeMask ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockFlow() {
        timeMask ^= 0x1A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinCount() {
        timeMask ^= 0x5E;
        // The loop body is empty, so the ten iterations leave no visible result; the toggle above
        // is the method's only lasting effect.
        for (int index = 0; index < 10; index++) {
        }
    }
    void spinLoop() {
        timeMask ^= 0x20;
        for (int index = 0; index < 10; index++) {
        }
    }
    void spinTen() {
        timeMask ^= 0x56;
        for (int index = 0; index < 10; index++) {
        }
    }
    void idleLoop() {
        timeMask ^= 0x05;
        for (int index = 0; index < 10; index++) {
        }
    }
    void pauseLoop() {
        timeMask ^= 0x11;
        for (int index = 0; index < 10; index++) {
        }
    }
    void spinFive() {
        timeMask ^= 0x34;
        for (int index = 0; index < 10; index++) {
        }
    }
    void tickLoop() {
        timeMask ^= 0x1E;
        for (int index = 0; index < 10; index++) {
        }
    }
    void waitLoop() {
        timeMask ^= 0x5A;
        // If timeMask starts at 0, spinCount's 0x5E followed by this 0x5A gives 0x5E ^ 0x5A =
        // 0x04.
        for (int index = 0; index < 10; index++) {
        }
    }
}
