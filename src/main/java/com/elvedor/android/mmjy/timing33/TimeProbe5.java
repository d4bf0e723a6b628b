/*
 * Folds a fixed constant into a per-instance int with XOR in every instance method, then does one
 * of four jobs. It either compares successive System.currentTimeMillis readings and prints which
 * way the clock seemed to move, returns a fresh java.util.Date, throws a checked Exception
 * rewrapped as a RuntimeException, or runs an empty ten-step loop. XOR is commutative and
 * self-inverse, so the final checksum depends only on which methods ran an odd number of times,
 * never on call order. The static methods ignore their argument and print Hello, and no method
 * needs another to have run first.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 for each new instance. Applying the same constant twice cancels, so two calls of
     * checkTimeFlow leave the field where it was.
     */
    private int checksum;
    /**
     * args is never read, so any array or null is accepted. Each static greeting method prints the
     * same line to standard output and touches no instance state.
     */
    public static void printHello(String[] args) {


        System.out.println("Hello");
    }
    void checkTimeFlow() {

        // 2 ^ 0x5b is a constant expression folded to 0x59, so the field is XORed with 0x59 on
        // every call.
        checksum ^= 2 ^ 0x5b;

        // Only this first reading is kept. The < and == tests each make their own fresh call
        // rather than reusing one value.
        long startMillis = System.currentTimeMillis();
        // The equality test runs only when this second read is not smaller, and it compares a
        // third read. With start 1000, a second read of 1000 and a third of 1001, the method
        // prints that time is moving forward even though the second read matched.
        // currentTimeMillis follows the wall clock, so a system time change between reads can
        // select the first branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockTicks() {

        // 5 ^ 0x1e folds to 0x1b. The three-read comparison that follows behaves exactly as in
        // checkTimeFlow.
        checksum ^= 5 ^ 0x1e;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHi(String[] args) {


        System.out.println("Hello");
    }
    void checkClockMonotonic() {

        checksum ^= 0x38;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String[] args) {


        System.out.println("Hello");
    }
    void verifyTimeOrder() {

        // Uses the same 0x2 as nowDate, so one call of each leaves checksum unchanged.
        checksum ^= 0x2;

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
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause. The XOR runs before
     * the throw and stays applied.
     */
    void raiseError() {

        checksum ^= 0x7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure() {

        checksum ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeDirection() {

        checksum ^= 0xb;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithError() {

        checksum ^= 0x6;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void triggerFailure() {

        checksum ^= 0x21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectTimeFlow() {

        checksum ^= 0x41;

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
     * Each call allocates a new Date holding the current millisecond time. A caller that changes
     * it with setTime affects no other caller's copy.
     */
    Date currentDate() {

        checksum ^= 0x14;

        return new Date();
    }
    void checkClockSkew() {

        checksum ^= 0x4a;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {

        checksum ^= 0x2;

        return new Date();
    }
    Date fetchDate() {

        // 0x51 is also the constant in forceFailure, so a call to each cancels out in checksum.
        checksum ^= 0x51;

        return new Date();
    }
    public static void printGreeting(String[] args) {


        System.out.println("Hello");
    }
    Date systemDate() {

        checksum ^= 0x39;

        return new Date();
    }
    void inspectTimeDrift() {

        checksum ^= 0xa;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeTimeFlow() {

        checksum ^= 0x36;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showGreeting(String[] args) {


        System.out.println("Hello");
    }
    void measureClockDelta() {

        checksum ^= 0x46;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceFailure() {

        checksum ^= 0x51;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void displayGreeting(String[] args) {


        System.out.println("Hello");
    }
    public static void writeGreeting(String[] args) {


        System.out.println("Hello");
    }
    Date snapshotDate() {

        checksum ^= 0x1d;

        return new Date();
    }
    Date freshDate() {

        checksum ^= 0x6;

        return new Date();
    }
    Date latestDate() {

        checksum ^= 0x63;

        return new Date();
    }
    public static void outputGreeting(String[] args) {


        System.out.println("Hello");
    }
    Date readDate() {

        checksum ^= 0x37;

        return new Date();
    }
    Date timestampNow() {

        // 37 ^ 0x7d folds to 0x25 ^ 0x7d = 0x58.
        checksum ^= 37 ^ 0x7d;

        return new Date();
    }
    void wrapFailure() {

        // 38 ^ 0x3b folds to 0x26 ^ 0x3b = 0x1d. The method then throws a wrapped RuntimeException
        // like raiseError.
        checksum ^= 38 ^ 0x3b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so apart from XORing 0x12 into checksum the call only counts i from
     * 0 to 10 and returns, with no output.
     */
    void spinLoop() {

        checksum ^= 0x12;

        for(int i = 0; i < 10; i++){

        }
    }
    void pauseLoop() {

        checksum ^= 0x56;

        for(int i = 0; i < 10; i++){

        }
    }
    void idleSpin() {

        checksum ^= 0x4f;

        for(int i = 0; i < 10; i++){

        }
    }
    void busyWait() {

        checksum ^= 0x3e;

        for(int i = 0; i < 10; i++){

        }
    }
    void delayCycle() {

        checksum ^= 0x58;

        for(int i = 0; i < 10; i++){

        }
    }
    void runIdleLoop() {

        checksum ^= 0x5d;

        for(int i = 0; i < 10; i++){

        }
    }
    void stallCycles() {

        checksum ^= 0x60;

        // i is local to the loop, so after ten passes nothing but the 0x60 change to checksum
        // remains.
        for(int i = 0; i < 10; i++){

        }
    }

}
