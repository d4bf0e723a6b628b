/*
 * Offers the same kinds of routines with its own set of masks: greeting printers, clock-order
 * checks, wrapped-exception throwers, Date factories and empty loops. Each instance method XORs a
 * fixed mask into bitState before doing its work, so the field records a parity of calls. Two
 * methods that share a mask cancel each other out. Nothing here depends on call order, and no
 * method calls another.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeTestB {
    /**
     * Starts at 0 per instance and is changed only by XOR, so any method applied twice leaves it
     * unchanged.
     */
    private int bitState;
    /**
     * Ignores its arguments, so null works. Like every static greeting method in this class, it
     * prints the single line Hello.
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
    public static void emitHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }
    public static void relayHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] arguments) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] arguments) {
        System.out.println("Hello");
    }
    void watchClock() {

        // 0x49 ^ 0xb = 0x42.
        this.bitState ^= 0x49^0xb;
// Later branch tests take fresh clock readings instead of reusing one. The equality branch prints
// only when the third reading matches w1, and the first branch prints only if the wall clock was
// set back after w1 was taken. Otherwise the final branch runs.
final long w1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void trackClock() {

        this.bitState ^= 0x40^0x56;
final long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void auditClock() {

        this.bitState ^= 0x63^0x52;
final long audit1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < audit1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == audit1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void monitorClock() {

        this.bitState ^= 0x11^0x6;
final long m1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void sampleClock() {

        this.bitState ^= 0x3e^0x66;
final long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void scanClock() {

        this.bitState ^= 0x64^0x6e;
final long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {

        // 0x71 ^ 0x7b = 0xa, so only bits 0x8 and 0x2 flip.
        this.bitState ^= 0x71^0x7b;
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

        this.bitState ^= 0x25^0x3b;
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

        this.bitState ^= 0x55^0x47;
final long i1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClock() {

        this.bitState ^= 0x16^0x4b;
final long compare1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < compare1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == compare1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void testClockOrder() {

        this.bitState ^= 0x76^0x63;
final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void examineClockOrder() {

        this.bitState ^= 0x60^0x4e;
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

        // countToTen uses the same mask 0x60, so calling this method, catching its exception, and
        // then calling countToTen leaves bitState where it began.
        this.bitState ^= 0x60;
// The checked Exception is caught immediately and rethrown as its cause inside a RuntimeException.
// The method therefore always fails with an unchecked exception whose message comes from the
// cause's toString.
try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }
    void raiseFailure() {

        this.bitState ^= 0x1A^0x33;
try {
            throw new Exception("Failed");
        } catch (Exception raise) {
            throw new RuntimeException(raise);
        }
    }
    void signalFailure() {

        this.bitState ^= 0x29^0x6d;
try {
            throw new Exception("Failed");
        } catch (Exception s) {
            throw new RuntimeException(s);
        }
    }
    Date takeTimestamp() {
// Toggles 0x1c, then returns a separate new Date captured at call time.
this.bitState ^= 0x1c;
return new Date();
    }
    Date readCurrentDate() {

        this.bitState ^= 0x16^0x31;
return new Date();
    }
    Date makeDate() {

        this.bitState ^= 0x3^0x31;
return new Date();
    }
    Date snapshotDate() {

        this.bitState ^= 0x1b;
return new Date();
    }
    void idleLoop() {

        this.bitState ^= 0x2b^0x21;
for (int i = 0; i < 10; i++) {}
    }
    void spinIdle() {

        this.bitState ^= 0x62^0x2b;
for (int i = 0; i < 10; i++) {}
    }
    void tickLoop() {

        this.bitState ^= 0x2d^0x65;
for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {

        // 0xFA ^ 0x98 = 0x62; only the low bits of the int change.
        this.bitState ^= 0xFA^0x98;
for (int i = 0; i < 10; i++) {}
    }
    void loopPause() {

        this.bitState ^= 0x18^0x35;
for (int i = 0; i < 10; i++) {}
    }
    void countToTen() {

        this.bitState ^= 0x60;
for (int i = 0; i < 10; i++) {}
    }
    void delayCycle() {

        // Bit 0x20 alone. It is also one of the bits in countToTen's and throwFailure's 0x60, so
        // these three calls combine by plain XOR.
        this.bitState ^= 0x20;
for (int i = 0; i < 10; i++) {}
    }
    void spinFive() {

        this.bitState ^= 0x40^0x1d;
// 0x40 ^ 0x1d = 0x5d. The loop below still runs ten iterations, the same as spinTen.
for (int i = 0; i < 10; i++) {}
    }
    void spinTen() {

        this.bitState ^= 0x7d^0x5e;
for (int i = 0; i < 10; i++) {}
    }
    void burnCycles() {

        this.bitState ^= 0x66^0x23;
// 0x66 ^ 0x23 = 0x45.
for (int i = 0; i < 10; i++) {}
    }
    void stallThread() {

        this.bitState ^= 0x71^0x59;
// 0x71 ^ 0x59 = 0x28. The empty loop that follows has no effect beyond time spent.
for (int i = 0; i < 10; i++) {}
    }
}
