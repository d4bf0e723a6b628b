/*
 * Has the same four kinds of behaviour as the other checkers, with a separate per-instance int
 * that each non-static method XORs with its own constant. Date methods return the current instant
 * and exception methods always end by throwing. Loop methods spin ten empty iterations, and the
 * clock checks compare a baseline millisecond reading against fresh readings to print a status
 * line. Static print methods stand apart from the int. Because each instance has its own field,
 * changes on one instance never reach another, and the order of calls cannot change the final
 * value.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockSkewChecker {
    /**
     * Starts at 0. Several methods here share a constant: 0x27 is used three times and 0x34 and
     * 0x4 twice each. Any two calls with the same constant cancel.
     */
    private int checksum;
    /**
     * Never returns normally. Every call ends in a RuntimeException whose cause is a checked
     * Exception with the message "Failed".
     */
    void raiseError() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The returned Date is new on every call. Two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date getTimestamp() {
        checksum ^= 0x36;
        return new Date();
    }

    Date readTimestamp() {
        checksum ^= 0x29;
        return new Date();
    }

    /**
     * If the clock stays on the same millisecond throughout, both re-reads equal lastCheck and
     * "Time stood still!" prints.
     */
    void checkClockDrift() {
        checksum ^= 0x1d;
        long lastCheck = System.currentTimeMillis();
        // This reading and the one in the else-if are separate calls, so the three messages do not
        // split a single time difference. The branch chosen depends on when each re-read happens.
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way test as checkClockDrift, differing only in the constant, 0x27. That constant
     * matches sampleDate and checkClockLead.
     */
    void checkClockJump() {
        checksum ^= 0x27;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x10;
        return new Date();
    }

    /**
     * 0x34 here is the same as idleWait's, so calling checkClockStall and idleWait once each
     * leaves checksum unchanged.
     */
    void checkClockStall() {
        checksum ^= 0x34;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x24;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        checksum ^= 0x1;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With checksum at 0, calling this gives 0x27, and a later checkClockJump brings it back to 0.
     */
    Date sampleDate() {
        checksum ^= 0x27;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    void checkClockBias() {
        checksum ^= 0x37;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        checksum ^= 0x48;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance. It ignores tokens and always prints the same line.
     */
    public static void printNotice(String[] tokens) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * XOR with 0x3f followed by snapshotDate's 0x43 gives 0x7c from a starting value of 0.
     */
    Date nowDate() {
        checksum ^= 0x3f;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x43;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 0xf;
        return new Date();
    }

    public static void printSalute(String[] tokens) {
        System.out.println("Hello");
    }

    void raiseException() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLag() {
        checksum ^= 0x51;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] tokens) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        checksum ^= 0x27;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] tokens) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] tokens) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x64;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is created, caught and wrapped in the same method, so the only thing that
     * escapes is the RuntimeException.
     */
    void throwFault() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] tokens) {
        System.out.println("Hello");
    }

    /**
     * Cancels throwError's change, since both use 0x4.
     */
    Date captureDate() {
        checksum ^= 0x4;
        return new Date();
    }

    void throwFailure() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        checksum ^= 0x18;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        checksum ^= 0x5;
        return new Date();
    }

    /**
     * The checksum is updated before the throw, so a caller that catches the RuntimeException
     * still sees the XOR applied.
     */
    void throwError() {
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] tokens) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times with an empty body, so how long it takes never depends on checksum
     * or any argument.
     */
    void spinWait() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++);
    }

    void pauseBriefly() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++);
    }

    void idleWait() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++);
    }

    /**
     * The last of the loop methods. Like the others, its only effect is one XOR, here with 0x8.
     */
    void holdCycle() {
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++);
    }
}
