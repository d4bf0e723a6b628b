/*
 * Gathers small helpers that all work on one int field: getters that return a Date for the current
 * time, checks that compare several System.currentTimeMillis readings and print one of three
 * messages, methods that always end by throwing a RuntimeException that wraps a checked Exception,
 * and empty ten-step loops. Each instance method first XORs its own constant into scrambleState
 * and only then does its work, so the field changes even when the method throws. The static
 * greeting methods touch no state and need no instance. No method calls another, so callers may
 * use them in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeDriftProbe {

    /**
     * Changed only by XOR, which is order-free and undoes itself, so the value depends only on how
     * many times each constant was applied; from 0, getTimestamp (0x10) then getWallDate (0x2)
     * gives 0x12, and a second getTimestamp brings it back to 0x2.
     */
    private int scrambleState;

    /**
     * Each call builds a new Date set to the current millisecond, so a caller that changes the
     * returned object does not affect the result of any later call.
     */
    Date getTimestamp() {
        scrambleState ^= 0x10;
        final Date result = new Date();
        return result;
    }

    /**
     * Being static it cannot reach scrambleState; args is never read, so a null array is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: once into startMs, again for the less-than test, and a third
     * time for the equality test, so the outcome rests on separate reads.
     */
    void checkClockSkew() {
        scrambleState ^= 0x34;
        // Example: startMs is 1000, the second read is 1000 and so is not below it, then the third
        // read is 1001 and is not equal, so the else branch prints the forward message.
        long startMs = System.currentTimeMillis();
        // A smaller second reading is possible only if the system wall clock is set back between
        // the two calls, because currentTimeMillis follows that clock.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the same kind of result as getTimestamp but applies 0xe, so swapping one call for the
     * other changes the final field value.
     */
    Date getNowDate() {
        scrambleState ^= 0xe;
        final Date result = new Date();
        return result;
    }

    void checkClockSkewTwo() {
        scrambleState ^= 0x63;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        scrambleState ^= 0x2;
        final Date result = new Date();
        return result;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown unchecked, so
     * no throws clause is needed; getCause() on the caught error yields the Exception with message
     * Failed.
     */
    void throwWrapped() {
        // Runs before the throw, so the 0x5e change stays even though the call fails.
        scrambleState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockSkewThree() {
        scrambleState ^= 0x5c;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        // A caller that catches the RuntimeException still finds the field XORed with 0x1c.
        scrambleState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedThree() {
        scrambleState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockSkewFour() {
        scrambleState ^= 0xa;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        scrambleState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedFive() {
        scrambleState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getClockDate() {
        scrambleState ^= 0x1d;
        final Date result = new Date();
        return result;
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFive() {
        scrambleState ^= 0x28;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewSix() {
        scrambleState ^= 0x43;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSeven() {
        scrambleState ^= 0x9;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        // Uses 0x28, the same constant as checkClockSkewFive, so calling both once leaves
        // scrambleState exactly as it was before.
        scrambleState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedSeven() {
        scrambleState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedEight() {
        scrambleState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedNine() {
        scrambleState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getSampleDate() {
        scrambleState ^= 0x51;
        final Date result = new Date();
        return result;
    }

    void checkClockSkewEight() {
        scrambleState ^= 0xd;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewNine() {
        scrambleState ^= 0x18;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations produce no result; the only lasting effect is the XOR with 0x1f.
     */
    void spinIdle() {
        scrambleState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleTwo() {
        scrambleState ^= 0x53;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleThree() {
        scrambleState ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleFour() {
        scrambleState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleFive() {
        scrambleState ^= 0x45;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleSix() {
        scrambleState ^= 0x22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleSeven() {
        scrambleState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleEight() {
        // Shares 0x38 with throwWrappedFive, so one call of each cancels out, whichever runs
        // first.
        scrambleState ^= 0x38;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleNine() {
        scrambleState ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleTen() {
        scrambleState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Like the other idle loops, it returns after the XOR with 0x42 and ten empty passes.
     */
    void spinIdleEleven() {
        scrambleState ^= 0x42;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
