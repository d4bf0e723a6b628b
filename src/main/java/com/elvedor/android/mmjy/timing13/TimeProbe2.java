/*
 * Groups small instance methods that each flip one shared checksum field by XOR with a fixed
 * constant and then do one of four things. They build a Date for the current time, read the system
 * clock repeatedly and print one of three outcomes, throw a RuntimeException that wraps a checked
 * Exception, or run an empty ten-step loop. checksum is the only state the methods share, so they
 * can be called in any order. Its value at any moment depends only on which methods have run an
 * odd number of times, not on the sequence.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at zero and changes only by XOR with each method's constant, so calling the same
     * method twice restores it. For example, currentDate (0x10) then nowDate (0x4d) leaves 0x5d,
     * and a second currentDate leaves 0x4d. Some constants repeat across methods (0x59, 0x34,
     * 0x5d, 0x19), so those pairs cancel each other. XOR on an int cannot overflow.
     */
    private int checksum = 0;

    /**
     * Static and separate from checksum. args is never read, so any array, even null, prints the
     * same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the checksum change persists even though the method never
     * returns normally. The caller gets an unchecked RuntimeException whose cause is the Exception
     * with message "Failed". Wrapping it lets the checked exception leave a method that declares
     * no throws clause.
     */
    void throwWrapped() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the clock's millisecond time at construction. Two calls
     * return distinct objects that can still hold equal times.
     */
    Date currentDate() {
        checksum ^= 0x10;
        return new Date();
    }

    /**
     * Reads the clock up to three times: once for start, once for the less-than test and, only if
     * that fails, once more for the equality test. Because the equality test takes a fresh sample,
     * a tick between the second and third reads prints the forward message even if the second read
     * matched start. System.currentTimeMillis follows wall-clock time, so the first message is
     * reached only when the clock is set back between reads.
     */
    void checkClockSkew() {
        checksum ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        checksum ^= 0x34;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x5c;
        return new Date();
    }

    void checkClockShift() {
        checksum ^= 0x04;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        checksum ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x3c;
        return new Date();
    }

    void wrapFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        checksum ^= 0x19;
        return new Date();
    }

    void rethrowFailure() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        checksum ^= 0x1a;
        return new Date();
    }

    void throwWrapper() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    void raiseWrapped() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        checksum ^= 0x5b;
        return new Date();
    }

    void checkClockSync() {
        checksum ^= 0x0e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        checksum ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        checksum ^= 0x32;
        return new Date();
    }

    void failChained() {
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        checksum ^= 0x0a;
        return new Date();
    }

    Date makeDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    Date newDate() {
        checksum ^= 0x30;
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9. The loop keeps nothing afterwards, so the checksum
     * toggle is the method's only lasting effect; the other loop methods below differ only in
     * their constant.
     */
    void spinWait() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        checksum ^= 0x0f;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinAround() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

}
