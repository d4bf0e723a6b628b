/*
 * Holds one int per instance that each instance method toggles by XOR with a fixed constant before
 * doing its visible work. The visible work is one of four kinds: getters that return a new Date
 * for the moment of the call, checks that compare several system clock readings and print a
 * message, empty ten-pass loops, and methods that always throw a RuntimeException wrapping a
 * checked Exception. Methods do not call each other. The static print methods only write a fixed
 * line and touch no instance state.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockFaultProbe {
    /**
     * Begins at 0 and changes only by XOR, so pairs with equal constants cancel. getLastCheck and
     * getMarkerTime both use 0x9, and checkClockLag and checkClockRate both use 0x2. Calling
     * getReferenceDate then getSessionStart from 0 gives 0x2a ^ 0x22 = 0x08. Since every constant
     * is at most 0x63, the value never leaves 0 to 127.
     */
    private int faultState;
    Date getReferenceDate() {
        faultState ^= 0x2a;
        // Returns a new Date for the moment of this call rather than a shared instance, so a
        // caller can change it without affecting later results.
        return new Date();
    }

    Date getSessionStart() {
        faultState ^= 0x22;
        return new Date();
    }

    Date getLastUpdate() {
        faultState ^= 0xa;
        return new Date();
    }

    Date getTimeoutMark() {
        faultState ^= 0x36;
        return new Date();
    }

    Date getLastCheck() {
        faultState ^= 0x9;
        return new Date();
    }

    Date getExpiry() {
        faultState ^= 0x63;
        return new Date();
    }

    Date getMarkerTime() {
        faultState ^= 0x9;
        return new Date();
    }

    void checkClockDrift() {
        faultState ^= 0x2a;
        // Only this first reading is stored. The less-than test reads the clock a second time and
        // the equality test a third time, so the chosen message depends on two separate
        // comparisons. If the second reading equals the reference and the third is one millisecond
        // later, neither of the first two tests holds and the forward message prints.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        // The same three-reading comparison as checkClockDrift; every check method in this class
        // differs only in the constant XORed here.
        faultState ^= 0x1d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        faultState ^= 0x2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegress() {
        faultState ^= 0x31;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
        faultState ^= 0x1a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        faultState ^= 0x2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        faultState ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        faultState ^= 0x28;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        // The empty body makes the ten passes leave nothing behind, so the call's only lasting
        // effect is the XOR. waitBriefly uses 0x2a, the same constant as getReferenceDate and
        // checkClockDrift, so any two of those three cancel.
        faultState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        faultState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        faultState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        faultState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        faultState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldBriefly() {
        faultState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void signalFault() {
        faultState ^= 0x27;
        // The throw is caught by the very next clause and rethrown as a RuntimeException with the
        // original as its cause. Callers therefore never need to declare a checked exception, but
        // every call fails. faultState is toggled before the throw, so the change survives the
        // failure.
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void failWithReason() {
        faultState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void escalateFault() {
        faultState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printSummary(String[] args) {
        // Static and ignores args; it prints the same line whether args is null, empty or full,
        // and the other print methods match it.
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        faultState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void propagateFault() {
        // Another always-throwing method. rethrowWrapped and abortWithCause both XOR 0x29, so a
        // caller that catches both failures sees faultState back at its value from before the
        // pair.
        faultState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwFaultCause() {
        faultState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void wrapFaultCause() {
        faultState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFault() {
        faultState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void reportFailure() {
        faultState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void wrapFailureReport() {
        faultState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void rethrowWrapped() {
        faultState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwUnchecked() {
        faultState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void abortWithCause() {
        faultState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

}
