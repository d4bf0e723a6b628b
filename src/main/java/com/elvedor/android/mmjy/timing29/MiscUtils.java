/*
 * Keeps one int, flags, that each instance method updates by XOR with a fixed byte before a fixed
 * action. The action returns a new Date for now, throws a RuntimeException wrapping a checked
 * Exception, compares later clock readings with a first one and prints a line, or loops ten times
 * over an empty body. The static print methods ignore their argument, touch no state and print the
 * same word. Because XOR is commutative and self-inverse, the order of calls never matters, and
 * applying the same mask twice returns flags to its earlier value.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class MiscUtils {
    /**
     * Begins at 0. For example, getDraftDate (0x5e) then throwWrappedFault (0x47) gives 0x5e ^
     * 0x47 = 0x19, and the throw does not undo that XOR.
     */
    private int flags;

    Date getDraftDate() {
        flags ^= 0x5e;
        return new Date();
    }

    void throwWrappedFault() {
        // checkDelay uses the same mask 0x47, so one call of each leaves flags unchanged.
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, because the try block throws unconditionally. The RuntimeException
            // carries the original Exception, message Failed, as its cause, so callers need no
            // checked-exception handling.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        flags ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        // args is never dereferenced, so a null, empty or filled array all print the same line.
        System.out.println("Hello");
    }

    Date getPublishDate() {
        flags ^= 0x42;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        // checkDeadline shares mask 0x1d, so the pair cancels on flags.
        flags ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDelay() {
        flags ^= 0x47;
        long start = System.currentTimeMillis();
        // Each comparison reads the clock afresh rather than reusing one later value, so the three
        // branches are tested against possibly different readings.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date getApprovalDate() {
        // Each call returns a new mutable Date for the current millisecond, so changing it does
        // not affect other callers.
        flags ^= 0x24;
        return new Date();
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    void checkDeadline() {
        flags ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeout() {
        flags ^= 0x52;
        long start = System.currentTimeMillis();
        // A reading below start is possible only if the wall clock is set back between calls. A
        // reading equal to start means less than a millisecond has passed as seen by this clock.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkInterval() {
        flags ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    void checkLatency() {
        flags ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkJitter() {
        flags ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkRetry() {
        flags ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkBackoff() {
        flags ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getScheduleDate() {
        // throwWrappedHalt uses the same mask 0x55, so calling both restores flags.
        flags ^= 0x55;
        return new Date();
    }

    void throwWrappedHalt() {
        // The XOR runs before the throw, so even a caller that catches the RuntimeException sees
        // flags changed by 0x55.
        flags ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
        flags ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    void checkThrottle() {
        flags ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getReviewDate() {
        flags ^= 0xb;
        return new Date();
    }

    Date getSubmitDate() {
        flags ^= 0x5b;
        return new Date();
    }

    void throwWrappedPanic() {
        // As in the other throwWrapped methods, the mask is applied first and the method then
        // always ends with a RuntimeException.
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkQuota() {
        flags ^= 0x14;
        // Like the other check methods, this one differs only in its mask, 0x14. The printed line
        // depends solely on the clock readings, never on flags.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printNote(String[] args) {
        // Static, so it can be called without an instance, and it has no effect on flags.
        System.out.println("Hello");
    }

    public static void printRecord(String[] args) {
        System.out.println("Hello");
    }

    void loopWait() {
        flags ^= 0x49;
        // The loop runs exactly ten times with an empty body and no sleep, so it adds no delay the
        // caller can count on.
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopRest() {
        flags ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopPause() {
        flags ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSpin() {
        flags ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopHold() {
        flags ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopDrain() {
        flags ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFlush() {
        // The last loop method. Its mask 0x1a belongs to no other method here, so no single other
        // call cancels it.
        flags ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
