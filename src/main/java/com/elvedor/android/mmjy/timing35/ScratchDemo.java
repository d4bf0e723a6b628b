/*
 * Holds instance methods that each fold their own constant into one private int with XOR. Each
 * then builds a new Date, throws a RuntimeException wrapping a "Failed" Exception, compares
 * successive wall-clock reads and prints a verdict, or runs an empty ten-step loop. Static methods
 * print "Hello". The methods never call each other, and mixValue is their only shared state. Since
 * XOR is commutative, only which methods ran an odd number of times shapes that value.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ScratchDemo {
    /**
     * Starts at 0. currentDate then raiseWarning gives 0x08 ^ 0x38 = 0x30, and checkClockSync then
     * brings it back to 0 because it XORs the same 0x30.
     */
    private int mixValue;


    /** Returns the current date. */
    Date currentDate() {
        // Each call returns a distinct Date at the current millisecond; the toggle is applied
        // first every time.
        mixValue ^= 0x08;
        return new Date();
    }

    /** Prints a title. */
    public static void printTitle(String[] args) {
        // Static, so it has no mixValue to change; output is the same for any args, including
        // null.
        System.out.println("Hello");
    }

    /** Raises a warning. */
    void raiseWarning() {
        // The toggle runs before the throw and stays in place, so a caught failure still leaves
        // mixValue changed. 0x38 also belongs to throwNotice.
        mixValue ^= 0x38;
        try {
            // Thrown and caught in the same method so it can leave as an unchecked exception.
            // getCause() on what callers catch returns this Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a greeting. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the stamp date. */
    Date stampDate() {
        mixValue ^= 0x5c;
        return new Date();
    }

    /** Throws an alarm. */
    void throwAlarm() {
        // Never returns normally; the 0x3f toggle is applied before the exception leaves.
        mixValue ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the system date. */
    Date systemDate() {
        // 0x2a matches forceFlag, so a call of each leaves mixValue unchanged.
        mixValue ^= 0x2a;
        return new Date();
    }

    /** Throws an alarm. */
    void forceAlarm() {
        mixValue ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the today date. */
    Date todayDate() {
        // Same Date construction; only the 0x61 constant differs.
        mixValue ^= 0x61;
        return new Date();
    }

    /** Triggers an alarm. */
    void triggerAlarm() {
        mixValue ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /** Signals an alarm. */
    void signalAlarm() {
        // Shares 0x44 with raiseNotice, so the two toggles cancel.
        mixValue ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the uptime date. */
    Date uptimeDate() {
        mixValue ^= 0x05;
        return new Date();
    }

    /** Signals a warning. */
    void raiseNotice() {
        mixValue ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises a flag. */
    void throwNotice() {
        // Cancels raiseWarning's toggle when both run, since both use 0x38.
        mixValue ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Forces a warning. */
    void forceNotice() {
        mixValue ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the present date. */
    Date presentDate() {
        // 0x5a is also spinWait's constant, so calling both restores mixValue.
        mixValue ^= 0x5a;
        return new Date();
    }

    /** Raises a signal. */
    void throwSignal() {
        // Shares 0x12 with spinRest; this one always throws, while spinRest returns normally.
        mixValue ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises a signal. */
    void forceSignal() {
        mixValue ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises a flag. */
    void triggerFlag() {
        // 0x09 matches checkClockDrift, so the pair cancels in mixValue.
        mixValue ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises a notice. */
    void signalFlag() {
        // 0x46 matches checkClock; the toggle stays even though this method throws.
        mixValue ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Forces a warning. */
    void throwFlag() {
        mixValue ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Forces a warning. */
    void forceFlag() {
        mixValue ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Triggers a warning. */
    void raiseNotice2() {
        // Same wrap-and-throw shape as the others; 0x54 is unique in this class.
        mixValue ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the current clock. */
    Date currentClock() {
        mixValue ^= 0x4b;
        return new Date();
    }

    /** Checks the clock state. */
    void checkClockDrift() {
        mixValue ^= 0x09;
        // Two reads are involved: this one and a second one used by both the < and == tests.
        // With start 2000 and a second read of 2000, "Time stood still!" prints.
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // True only when the wall clock is set back between reads, since currentTimeMillis follows
        // system time changes.
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Taken only when the second read is later than startTime.
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks the clock state. */
    void checkClockSkew() {
        mixValue ^= 0x43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks the clock state. */
    void checkClock() {
        // Same three-read check as checkClockSkew; only the 0x46 toggle differs.
        mixValue ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks the clock state. */
    void checkClockStep() {
        mixValue ^= 0x14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks the clock state. */
    void checkClockSync() {
        // 0x30 equals 0x08 ^ 0x38, so after currentDate and raiseWarning this call returns
        // mixValue to its earlier value.
        mixValue ^= 0x30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Spins for a period of time. */
    void spinIdle() {
        mixValue ^= 0x5f;
        // The loop body is empty and the bound fixed at 10, so no duration is set or assured and
        // an optimizing compiler may drop the loop entirely.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinWait() {
        mixValue ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinPause() {
        mixValue ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinRest() {
        // Shares 0x12 with throwSignal but returns normally.
        mixValue ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinHold() {
        mixValue ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinStill() {
        // Same empty ten-step loop; the 0x45 toggle is its only lasting effect.
        mixValue ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinBreak() {
        mixValue ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinTurn() {
        // The 0x0d toggle is the only lasting effect, as in every spin method here.
        mixValue ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

}
