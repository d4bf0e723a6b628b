/*
 * Collects small instance probes that read the wall clock, hand back Date snapshots, run fixed
 * empty loops or always fail with a wrapped exception, alongside static methods that print a
 * greeting. Every instance method first XORs its own constant into the private mask field. Because
 * XOR is order-independent, mask ends up recording which constants were applied an odd number of
 * times. The static methods cannot reach mask and leave it alone. No method uses another's result,
 * so calls may come in any order, and only the final mask value depends on the call counts.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Only ever changed by XOR, so applying the same constant twice cancels it. Starting from 0,
     * calling getDate and then getDateValue (both 0x10) gives 0x10 and then 0 again.
     */
    private int mask;

    /**
     * mask is toggled before the throw, so the 0x5a change persists even though this call always
     * ends in a RuntimeException. The cause of that exception is the checked Exception with
     * message "Failed". Wrapping it means callers need no throws clause.
     */
    void failWrapped() { mask ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    /**
     * Static, so it never affects mask. args is not read, so passing null or an empty array prints
     * the same single line.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mask ^= 0x35;
        // The < test and the == test each read the clock again, so up to three reads decide the
        // message. With start at 1000, a first later read of 1000 fails the < test. A second read
        // of 1000 then prints "Time stood still!", while 1001 falls through to the forward
        // message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way decision as checkClockOrder, written on one line, with x as the first read
     * and 0x55 as its toggle.
     */
    void verifyClock() { mask ^= 0x55; long x = System.currentTimeMillis(); if (System.currentTimeMillis() < x) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == x) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    /**
     * new Date() takes the current time in milliseconds at the moment of the call, so two calls a
     * moment apart can return different values.
     */
    Date getNow() { mask ^= 0x19; return new java.util.Date(); }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() { mask ^= 0x10; return new Date();
        }

    /**
     * Hands out a fresh Date on every call, so callers never share one mutable instance through
     * this method.
     */
    Date getCurrentDate() { mask ^= 0x3f; return new java.util.Date(); }

    Date getDateValue() { mask ^= 0x10; return new Date();
        }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        mask ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTime() { mask ^= 0x62; return new java.util.Date(); }

    Date getStamp() { mask ^= 0x45; return new java.util.Date(); }

    /**
     * Like failWrapped, the checked Exception is caught only to be rethrown as the cause of an
     * unchecked RuntimeException, after the 0x48 toggle has already taken effect.
     */
    void failWithCause() { mask ^= 0x48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    Date getInstant() { mask ^= 0x31; return new Date();
}

    void raiseError() { mask ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void triggerFailure() { mask ^= 0x31; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void testClock() {
        mask ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mask ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void monitorClock() {
        mask ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        mask ^= 0x01;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        mask ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getDateNow() { mask ^= 0x23; return new java.util.Date(); }

    void abortOperation() { mask ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten empty iterations and reads no clock, so its length is not tied to any unit
     * of time. Only the 0x0f toggle changes object state.
     */
    void spinWait() { mask ^= 0x0f; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void pauseBriefly() { mask ^= 0x3c; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void idleLoop() { mask ^= 0x13; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void busyWait() { mask ^= 0x25; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void delay() { mask ^= 0x29; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void stall() { mask ^= 0x61; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void burnCycles() { mask ^= 0x20; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void pollWait() { mask ^= 0x01; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void throttle() { mask ^= 0x63; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void backoff() { mask ^= 0x4e; for (int i = 0; i < 10; i++) {
            // spin
        } }

    /**
     * Last of the fixed-loop group; calling it twice in a row leaves mask exactly as it was
     * before.
     */
    void waitCycle() { mask ^= 0x4d; for (int i = 0; i < 10; i++) {
            // spin
        } }

}
