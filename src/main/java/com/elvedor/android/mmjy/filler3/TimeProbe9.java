/*
 * Samples the system clock, builds Date objects, throws wrapped exceptions and runs empty loops as
 * instance methods, and prints a greeting from static methods. Every instance method first XORs
 * its own constant into the private checksum field, so that field reflects which calls ran an odd
 * number of times, whatever their order. The static methods cannot reach that field and leave it
 * unchanged. No method calls another, so no call order is required, and apart from the checksum
 * and console output nothing carries over between calls.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Starts at 0 for each new instance and changes only through XOR, so the same constant applied
     * twice cancels out. For example, checkClock then inspectClock, both using 0x5F, bring it back
     * to 0, while checkClock then currentDate gives 0x5F ^ 0x4D = 0x12.
     */
    private int checksum;

    /**
     * Ignores args, which may be null or empty, and prints one line; every static greeting method
     * in this class behaves the same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        // The XOR runs before any clock read, so the checksum changes whichever branch prints.
        checksum ^= 0x5F;
        // Only this first reading is kept; each branch test below calls the clock again, so the
        // two comparisons may see different values.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a backward clock adjustment between reads
        // lands in this first branch. Two reads within the same millisecond land in the middle
        // branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call allocates its own
     * object, so changing one returned Date never affects another.
     */
    Date currentDate() {
        checksum ^= 0x4D;
        return new Date();
    }

    void compareClock() {
        checksum ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        // The XOR happens before the throw, so the checksum changes even though the method never
        // returns normally.
        checksum ^= 0x44;
        try {
            // Throwing a checked exception and catching it at once produces a cause whose message
            // is "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method declare no throws clause while failing on every call.
            // Callers get a RuntimeException whose getCause() is the original Exception and whose
            // own message is that cause's toString().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        checksum ^= 0x0B;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        checksum ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        checksum ^= 0x5F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        // 0x0E is also used by burnCycles, so calling this method and burnCycles once each leaves
        // the checksum as it was, provided the exception is caught.
        checksum ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        checksum ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        checksum ^= 0x29;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x5E;
        return new Date();
    }

    void failNow() {
        checksum ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        // Shares 0x20 with crashWithError, so one call of each cancels out in the checksum.
        checksum ^= 0x20;
        return new Date();
    }

    void testClock() {
        checksum ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        checksum ^= 0x25;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        checksum ^= 0x2E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 0x33;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        checksum ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations; apart from the checksum update, the loop leaves no state behind,
     * and the same holds for every loop method below.
     */
    void spinWait() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        checksum ^= 0x0A;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void delay() {
        checksum ^= 0x3A;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x1A;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ends the class; its constant 0x0E matches triggerFailure, so the pair toggles the same
     * checksum bits.
     */
    void burnCycles() {
        checksum ^= 0x0E;
        for (int i = 0; i < 10; i++) {}
    }
}
