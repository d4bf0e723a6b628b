/*
 * Holds a per-instance checksum that each instance method XORs with a constant, then prints the
 * clock direction, returns a new Date, throws a wrapped RuntimeException or runs an empty ten-step
 * loop. Many constants are written as two literals joined by ^, which Java folds at compile time,
 * so each call applies a single value. Results never depend on call order, and several methods
 * share constants that cancel when both run. The static greeting methods need no instance.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateProbe3 {
    /**
     * Begins at 0 per instance and changes only through XOR, so its value after any sequence of
     * calls is the XOR of the constants whose methods ran an odd number of times.
     */
    private int checksum;
    /**
     * args is never read, so null or an empty array both work. The method prints Hello and
     * returns.
     */
    public static void sayHello(String[] args) {


        System.out.println("Hello");
    }
    Date snapshotDate() {

        // 4 ^ 0x2a folds to 0x2e. The returned Date is a new object on every call.
        checksum ^= 4 ^ 0x2a;

        return new Date();
    }
    Date clockDate() {

        // 5 ^ 0x2 folds to 7.
        checksum ^= 5 ^ 0x2;

        return new Date();
    }
    void probeClockFlow() {

        // 7 ^ 0x64 folds to 0x63, the same constant testClockSkew uses, so one call of each
        // restores checksum.
        checksum ^= 7 ^ 0x64;

        long startMillis = System.currentTimeMillis();
        // This and the equality test each read the clock again rather than reusing one value.
        // Start 2000 with reads 2000 then 2001 prints that time is moving forward. A wall-clock
        // change between reads can select the first branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrapped() {

        // 9 ^ 0x26 folds to 0x2f. The method never returns normally: it always throws a
        // RuntimeException whose cause is the caught checked Exception.
        checksum ^= 9 ^ 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {


        System.out.println("Hello");
    }
    public static void showGreeting(String[] args) {


        System.out.println("Hello");
    }
    Date freshDate() {

        checksum ^= 0x5d;

        return new Date();
    }
    void throwWrappedFailure() {

        // 13 ^ 0x34 folds to 0x0d ^ 0x34 = 0x39, applied before the throw and kept after it.
        checksum ^= 13 ^ 0x34;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWrappedNow() {

        // 0x29 is also used by instantDate, so the pair cancels in checksum.
        checksum ^= 0x29;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {

        // 16 ^ 0x56 folds to 0x46.
        checksum ^= 16 ^ 0x56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void displayGreeting(String[] args) {


        System.out.println("Hello");
    }
    void triggerWrappedError() {

        // 17 ^ 0xb folds to 0x11 ^ 0x0b = 0x1a.
        checksum ^= 17 ^ 0xb;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void forceWrappedException() {

        checksum ^= 0x23;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockMonotonic() {

        // 19 ^ 0x38 folds to 0x13 ^ 0x38 = 0x2b.
        checksum ^= 19 ^ 0x38;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyTimeOrder() {

        checksum ^= 0xd;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void testClockSkew() {

        checksum ^= 0x63;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortWithWrapped() {

        checksum ^= 0x11;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalWrappedError() {

        checksum ^= 0x18;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void outputGreeting(String[] args) {


        System.out.println("Hello");
    }
    void inspectTimeFlow() {

        checksum ^= 0x61;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDirection() {

        checksum ^= 0x49;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeGreeting(String[] args) {


        System.out.println("Hello");
    }
    void probeClockOrder() {

        checksum ^= 0x5f;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapFailure() {

        checksum ^= 0x17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date latestDate() {

        checksum ^= 0x5a;

        return new Date();
    }
    public static void greetWorld(String[] args) {


        System.out.println("Hello");
    }
    void measureClockDelta() {

        checksum ^= 0x27;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws a RuntimeException on every call, so any caller's code after the call is reached only
     * through a catch. checksum has already been XORed with 0x36 by then.
     */
    void propagateWrapped() {

        checksum ^= 0x36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date instantDate() {

        checksum ^= 0x29;

        return new Date();
    }
    void validateTimeSequence() {

        checksum ^= 0x40;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampNow() {

        checksum ^= 0x31;

        return new Date();
    }
    Date readDate() {

        // 0x57 is shared with delayCycle, so a call to each leaves checksum unchanged.
        checksum ^= 0x57;

        return new Date();
    }
    public static void logGreeting(String[] args) {


        System.out.println("Hello");
    }
    Date dateValue() {

        // 45 ^ 0x2f folds to 0x2d ^ 0x2f = 0x02.
        checksum ^= 45 ^ 0x2f;

        return new Date();
    }

    void idleSpin() {

        checksum ^= 0x50;

        // The loop body is empty, so apart from the 0x50 XOR the call only counts i from 0 to 10.
        for(int i = 0; i < 10; i++){

        }
    }
    void pauseLoop() {

        // 78 ^ 0x6c folds to 0x4e ^ 0x6c = 0x22.
        checksum ^= 78 ^ 0x6c;

        for(int i = 0; i < 10; i++){

        }
    }
    void spinWait() {

        checksum ^= 0x42;

        for(int i = 0; i < 10; i++){

        }
    }
    void delayCycle() {

        checksum ^= 0x57;

        for(int i = 0; i < 10; i++){

        }
    }
    void busyWait() {

        // 87 ^ 0x7a folds to 0x57 ^ 0x7a = 0x2d. The loop then runs ten empty passes and returns.
        checksum ^= 87 ^ 0x7a;

        for(int i = 0; i < 10; i++){

        }
    }

}
