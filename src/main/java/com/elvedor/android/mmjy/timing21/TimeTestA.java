/*
 * Groups small routines that print to standard output, compare successive wall-clock readings,
 * throw wrapped exceptions, return fresh Date objects, or run empty ten-step loops. Every instance
 * method first XORs a constant mask into the private bitState field. Because XOR is commutative,
 * the field's value depends only on which methods ran and how often, not on their order. The
 * methods never call one another and need no setup. The static greeting methods touch no instance
 * state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeTestA {
    /**
     * Starts at 0 in each new instance. Every instance method only XORs into it, so running the
     * same method twice restores the earlier value; for example, testClockOrder twice flips bit
     * 0x4 on and then off again.
     */
    private int bitState;
    /**
     * The arguments array is never read, so null is accepted. Each static greeting method here
     * writes Hello plus the line separator to System.out.
     */
    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] arguments) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void showGreeting(String[] arguments) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }
    public static void announceGreeting(String[] arguments) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }
    void testClockOrder() {

        this.bitState ^= 0x4;
// Each branch test calls currentTimeMillis again instead of reusing one later reading, so the
// equality test compares a third reading against this start value. Because the reading follows the
// wall clock, the first branch runs only if the system time is set back between reads. On a fast
// machine the reads usually share a millisecond, and the middle branch prints.
final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {

        // The two constants fold into one mask: 0x47 ^ 0x70 = 0x37, so this equals bitState ^=
        // 0x37.
        this.bitState = bitState^0x47^0x70;
final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockOrder() {

        this.bitState ^= 0x38;
final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockOrder() {

        this.bitState ^= 0x19^0x3;
final long i1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClockOrder() {

        this.bitState ^= 0x35;
final long p1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < p1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void examineClockOrder() {

        this.bitState ^= 0x45;
final long exam1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < exam1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == exam1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure() {

        this.bitState ^= 0x20^0x1;
// Always ends by throwing a RuntimeException whose cause is a checked Exception with message
// Failed, so callers need no throws clause and never get a normal return. The mask toggle above
// has already taken effect and is not undone.
try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }
    void escalateFailure() {

        // 0x38 ^ 0x5a = 0x62; as in every failure method, the toggle lands before the throw.
        this.bitState ^= 0x38^0x5a;
try {
            throw new Exception("Failed");
        } catch (Exception esc) {
            throw new RuntimeException(esc);
        }
    }
    void propagateFailure() {

        this.bitState ^= 0x63^0x5c;
try {
            throw new Exception("Failed");
        } catch (Exception prop) {
            throw new RuntimeException(prop);
        }
    }
    void signalFailure() {

        this.bitState ^= 0xF^0x1b;
try {
            throw new Exception("Failed");
        } catch (Exception s) {
            throw new RuntimeException(s);
        }
    }
    void raiseFailure() {

        this.bitState ^= 0x1C^0x5;
try {
            throw new Exception("Failed");
        } catch (Exception raise) {
            throw new RuntimeException(raise);
        }
    }
    void wrapFailure() {

        this.bitState ^= 0x19^0x49;
try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }
    void dropFailure() {

        this.bitState ^= 0x69^0x62;
try {
            throw new Exception("Failed");
        } catch (Exception drop) {
            throw new RuntimeException(drop);
        }
    }
    void abortFailure() {

        this.bitState ^= 0xD^0x43;
try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }
    Date readCurrentDate() {

        this.bitState ^= 0x50^0x11;
// Returns a new Date holding the current time to the millisecond, so each caller owns a separate
// object and changing it affects no other call.
return new Date();
    }
    Date snapshotDate() {

        this.bitState ^= 0x73^0x11;
return new Date();
    }
    Date createDate() {

        this.bitState ^= 0x1^0x5e;
return new Date();
    }
    Date fetchDate() {

        this.bitState ^= 0x28^0x17;
return new Date();
    }
    Date takeTimestamp() {

        this.bitState ^= 0x47^0x55;
return new Date();
    }
    Date makeDate() {

        this.bitState ^= 0x71^0x69;
return new Date();
    }
    void idleLoop() {

        this.bitState ^= 0x30^0x35;
// The body is empty and i is local, so the loop has no observable effect and guarantees no delay;
// only the toggle above changes state.
for (int i = 0; i < 10; i++) {}
    }
    void spinIdle() {

        this.bitState ^= 0x39^0x6e;
for (int i = 0; i < 10; i++) {}
    }
    void tickLoop() {

        this.bitState ^= 0x38;
for (int i = 0; i < 10; i++) {}
    }
    void delayCycle() {

        this.bitState ^= 0x36;
for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {

        this.bitState ^= 0xa^0x10;
for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {

        this.bitState ^= 0x13^0xd;
for (int i = 0; i < 10; i++) {}
    }
    void loopPause() {

        this.bitState ^= 0x35^0x51;
for (int i = 0; i < 10; i++) {}
    }
    void countToTen() {

        this.bitState ^= 0x6a^0x2b;
for (int i = 0; i < 10; i++) {}
    }
    void spinTen() {

        this.bitState ^= 0x3e^0x79;
for (int i = 0; i < 10; i++) {}
    }
    void burnCycles() {

        // 0x5a ^ 0x58 = 0x2, a single bit.
        this.bitState ^= 0x5a^0x58;
for (int i = 0; i < 10; i++) {}
    }
    void stallThread() {

        // 0x2d ^ 0x20 = 0xd, toggling bits 0x8, 0x4 and 0x1.
        this.bitState ^= 0x2d^0x20;
for (int i = 0; i < 10; i++) {}
    }
}
