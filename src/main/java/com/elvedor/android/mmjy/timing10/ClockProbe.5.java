/*
 * Mirrors TimeProbe with its own private state. It has wall-clock comparison methods that print
 * one of three messages, Date getters that capture the current time, methods that always throw a
 * RuntimeException wrapping a checked Exception, and short empty loops. Static methods print a
 * greeting. Each instance method XORs a fixed constant into state before doing anything else, so
 * even a throwing method leaves its mark on state. The methods are independent of one another and
 * may be called in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe {
    /**
     * Per-instance and separate from TimeProbe's field. Only XOR touches it, so calling the same
     * method twice puts it back to its earlier value.
     */
    private int state;
    /**
     * Returns the moment of the call, not a computed future time. Each call allocates a new Date.
     */
    Date getDueDate() {
        state ^= 0x4a;
        return new Date();
    }

    /**
     * The args array is never read; the only effect is one line of Hello on standard output.
     */
    public static void sayHelloFrom(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first comparison uses the second clock read. The equality test reads the clock again, so
     * the two tests may see different times.
     */
    void checkClockJitter() {
        state ^= 0x19;
        // Example: if the system clock is moved back one second between these reads, the next read
        // is about 1000 ms below before and the time-travelling message prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBounds() {
        state ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRegress() {
        state ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        state ^= 0x1b;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 0x37;
        return new Date();
    }

    public static void sayHelloBack(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Changes state, then always throws; the method never returns normally.
     */
    void raiseAlarm() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException has the Exception as its cause, so a caller can reach the
            // original message Failed through getCause.
            throw new RuntimeException(e);
        }
    }

    Date getBootDate() {
        state ^= 0x48;
        return new Date();
    }

    Date getExpiryDate() {
        state ^= 0x1c;
        return new Date();
    }

    void failWithError() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFault() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With an unchanged system clock, the first test fails and the output is either stood still or
     * moving forward, depending on whether the third read passed a millisecond boundary.
     */
    void checkTimeOrdering() {
        state ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWindow() {
        state ^= 0xd;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other Date getters here, the XOR constant is the only difference; the returned
     * value is simply the current time.
     */
    Date getIssuedDate() {
        state ^= 0x49;
        return new Date();
    }

    void breakRun() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltWithError() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getModifiedDate() {
        state ^= 0x28;
        return new Date();
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        state ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloCrew(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloGroup(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdatedDate() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * Callers need no try block for compilation, because only an unchecked exception escapes.
     */
    void abortOperation() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no sleep or wait, so no minimum pause is guaranteed.
     */
    void pauseBriefly() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallBriefly() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void lingerBriefly() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void dwellBriefly() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void restBriefly() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void holdBriefly() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Same shape as the other brief loops. Only the XOR on state is certain to have an effect.
     */
    void spinBriefly() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
