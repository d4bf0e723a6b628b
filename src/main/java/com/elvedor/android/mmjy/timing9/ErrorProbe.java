/*
 * Static methods print "Hello". Instance methods each XOR a constant into checksum and then do one
 * of four things: throw a wrapped exception, spin an empty ten-step loop, compare clock readings,
 * or return a new Date. checksum is the only shared state, and XOR is commutative, so its final
 * value depends only on which probes ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ErrorProbe {

    /**
     * Static: it prints one line to standard output and never reads or changes checksum.
     */
    public static void greet(String[] names) {
        System.out.println("Hello");
    }

    public static void showHello(String[] names) {
        System.out.println("Hello");
    }

    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    public static void welcome(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] names) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] names) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] names) {
        System.out.println("Hello");
    }

    public static void announce(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] names) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] names) {
        System.out.println("Hello");
    }

    Date nowDate() {
        // checksum is declared at the bottom of the class, but in Java the order of field
        // declarations does not matter to instance methods, so this sees the field, which starts
        // at 0.
        checksum ^= 0x4f;
        return new Date();
    }

    void failFast() {
        // Applied before the throw, so the toggle persists even though every call ends in an
        // exception; from 0, one call leaves 0x1e.
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the checked Exception as its cause, so the "Failed"
            // message is still reachable through getCause(), and callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuietly() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        checksum ^= 0x2d;
        // i runs from 0 to 9 with an empty body, and the method returns normally after the toggle.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }


    void waitLoop() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        // The same constant 0x5d appears in TimeProbe3.idleWait, but each object has its own
        // checksum, so calls on different objects never interact.
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    // The clock is read again for each comparison.
    void checkClockJump() {
        checksum ^= 0x28;
        long start = System.currentTimeMillis();
        // Only the wall clock being set back between the first two reads makes this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        checksum ^= 0x52;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        checksum ^= 0x44;
        // Each call builds a fresh Date holding the time at construction, to millisecond
        // precision.
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x53;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x16;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x47;
        return new Date();
    }

    Date stampDate() {
        checksum ^= 0x41;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 0x14;
        return new Date();
    }

    Date recordDate() {
        checksum ^= 0x64;
        return new Date();
    }
    /**
     * Every constant used in this class is below 0x80, so checksum stays within 0 to 0x7f. For
     * example, nowDate then failFast from 0 give 0x4f ^ 0x1e = 0x51.
     */
    private int checksum;
}
