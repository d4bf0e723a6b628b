/*
 * Each instance method flips bits of the private int field with XOR and then does one small fixed
 * action. That action is one of four: read the wall clock and print how later readings compare
 * with the first, return a fresh Date, throw a wrapped exception, or run an empty ten-step loop.
 * The static methods only print Hello and touch neither the field nor their argument. No method
 * calls another or needs another to run first, so any call order works. The one shared effect is
 * state, which always equals the XOR of every constant applied since construction.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockDemo {
    /**
     * Starts at 0 as a field default. XOR with the same constant twice cancels out, so only the
     * parity of each method's calls matters: idleLoop and delayLoop both use 0x39, and calling the
     * pair leaves state unchanged.
     */
    private int state;
    void checkTimeOrder() {
            // 0x16 toggles bits 1, 2 and 4, so from 0 the field becomes 22.
            state ^= 0x16;
{
                // Wall-clock milliseconds, held inside a bare block that ends the variable's
                // scope.
                long start = System.currentTimeMillis();
                // Each test below calls currentTimeMillis again, so the two tests compare start
                // with two different later readings; this first one holds only if the system clock
                // was set back between reads.
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * args is never read, so null works as well as an array; the main-like signature does not make
     * this a JVM entry point because the name is not main.
     */
    public static void sayHello(String[] args) {
            System.out.println("Hello");
    }
    /**
     * Toggles 0x3b, then returns a new Date stamped with the current time; every call hands back a
     * separate mutable object.
     */
    Date currentDate() {
            state ^= 0x3b;
            return new Date();
    }
    public static void greet(String[] args) {
            System.out.println("Hello");
    }
    public static void announce(String[] args) {
            System.out.println("Hello");
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause. The XOR on state
     * has already taken effect when the exception leaves.
     */
    void throwWrapped() {
            state ^= 0x3a;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    /**
     * Same two-read comparison as checkTimeOrder; only the XOR constant 0x5, bits 0 and 2,
     * differs.
     */
    void verifyClockAdvance() {
            state ^= 0x5;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    public static void printGreeting(String[] args) {
            System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
            System.out.println("Hello");
    }
    public static void printHello(String[] args) {
            System.out.println("Hello");
    }
    /**
     * compareClockTicks, checkClockDrift, checkClockOrder, auditClock, probeClock, sampleClock,
     * trackClock, watchClock, pollClock and recordClock all repeat that comparison with different
     * constants.
     */
    void compareClockTicks() {
            state ^= 0x38;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    void checkClockDrift() {
            state ^= 0x29;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * Works like currentDate with a different constant; timestampNow shares 0x3e with waitLoop, so
     * calling both cancels their effect on state.
     */
    Date timestampNow() {
            state ^= 0x3e;
            return new Date();
    }
    Date dateSnapshot() {
            state ^= 0x41;
            return new Date();
    }
    /**
     * currentMoment and readDate both toggle 0x56, so one call to each restores state.
     */
    Date currentMoment() {
            state ^= 0x56;
            return new Date();
    }
    Date currentInstant() {
            state ^= 0x23;
            return new Date();
    }
    void checkClockOrder() {
            state ^= 0x54;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    Date newDate() {
            state ^= 0x24;
            return new Date();
    }
    void auditClock() {
            state ^= 0x1c;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    public static void showHello(String[] args) {
            System.out.println("Hello");
    }
    Date dateNow() {
            state ^= 0x58;
            return new Date();
    }
    void probeClock() {
            state ^= 0x2d;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    public static void printMessage(String[] args) {
            System.out.println("Hello");
    }
    void sampleClock() {
            state ^= 0x32;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * Same wrap-and-rethrow as throwWrapped; its 0x25 matches burnLoop, so after one call of each,
     * state is back where it started, exception or not.
     */
    void raiseFailure() {
            state ^= 0x25;
{
                try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
            }
    }
    void trackClock() {
            state ^= 0x60;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    void watchClock() {
            state ^= 0x5c;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * 0x17 is also used by busyWait, so these two cancel each other in state.
     */
    void pollClock() {
            state ^= 0x17;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    Date readDate() {
            state ^= 0x56;
            return new Date();
    }
    void recordClock() {
            state ^= 0x50;
{
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
    }
    /**
     * The loop body is empty and the trailing semicolon is an empty statement; i runs 0 to 9 and
     * then goes out of scope, so the XOR is the method's only lasting effect.
     */
    void spinWait() {
            state ^= 0x31;
{
                for (int i=0;i<10;i++){};
            }
    }
    /**
     * idleLoop through burnLoop follow spinWait exactly, differing only in the constant passed to
     * XOR.
     */
    void idleLoop() {
            state ^= 0x39;
{
                for (int i=0;i<10;i++){};
            }
    }
    void pauseLoop() {
            state ^= 0x62;
{
                for (int i=0;i<10;i++){};
            }
    }
    void busyWait() {
            state ^= 0x17;
{
                for (int i=0;i<10;i++){};
            }
    }
    void delayLoop() {
            state ^= 0x39;
{
                for (int i=0;i<10;i++){};
            }
    }
    void tickLoop() {
            state ^= 0x48;
{
                for (int i=0;i<10;i++){};
            }
    }
    void holdLoop() {
            state ^= 0x4b;
{
                for (int i=0;i<10;i++){};
            }
    }
    void spinLoop() {
            state ^= 0x5a;
{
                for (int i=0;i<10;i++){};
            }
    }
    void waitLoop() {
            state ^= 0x3e;
{
                for (int i=0;i<10;i++){};
            }
    }
    void burnLoop() {
            state ^= 0x25;
{
                for (int i=0;i<10;i++){};
            }
    }
}
