/*
 * Compares successive wall-clock reads and prints one of three verdicts, returns the current time
 * as new Date objects, runs empty ten-step loops, and throws wrapped exceptions, with each of
 * these bodies repeated under many method names. Every instance method first XORs its own constant
 * into the shared private int mixState, so that field's value depends only on which methods ran an
 * odd number of times, not on their order. The static greeting methods print one line, ignore
 * their argument array and cannot reach mixState. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe6 {

    /**
     * ts comes from the first clock read, but each test reads the clock again, so the verdict
     * rests on up to three separate reads. For example, with ts = 1000, a second read of 1000
     * fails the less-than test and a third read of 1001 fails the equality test, so the forward
     * message prints even though the first two reads matched.
     */
    void clockCheck() {
        // XOR with the same constant toggles the same bits on every call: from 0, one call gives
        // 0x2F and a second call gives 0 again.
        mixState ^= 0x2F;
        long ts = System.currentTimeMillis();
        // This branch runs only if the wall clock has been set backwards between the first two
        // reads.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch mixState. args is never read, so any array or null works.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the ten iterations change nothing; the XOR is the method's only
     * lasting effect.
     */
    void pause() {
        mixState ^= 0x13;
        for (int i =0;i < 10; i++){

        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose getCause() is that Exception with message "Failed". This is
     * why callers need no throws clause.
     */
    void wrapFailure() {
        // The XOR runs before the throw, so the bit flip stays in mixState even though the call
        // fails.
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond. Callers can change
     * the returned object without affecting the result of any other call.
     */
    Date dateSnapshot() {
        mixState ^= 0x53;
        Date d = new Date();
        return d;
    }

    void stall() {
        mixState ^= 0x05;
        for (int i =0;i < 10; i++){

        }
    }

    void throwFault() {
        mixState ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the same three-read comparison as clockCheck with a different constant. Calling both
     * leaves 0x2F ^ 0x27 = 0x08 toggled in mixState.
     */
    void testClockSkew() {
        mixState ^= 0x27;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void spin() {
        mixState ^= 0x2B;
        for (int i =0;i < 10; i++){

        }
    }

    void probeClock() {
        mixState ^= 0x48;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        mixState ^= 0x09;
        Date d = new Date();
        return d;
    }

    void raiseError() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        mixState ^= 0x46;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay() {
        mixState ^= 0x03;
        for (int i =0;i < 10; i++){

        }
    }

    void linger() {
        mixState ^= 0x01;
        for (int i =0;i < 10; i++){

        }
    }

    void rethrowFailure() {
        mixState ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFetch() {
        mixState ^= 0x30;
        Date d = new Date();
        return d;
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date dateLookup() {
        mixState ^= 0x3F;
        Date d = new Date();
        return d;
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date dateProbe() {
        mixState ^= 0x61;
        Date d = new Date();
        return d;
    }

    Date dateSample() {
        mixState ^= 0x42;
        Date d = new Date();
        return d;
    }

    void monitorClock() {
        mixState ^= 0x4B;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFault() {
        // Uses 0x27, the same constant as testClockSkew, so one call of each cancels out in
        // mixState even though this one throws.
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    void throwAgain() {
        mixState ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectTime() {
        mixState ^= 0x5B;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateTick() {
        mixState ^= 0x1B;
        Date d = new Date();
        return d;
    }

    void hold() {
        mixState ^= 0x54;
        for (int i =0;i < 10; i++){

        }
    }

    Date dateMark() {
        mixState ^= 0x26;
        Date d = new Date();
        return d;
    }

    void abortRun() {
        // Uses 0x13, the same constant as pause. Calling pause and then abortRun leaves mixState
        // as it was before either call, and the throw does not undo the flip.
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        mixState ^= 0x19;
        Date d = new Date();
        return d;
    }

    /**
     * Starts at 0, the int field default, and is changed only by XOR. Because XOR is commutative
     * and self-inverse, 0x2F ^ 0x13 ^ 0x2F leaves 0x13: repeated constants drop out in pairs.
     */
    private int mixState;

    void panicRun() {
        mixState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeException() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        // Shares 0x03 with delay, so those two methods cancel each other's flips.
        mixState ^= 0x03;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
