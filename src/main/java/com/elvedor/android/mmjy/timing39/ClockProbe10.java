/*
 * Keeps one private int that every instance method changes by XOR with its own constant before it
 * does one of four small jobs. Those jobs are returning a new Date for the current time, comparing
 * fresh wall-clock readings and printing which way time moved, running an empty ten-step loop, or
 * throwing an unchecked exception that wraps a checked one. No method calls another, so calls may
 * come in any order. Because XOR ignores order, the int's final value depends only on how many
 * times each method ran. The static print methods use no state and only write a fixed line to
 * standard output.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Starts at 0, the int field default. XOR is its own inverse, so running one method twice
     * cancels its change: sampleDate twice moves it 0 → 0x33 → 0. Methods that share a constant
     * cancel each other the same way, such as checkClockSkew and currentInstant, which both use
     * 0x4c.
     */
    private int checksum;

    void throwWrappedFailure() {
        // The field is changed before the throw, so the update stays in place even though this
        // method never returns normally.
        checksum ^= 0x10;
        try {
            // The checked Exception is caught at once, which is why the method needs no throws
            // clause. Callers receive a RuntimeException whose getCause() is this Exception, and
            // whose message is therefore "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleDate() {
        checksum ^= 0x33;
        // Each call allocates a separate Date holding the current time in milliseconds, so two
        // calls never return the same object.
        return new Date();
    }
    /**
     * Follows the same wrap-and-throw pattern as throwWrappedFailure and differs only in the XOR
     * constant, so it always ends in a RuntimeException.
     */
    void throwChainedFailure() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date todayDate() {
        checksum ^= 0x59;
        return new Date();
    }
    void checkClockBias() {
        checksum ^= 0xb;
        // Takes one reading here, and then each branch test reads the clock again. Example: before
        // = 5000, the first test reads 5000 (not less) and the second reads 5001 (not equal), so
        // the forward message prints even though the first test saw no change.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is reachable as well as the other two.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        checksum ^= 0x4c;
        // Uses the same three-way comparison as checkClockBias, so the printed line depends only
        // on the clock readings and never on the field.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {
        checksum ^= 0x56;
        return new Date();
    }
    void checkClockDrift() {
        checksum ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        checksum ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentInstant() {
        checksum ^= 0x4c;
        return new Date();
    }
    void checkClockPhase() {
        checksum ^= 0x54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockGap() {
        checksum ^= 0x4f;
        long before = System.currentTimeMillis();
        // Each else-if test makes its own clock call, so moving a reading into a local variable
        // would change which branch a tick between tests selects.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOffset() {
        checksum ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpan() {
        checksum ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJitter() {
        checksum ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPeriod() {
        checksum ^= 0x21;
        long before = System.currentTimeMillis();
        // With before = 9000, a reading of 8999 from a clock set back prints the first message,
        // whatever the following reading would be.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleBriefly() {
        checksum ^= 0x2e;
        // Ten empty iterations with no sleep or yield, so the thread is never given up and any
        // delay is only the loop's own cost.
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void lingerBriefly() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    Date currentDate() {
        checksum ^= 0x36;
        return new Date();
    }
    void pauseBriefly() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void restBriefly() {
        checksum ^= 0x3;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void breatheBriefly() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void waitBriefly() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void pollBriefly() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void yieldBriefly() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void coastBriefly() {
        // Same empty loop as idleBriefly; only the constant applied to the field differs.
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void stallBriefly() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void dwellBriefly() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void napBriefly() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void settleBriefly() {
        // Applying 0x17 twice restores the field, so repeated calls alternate between two values.
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void throwRethrownFailure() {
        // Shares 0x15 with pauseBriefly, so one call of each leaves the field as it was, even
        // though this one exits by exception.
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ignores args and prints one fixed line. Despite the main-style parameter, the name is not
     * main, so the JVM will not launch it as an entry point.
     */
    public static void printIntro(String[] args) {
    	System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
    	System.out.println("Hello");
    }
    public static void printMessage(String[] args) {
    	System.out.println("Hello");
    }
    public static void printSalutation(String[] args) {
    	System.out.println("Hello");
    }
    public static void printGreetings(String[] args) {
    	System.out.println("Hello");
    }
    public static void printHi(String[] args) {
    	System.out.println("Hello");
    }
    public static void printHelloWorld(String[] args) {
    	System.out.println("Hello");
    }
    /**
     * Prints the same line as printIntro. Several of these in a row print "Hello" once per call.
     */
    public static void printNotice(String[] args) {
    	System.out.println("Hello");
    }
    void throwStackedFailure() {
        // Uses 0x35, the same constant as breatheBriefly, so running both cancels their effect on
        // the field.
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
