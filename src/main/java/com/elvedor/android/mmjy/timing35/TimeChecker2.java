/*
 * Holds a private int, checksum, that each instance method changes by XOR-ing in a fixed constant
 * on entry. Each method then returns a new Date, prints which of three relations held between
 * clock readings, spins an empty ten-step loop, or throws a RuntimeException wrapping a checked
 * one. The static greeting methods print the same line, ignore their argument and touch no
 * instance state. Since every update is an XOR, call order affects only which messages print and
 * which exceptions escape. The field's value tracks only the parity of each method's call count.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Example: startTime 500 and second read 501 is not below it. A third read of 501 is not equal
     * to 500, so the forward message prints. Only when that third read still equals 500 does the
     * standing-still message print.
     */
    void checkTimeStability() {
        checksum ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x41 matches the constant in checkTimeStability, so one call to each restores checksum.
     */
    void pauseCycle() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 3 with failWithError. XOR with 3 flips only the two lowest bits, so 0x10 becomes
     * 0x13.
     */
    void pauseDelay() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFlow() {
        checksum ^= 0x27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        checksum ^= 0x37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is built on every call, so a caller that changes the returned object does not
     * affect any later result.
     */
    Date currentStamp() {
        checksum ^= 0x2d;
        return new Date();
    }

    void checkTimeResolution() {
        checksum ^= 0x45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 9 is also used by throwFailure. Applied after checkTimeStability on a fresh instance: 0x41 ^
     * 9 = 0x48.
     */
    void idleDelay() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void announceGreeting(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * The try block does nothing but throw, so the catch clause always runs. getCause() on the
     * escaping RuntimeException returns the Exception "Failed". 0x3d is also used by
     * checkTimeOrder.
     */
    void throwTrouble() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkTimeSpan() {
        checksum ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The else-if chain short-circuits. With readings 700 then 699, the first message prints and
     * the third reading is never taken.
     */
    void checkTimeMonotonic() {
        checksum ^= 0x12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR happens before the throw. After a single checkTimeStability, 0x41 ^ 0x44 gives 0x05,
     * and that value stays even though the method exits by exception.
     */
    void failHard() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static, so it runs without an instance. It prints "Hello" whatever arg holds, including
     * null, since arg is never used.
     */
    public static void displayGreeting(String[] arg) {
        System.out.println("Hello");
    }

    public static void showIntro(String[] arg) {
        System.out.println("Hello");
    }

    void checkTimeSync() {
        checksum ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] arg) {
        System.out.println("Hello");
    }

    void checkTimeJitter() {
        checksum ^= 0x10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] arg) {
        System.out.println("Hello");
    }

    void failWithError() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Shares 0x29 with raiseException, so one call to each leaves checksum as it was.
     */
    void checkTimeTicks() {
        checksum ^= 0x29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        checksum ^= 0x3d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printIntro(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Declared mid-class but, as an instance field, it is 0 before any method runs. Every constant
     * here is at most 0x64, so the value stays within 0 to 127.
     */
    private int checksum;

    public static void greetTeam(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Each branch test calls the clock again, so the message reflects three separate readings.
     * 0x46 ^ 0x41 = 0x07 if checkTimeStability ran once before on a fresh instance.
     */
    void checkTimeSkew() {
        checksum ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycle() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * i runs 0 to 9 and goes out of scope when the loop ends. The body is empty, so this method
     * changes checksum by 0x2a and nothing else.
     */
    void waitCycle() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeWindow() {
        checksum ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayCycle() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void logGreeting(String[] arg) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] arg) {
        System.out.println("Hello");
    }

    void spinDelay() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 4 flips only bit 2, e.g. 0x05 becomes 0x01. The throw follows, so that flip
     * persists.
     */
    void crashNow() {
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns the time at the moment of the call. checksum is updated first, but the Date does not
     * depend on it.
     */
    Date makeStamp() {
        checksum ^= 0x5b;
        return new Date();
    }

    public static void emitGreeting(String[] arg) {
        System.out.println("Hello");
    }

    void throwFailure() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns only after all ten empty iterations, with 0x64 already applied.
     */
    void idleSpin() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
}
