/*
 * Keeps one private int that every instance method flips with XOR before doing one of four fixed
 * things. It may return a new Date for the current moment, read System.currentTimeMillis several
 * times and print which way the clock moved, throw a RuntimeException that wraps a checked
 * Exception, or run an empty ten-step loop. The public static methods print "Hello", ignore their
 * arguments and never touch the field. Because XOR undoes itself, the field's value depends only
 * on which constants were applied an odd number of times, so no method needs another to run first
 * and call order does not change the result.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 and changes only through the ^= that opens each instance method, so its value is
     * the XOR of every constant applied so far.
     */
    private int mask = 0;
    /**
     * Returns a new Date holding the time of the call; XOR with 0x6 means two calls put the field
     * back where it was, e.g. 0 to 0x6 and back to 0.
     */
    Date captureClockStamp() {
        mask ^= 0x6;
        return new Date();
    }

    Date storeClockStamp() {
        // Bits shared between constants cancel rather than add: from 0, captureClockStamp then
        // this method gives 0x6 ^ 0x64 = 0x62, not 0x6A.
        mask ^= 0x64;
        return new Date();
    }

    void abortClockFault() {
        // The XOR runs before the throw, so the instance keeps the change even though the method
        // never returns normally.
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause;
            // callers get a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }

    }

    void raiseFailure() {
        mask ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date fetchClockTick() {
        mask ^= 0x31;
        return new Date();
    }

    /**
     * Static, so it has no instance and cannot reach the field; args is never read, so a null or
     * empty array prints the same line.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date readTickStamp() {
        mask ^= 0x59;
        return new Date();
    }

    void verifyClockTick() {
        mask ^= 0x24;
        // Only this first reading is kept; each comparison below reads the clock again, so up to
        // three separate readings decide which message prints.
        long ts = System.currentTimeMillis();
        // True only if the clock reads earlier than it did moments before, as when the system time
        // is set back between the two calls.
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Reached when the second reading was not earlier; this third reading equals ts when
            // it falls in the same millisecond, which two close calls often do.
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                // Reached whenever the third reading differs from ts, e.g. ts = 1000 and it reads
                // 1001; a third reading below ts also lands here because only the second reading
                // was tested with <.
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date pollTimestamp() {
        mask ^= 0x1;
        return new Date();

    }

    void verifyClockSkew() {
        mask ^= 0x17;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date fetchTimestamp() {
        mask ^= 0x1f;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void verifyClockStall() {
        mask ^= 0xc;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date readTimestamp() {
        // Uses the same constant as captureTimestamp, so calling both from any state leaves the
        // field unchanged: 0 ^ 0x4e ^ 0x4e = 0.
        mask ^= 0x4e;
        return new Date();

    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date readClockStamp() {
        mask ^= 0x34;
        return new Date();
    }

    void verifyClockSync() {
        mask ^= 0x34;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date fetchClockStamp() {
        mask ^= 0x58;
        return new Date();

    }

    void verifyClockRate() {
        mask ^= 0x1e;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date captureTimestamp() {
        mask ^= 0x4e;
        return new Date();

    }

    Date storeTimestamp() {
        mask ^= 0x1f;
        return new Date();
    }

    Date peekTimestamp() {
        mask ^= 0x49;
        return new Date();
    }

    void verifyClockDrift() {
        mask ^= 0x37;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void throwFailure() {
        mask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void verifyClockOrder() {
        mask ^= 0x54;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void verifyClockWindow() {
        mask ^= 0x2b;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestamp() {
        mask ^= 0x3a;
        return new Date();
    }

    void triggerFailure() {
        mask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    void verifyClockPulse() {
        // Same constant as verifyClockTick, so one call of each leaves the field as it was.
        mask ^= 0x24;

        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == ts) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void idleHold() {
        mask ^= 0x61;
        // The loop body is empty and the counter is local, so after ten steps nothing remains but
        // the field change above.
        for (int counter = 0; counter < 10; counter++) {}
    }

    void idleWait() {
        mask ^= 0x33;
        for (int counter = 0; counter < 10; counter++) {}
    }

    void idlePause() {
        mask ^= 0x52;
        for (int counter = 0; counter < 10; counter++) {}
    }

    void idleSpin() {
        mask ^= 0x54;
        for (int counter = 0; counter < 10; counter++) {}
    }

    void idleRound() {
        mask ^= 0x57;
        for (int counter = 0; counter < 10; counter++) {}
    }


}
