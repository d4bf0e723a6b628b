/*
 * Builds the same four routine families as the other probe classes around one private int, and
 * each instance method XORs that int with its own constant. Clock routines compare later
 * System.currentTimeMillis readings with a first one and print the outcome. Loop routines count to
 * ten, Date routines hand back a new Date, and eight throwing routines end in a wrapped
 * RuntimeException. Static routines only print "Hello". Calls can come in any order, since the
 * field's final value depends only on how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe6 {

    /**
     * Holds the XOR of every constant applied so far. Several methods share a constant: spinOnce,
     * newInstant and wrapFailure all use 0x38, so calling all three leaves 0x38 ^ 0x38 ^ 0x38 =
     * 0x38. Calling pause then checkTimeStability gives 0x04 ^ 0x0c = 0x08.
     */
    private int checksum = 0;
    /**
     * The field is flipped first, so it changes even if printing to System.out fails.
     */
    void checkTimeMonotonic() { checksum ^= 0x02;
        long before = System.currentTimeMillis();
        // Each comparison reads the clock anew rather than reusing one value, so the three
        // branches need not cover a single consistent pair of readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x1d is shared with delay, so one call of each cancels out in the field.
     */
    void verifyTimeSkew() { checksum ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStability() { checksum ^= 0x0c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeGap() { checksum ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeOrder() { checksum ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJitter() { checksum ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fixed ten-step count with no input and no output. The local counter ends at 10 and is then
     * discarded.
     */
    void idleSpin() { checksum ^= 0x56;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleWait() { checksum ^= 0x63;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pause() { checksum ^= 0x04;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitBriefly() { checksum ^= 0x5a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 0x38, which is also used by newInstant and wrapFailure.
     */
    void spinOnce() { checksum ^= 0x38;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stall() { checksum ^= 0x2a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delay() { checksum ^= 0x1d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idle() { checksum ^= 0x5e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitLoop() { checksum ^= 0x1c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The returned Date is new on every call and reflects the clock at construction time, so
     * callers may modify it without affecting later results.
     */
    Date newDate() {
        checksum ^= 0x31;
        return new Date();
    }

    Date newTimestamp() {
        checksum ^= 0x57;
        return new Date();
    }

    Date newInstant() {
        checksum ^= 0x38;
        return new Date();
    }

    Date newClockDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    Date newDateValue() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date newMoment() {
        checksum ^= 0x0e;
        return new Date();
    }

    /**
     * 0x0f equals rethrowFault's constant. Calling newStamp and then rethrowFault returns the
     * field to its earlier value, even though the second call ends by throwing.
     */
    Date newStamp() {
        checksum ^= 0x0f;
        return new Date();
    }

    /**
     * Static, ignores args, and does not touch the field. It only prints one line.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR is applied before the exception is created, so a caller that catches the
     * RuntimeException still sees the field changed.
     */
    void throwWrapped() { checksum ^= 0x5d;
        {
            // Throwing and catching inside the same method turns a checked exception into an
            // unchecked one. The original Exception, with message "Failed", stays reachable as the
            // cause.
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void rethrowFailure() { checksum ^= 0x28;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failWrapped() { checksum ^= 0x34;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void rethrowFault() { checksum ^= 0x0f;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void raiseWrapped() { checksum ^= 0x51;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same wrapping pattern with its own constant, 0x4d. No other method in this class uses that
     * constant, so only a second call to raiseFault undoes it.
     */
    void raiseFault() { checksum ^= 0x4d;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void wrapFailure() { checksum ^= 0x38;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Last of the throwing routines. Neither its try nor its catch can complete normally, so code
     * placed after the block would not compile as reachable.
     */
    void propagateFailure() { checksum ^= 0x18;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

}
