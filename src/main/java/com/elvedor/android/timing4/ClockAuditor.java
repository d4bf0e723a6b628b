/*
 * Holds the same three kinds of behaviour, each instance keeping its own private scrambleSeed that
 * every instance method XORs with a fixed constant. The clock checks compare fresh
 * currentTimeMillis readings against a baseline and print one of three lines. The Date methods
 * return the current time, the failure methods wrap a checked exception in an unchecked one, and
 * the loop methods spin ten empty iterations. The static print methods only write "Hello". Because
 * XOR undoes itself, the field's value reflects which methods ran an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockAuditor {
    /**
     * Separate per instance and 0 until the first call; no static method can touch it. Two pairs
     * share a constant and cancel each other: checkClockFreeze with pickDate (28), and
     * raiseChained with pauseCycle (96).
     */
    private int scrambleSeed;
    void checkClockTrend() {
        scrambleSeed ^= 34;
        long t0 = System.currentTimeMillis();

        // Only a wall-clock change between readings can make a later reading smaller than t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ignores its argument and prints the same text as every other static method in this class, so
     * any of them can stand in for another.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void checkClockNoise() {
        scrambleSeed ^= 87;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOffset() {
        scrambleSeed ^= 86;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRegress() {
        scrambleSeed ^= 35;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    void checkClockWobble() {
        scrambleSeed ^= 89;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureChain() {
        scrambleSeed ^= 2;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Always reached, so this method never returns. The original Exception travels as the
            // cause, and its stack trace stays in the chain.
            throw new RuntimeException(e);
        }
    }
    Date currentMoment() {
        scrambleSeed ^= 46;
        // A new Date each call, so callers can change the returned object without affecting later
        // results.
        return new Date();
    }
    void raiseChained() {
        scrambleSeed ^= 96;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void wrapRuntimeFault() {
        scrambleSeed ^= 5;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseCauseFault() {
        scrambleSeed ^= 97;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockFreeze() {
        // Constant 28 matches pickDate, so calling both once leaves scrambleSeed as it was.
        scrambleSeed ^= 28;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate() {
        scrambleSeed ^= 83;
        return new Date();
    }
    Date lookupDate() {
        scrambleSeed ^= 38;
        return new Date();
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    void checkClockPulse() {
        scrambleSeed ^= 16;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failChain() {
        scrambleSeed ^= 29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date captureDate() {
        scrambleSeed ^= 15;
        return new Date();
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    Date produceDate() {
        scrambleSeed ^= 12;
        return new Date();
    }
    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }
    Date observeDate() {
        scrambleSeed ^= 17;
        return new Date();
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }
    Date currentStamp() {
        scrambleSeed ^= 82;
        return new Date();
    }
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }
    void throwRootFault() {
        scrambleSeed ^= 11;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date pickDate() {
        // Calling this right after checkClockFreeze returns the field to its earlier value,
        // because both XOR with 28.
        scrambleSeed ^= 28;
        return new Date();
    }
    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }
    void idleCycle() {
        scrambleSeed ^= 62;
        // Ten iterations with an empty body; the XOR with 62 is the only lasting effect.
        for(int i=0; i<10; i++) {}
    }
    void spinCycle() {
        scrambleSeed ^= 98;
        for(int i=0; i<10; i++) {}
    }
    void pauseCycle() {
        // Pairs with raiseChained, which also uses 96. raiseChained flips the field before
        // throwing, so this call cancels that flip even when the exception was caught elsewhere.
        scrambleSeed ^= 96;
        for(int i=0; i<10; i++) {}
    }
    void tickCycle() {
        scrambleSeed ^= 49;
        for(int i=0; i<10; i++) {}
    }
    void waitTicks() {
        // The last of the loop methods, changing scrambleSeed by 31 and doing nothing else.
        scrambleSeed ^= 31;
        for(int i=0; i<10; i++) {}
    }
}
