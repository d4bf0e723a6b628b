/*
 * Holds small self-contained routines that print a fixed greeting, report how the wall clock moved
 * between readings, create Date objects, count to ten, or always fail with a wrapped exception.
 * The instance methods share one int field, state, which each call flips with its own XOR mask
 * before doing its work. No method reads that field or calls another, so calls may come in any
 * order. The static printers need no instance.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class FillerRoutines {
    /**
     * Starts at 0 and only ever changes by XOR with a per-method mask. Since XOR undoes itself,
     * calling the same method twice restores the earlier value: 0 ^ 0x37 = 0x37, then 0x37 ^ 0x37
     * = 0.
     */
    private int state;

    /**
     * Writes Hello and a line break to standard output. args is never read, so a null or empty
     * array works the same.
     */
    public static void printHello(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printHelloAgain(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    /**
     * Always ends by throwing. The checked Exception raised inside the try is caught at once and
     * rethrown as a RuntimeException, so callers need no throws clause and can reach the original,
     * with message Failed, through getCause().
     */
    void throwFailure() {
        // The XOR runs before the throw, so the change to state stays even though the call fails.
        state ^= 0x37;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one timestamp, then compares it with fresh readings. Each condition calls
     * currentTimeMillis again, so the equality test compares against a third reading, not the one
     * used in the first test.
     */
    void checkClockMonotonic() {
        state ^= 0xb;
        long before = System.currentTimeMillis();

        // Reachable only if system time is set back between the two reads, because
        // currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Two reads within the same millisecond return the same value, so this branch can
            // print when the calls run quickly.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureAgain() {
        state ^= 0x44;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x12;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x40;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same literal as printHello, whatever is passed in.
     */
    public static void printGreeting(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    /**
     * Returns a new Date holding the time of the call. Each call creates a separate object.
     */
    Date makeDate() {
        state ^= 0x25;
        Date now = new Date();
        return now;
    }

    void checkClockDrift() {
        state ^= 0x1d;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x2b;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    void checkClockSync() {
        state ^= 0x19;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x38;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like makeDate apart from its mask. After both run on a zero state, the field holds
     * 0x25 ^ 0x49 = 0x6c.
     */
    Date makeTimestamp() {
        state ^= 0x49;
        Date current = new Date();
        return current;
    }

    Date createDate() {
        state ^= 0x4a;
        Date result = new Date();
        return result;
    }

    public static void printBanner(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printHi(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    /**
     * The cause's message is built at runtime: Fail + ed gives Failed.
     */
    void rethrowWrapped() {
        state ^= 0xd;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        state ^= 0x43;
        Date d = new Date();
        return d;
    }

    void failWithCause() {
        state ^= 0x52;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printMessage(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printNotice(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printLine(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    void failWithWrapper() {
        state ^= 0x5a;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, because the else-if chain stops at the first test that
     * holds.
     */
    void checkClockOrder() {
        state ^= 0x57;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        state ^= 0x56;
        Date result = new Date();
        return result;
    }

    void throwChained() {
        state ^= 0x54;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        state ^= 0x1f;
        Date temp = new Date();
        return temp;
    }

    public static void printText(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    Date freshDate() {
        state ^= 0x15;
        Date now = new Date();
        return now;
    }

    Date currentDate() {
        state ^= 0x61;
        Date current = new Date();
        return current;
    }

    Date newDate() {
        state ^= 0x57;
        Date now = new Date();
        return now;
    }

    /**
     * Counts a local from 0 up to 10, ten increments in all, then returns. The counter is local,
     * so the only lasting effect is the XOR on state.
     */
    void spinLoop() {
        state ^= 5;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void idleLoop() {
        state ^= 7;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void waitLoop() {
        state ^= 0xd;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void pauseLoop() {
        state ^= 0x16;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void burnLoop() {
        state ^= 0x59;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    /**
     * Leaves state flipped by 0x21; the loop itself never touches the field.
     */
    void countLoop() {
        state ^= 0x21;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

}
