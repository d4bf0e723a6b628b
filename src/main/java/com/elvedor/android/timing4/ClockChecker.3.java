/*
 * Groups small, independent instance and static methods around one piece of per-instance state,
 * the private scrambleKey, which every instance method XORs with its own constant before doing its
 * work. The clock-check methods sample System.currentTimeMillis and print which of three orderings
 * they saw. The Date methods return the current moment, the failure methods always end by throwing
 * an unchecked exception, and the loop methods only count to ten. The static greeting methods
 * print a fixed line and never touch the field, and no method needs another to have run first.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and is only ever changed by XOR, so each method flips the same bits on every
     * call: calling checkClockOrder twice takes it 0 → 85 → 0. XOR is commutative, so the final
     * value depends only on which methods ran an odd number of times, not on their order.
     */
    private int scrambleKey;
    void checkClockOrder() {
        scrambleKey ^= 85;
        // t0 is the baseline, and each comparison below reads the clock again instead of reusing
        // one second sample.
        long t0 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // really be taken.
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
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the field changes even though this method never
        // returns normally.
        scrambleKey ^= 24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The checked Exception is thrown and caught inside this method, so callers need no
            // throws clause and see only the RuntimeException; its getCause() is the Exception
            // with message "Failed".
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift() {
        scrambleKey ^= 28;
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
    Date currentDate() {
        scrambleKey ^= 89;
        // Each call allocates a new Date for the current time in milliseconds, so two calls give
        // distinct objects that compare equal when made within the same millisecond.
        return new Date();
    }
    Date currentTimestamp() {
        scrambleKey ^= 96;
        return new Date();
    }
    /**
     * Static, so it cannot reach scrambleKey; args is never read, so null or an empty array gives
     * the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure() {
        scrambleKey ^= 12;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseWrapped() {
        scrambleKey ^= 59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseRuntimeFault() {
        scrambleKey ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkClockStall() {
        scrambleKey ^= 99;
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
    void failWithCause() {
        scrambleKey ^= 56;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockAdvance() {
        // Uses the same constant as idleTicks, so one call to each, in either order, leaves
        // scrambleKey unchanged.
        scrambleKey ^= 1;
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
    Date nowDate() {
        scrambleKey ^= 3;
        return new Date();
    }
    Date snapshotDate() {
        scrambleKey ^= 58;
        return new Date();
    }
    void checkClockJitter() {
        scrambleKey ^= 66;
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
    void throwCauseWrapper() {
        // Shares constant 10 with tickLoop, so one call to each restores the field, and this throw
        // does not stop its flip from counting.
        scrambleKey ^= 10;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    Date sampleSpan() {
        scrambleKey ^= 7;
        return new Date();
    }
    void wrapFailure() {
        scrambleKey ^= 26;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockShift() {
        scrambleKey ^= 64;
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
    void checkClockRate() {
        scrambleKey ^= 39;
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
    void checkClockDelta() {
        scrambleKey ^= 48;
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
    void checkClockPhase() {
        scrambleKey ^= 29;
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
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    Date readDate() {
        scrambleKey ^= 35;
        return new Date();
    }
    void checkClockSpeed() {
        scrambleKey ^= 84;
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
    void propagateFailure() {
        scrambleKey ^= 34;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateFailure() {
        scrambleKey ^= 18;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchDate() {
        scrambleKey ^= 87;
        return new Date();
    }
    void pauseBriefly() {
        scrambleKey ^= 54;
        // The body is empty and i is local, so the XOR above is the only effect a caller can
        // observe. The count is fixed at ten and takes no input.
        for(int i=0; i<10; i++) {}
    }
    void idleTicks() {
        scrambleKey ^= 1;
        for(int i=0; i<10; i++) {}
    }
    void waitCycles() {
        scrambleKey ^= 33;
        for(int i=0; i<10; i++) {}
    }
    void burnCycles() {
        scrambleKey ^= 4;
        for(int i=0; i<10; i++) {}
    }
    void spinLoop() {
        scrambleKey ^= 5;
        for(int i=0; i<10; i++) {}
    }
    void countToTen() {
        scrambleKey ^= 25;
        for(int i=0; i<10; i++) {}
    }
    void tenStepSpin() {
        scrambleKey ^= 49;
        for(int i=0; i<10; i++) {}
    }
    void yieldLoop() {
        scrambleKey ^= 23;
        for(int i=0; i<10; i++) {}
    }
    void tickLoop() {
        scrambleKey ^= 10;
        // Cancels a flip made by throwCauseWrapper, or adds one if none is pending.
        for(int i=0; i<10; i++) {}
    }
}
