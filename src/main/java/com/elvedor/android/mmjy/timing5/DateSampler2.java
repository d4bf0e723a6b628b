/*
 * Each instance method XORs a private checksum with a fixed constant and then does one small job:
 * it returns a Date for the current instant, compares successive wall-clock readings and prints
 * the outcome, rethrows a checked Exception as a RuntimeException, or spins through an empty loop.
 * The static methods take an ignored String array, print "Hello" and share no state. Instance
 * calls need no set order, because the methods interact only through the checksum.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DateSampler2 {
    /**
     * Changed only by XOR, so the order of calls does not matter, only how many times each method
     * ran. Methods with equal constants cancel each other: issueDate and newTimestamp both use 70,
     * so 0 ^ 70 ^ 70 = 0.
     */
    private int checksum;

    Date makeDate() {
        checksum ^= 83;
        return new Date();
    }

    /**
     * Shares the constant 96 with observeClock, so one call to each leaves the checksum as it was.
     */
    void verifyClock() {
        checksum ^= 96;
        // t is the first of up to three separate readings; each condition below reads the clock
        // again instead of reusing one second value.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checksum change happens before the exception, so it persists although the method never
     * returns normally; the RuntimeException keeps the original Exception as its cause.
     */
    void failWrapped() {
        checksum ^= 7;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClock() {
        checksum ^= 30;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        checksum ^= 80;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ignores args and leaves the checksum untouched; as with the other static greetings, only a
     * method named main would be picked up as a JVM entry point.
     */
    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 50;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void monitorTime() {
        checksum ^= 26;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs by 69, the same constant spinWait uses, so one call to each cancels even though this
     * one ends with an exception.
     */
    void crashNow() {
        checksum ^= 69;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void triggerCrash() {
        checksum ^= 97;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a newly created Date for the current instant; its constant 70 matches newTimestamp.
     */
    Date issueDate() {
        checksum ^= 70;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        checksum ^= 25;
        return new Date();
    }

    Date newTimestamp() {
        checksum ^= 70;
        return new Date();
    }

    /**
     * Uses 11, like compareClock, so calling both restores the checksum; otherwise it samples the
     * clock exactly as the other clock methods do.
     */
    void compareTime() {
        checksum ^= 11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTime() {
        checksum ^= 18;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock() {
        checksum ^= 28;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        checksum ^= 50;
        return new Date();
    }

    void compareClock() {
        checksum ^= 11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        checksum ^= 56;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends with a RuntimeException wrapping an Exception whose message is "Failed", after first
     * applying the XOR by 91.
     */
    void throwError() {
        checksum ^= 91;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void readClock() {
        checksum ^= 37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        checksum ^= 42;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void observeClock() {
        checksum ^= 96;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the XOR by 52 is the only lasting effect; waitLoop uses 52 as
     * well, so the two cancel.
     */
    void stallLoop() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations after the XOR by 84; i is scoped to the loop, so no state outlives
     * the call except the checksum.
     */
    void burnCycles() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
}
