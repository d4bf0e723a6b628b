/*
 * Gives each instance method its own XOR constant to apply to one private int before a small fixed
 * action: printing which of two clock readings is larger, returning a new Date, running an empty
 * ten-step loop, or throwing a RuntimeException that wraps a checked Exception. The static
 * greeting methods make up much of the class; they print one fixed line, ignore their argument and
 * cannot reach the int. Methods neither call one another nor depend on call order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class GreetingProbe {
    /**
     * Only ever changed by XOR from its default of 0, so its value after any run is the XOR of the
     * constants of the methods called; for example, checkClockAdvance then makeNow gives 29 ^ 1 =
     * 28.
     */
    private int checksum;

    /**
     * Static and stateless: args is never read, so any array or null works, and every call prints
     * the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equality branch takes a fresh reading, so it can print "stood still" or "moving forward"
     * based on a different millisecond than the one the less-than test saw.
     */
    void checkClockAdvance() {
        checksum ^= 29;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws; the XOR is applied first, so a caller that catches the RuntimeException still
     * sees the field changed.
     */
    void throwFailure() {
        checksum ^= 0x14;
        try {
            // Throwing and catching locally turns a checked Exception into an unchecked one; the
            // original stays reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        // Constant 16 also appears in triggerFault, so one call to each leaves the field
        // unchanged.
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseUnchecked() {
        checksum ^= 0xA;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond; 0xB matches makeDate, so a call to each
     * cancels in the field.
     */
    Date getCurrentDate() {
        checksum ^= 0xB;
        return new Date();
    }

    void abortWithError() {
        checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeNow() {
        // XOR with 1 flips only the lowest bit, so repeated calls toggle the field between two
        // values, for example 28 and 29.
        checksum ^= 1;
        return new Date();
    }

    void compareClockReadings() {
        checksum ^= 0x4B;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        checksum ^= 3;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another variant that always throws; only its constant 0x5E sets its effect on the field
     * apart from the other failure methods.
     */
    void failWithCause() {
        checksum ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum ^= 20;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        checksum ^= 55;
        return new Date();
    }

    Date buildDate() {
        checksum ^= 100;
        return new Date();
    }

    Date makeDate() {
        checksum ^= 0xB;
        return new Date();
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void panicRethrow() {
        checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        checksum ^= 0x61;
        return new Date();
    }

    void logClockStatus() {
        checksum ^= 0x24;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultOut() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty ten-step loop with a local counter; nothing outside the method sees it, so the XOR
     * with 69 is its sole effect.
     */
    void spinOnce() {
        checksum ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // 31 flips the five low bits: a field holding 0 becomes 31, and 31 becomes 0.
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
