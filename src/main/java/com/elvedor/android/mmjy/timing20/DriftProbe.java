/*
 * Wraps one private int that each instance method updates by XOR with a fixed constant before one
 * small action. The actions are making a new Date, comparing successive System.currentTimeMillis
 * reads and printing the outcome, wrapping a checked failure in a RuntimeException, or running an
 * empty ten-step loop. Static methods only print Hello and never touch the field. No call depends
 * on an earlier one. The field records which instance methods ran an odd number of times, since
 * repeated or matching constants cancel.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DriftProbe {
    /**
     * Begins at 0. A pair of calls with equal constants, such as dateHold and dateProbe (both
     * 0x5C), returns it to the value it had before.
     */
    private int scrambleKeyC;

    /**
     * Three reads may be taken. The first is kept, the second decides "travelling" if lower, and
     * only otherwise a third decides between "stood still" and "moving forward". Reads of 200, 201
     * and 201 print the last message.
     */
    void checkClockAlign() {
        scrambleKeyC ^= 0x17;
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
     * checkClockHold, dateSpan and spinLast all use 0x46. Starting from 0, calling all three gives
     * 0x46, 0 and then 0x46 again.
     */
    void checkClockHold() {
        scrambleKeyC ^= 0x46;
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
     * Static printer: it ignores args, so null is accepted, and writes Hello to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, taken from the clock at the moment of the call.
     */
    Date dateWatch() {
        scrambleKeyC ^= 0x0E;
        return new Date();
    }

    /**
     * Always exits by throwing. The checked Exception is caught immediately and becomes the cause
     * of the RuntimeException, so callers catch the unchecked type and read the "Failed" message
     * through getCause().
     */
    void throwRuntime() {
        scrambleKeyC ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockStep shares 0x54 with dateReading, so one call of each cancels in the field.
     */
    void checkClockStep() {
        scrambleKeyC ^= 0x54;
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
     * A wall-clock change between reads can send control to any of the three messages. Only the
     * ordering of the reads decides which one prints.
     */
    void checkClockLeap() {
        scrambleKeyC ^= 0x27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateHold() {
        scrambleKeyC ^= 0x5C;
        return new Date();
    }

    Date dateProbe() {
        scrambleKeyC ^= 0x5C;
        return new Date();
    }

    Date dateReading() {
        scrambleKeyC ^= 0x54;
        return new Date();
    }

    /**
     * 0x60 is used only here, so only dateSeries flips these bits.
     */
    Date dateSeries() {
        scrambleKeyC ^= 0x60;
        return new Date();
    }

    void checkClockSpan() {
        scrambleKeyC ^= 0x1E;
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
     * Ordinary case: reads of 10, 11 and 12 are neither lower nor equal, so it prints that time
     * moved forward.
     */
    void checkClockTurn() {
        scrambleKeyC ^= 0x36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSlot() {
        scrambleKeyC ^= 0x5A;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the second read already equals the start, the third read may still be larger, so
     * identical first and second reads do not guarantee the "stood still" message.
     */
    void checkClockPair() {
        scrambleKeyC ^= 0x55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCheck() {
        scrambleKeyC ^= 0x49;
        return new Date();
    }

    Date dateHandle() {
        scrambleKeyC ^= 0x63;
        return new Date();
    }

    Date dateSpan() {
        scrambleKeyC ^= 0x46;
        return new Date();
    }

    Date dateToken() {
        scrambleKeyC ^= 0x21;
        return new Date();
    }

    /**
     * The thrown RuntimeException carries the original exception as its cause, so a stack trace
     * shows both.
     */
    void throwOops() {
        scrambleKeyC ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFlag() {
        scrambleKeyC ^= 0x4B;
        return new Date();
    }

    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    void throwFatal() {
        scrambleKeyC ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwHalt and checkClockPulse both apply 0x29, so calling both leaves the field unchanged,
     * even though throwHalt throws.
     */
    void throwHalt() {
        scrambleKeyC ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        scrambleKeyC ^= 0x29;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGlimpse() {
        scrambleKeyC ^= 0x1B;
        return new Date();
    }

    /**
     * checkClockEdge applies 0x24, shared with no other method in this class.
     */
    void checkClockEdge() {
        scrambleKeyC ^= 0x24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As with every throwing method here, the XOR happens before the exception, so a caught
     * failure still changes the field.
     */
    void throwFinal() {
        scrambleKeyC ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    public static void printLicense(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no sleep or yield, so it provides no set delay.
     */
    void spinRound() {
        scrambleKeyC ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinPass() {
        scrambleKeyC ^= 0x2A;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTurn() {
        scrambleKeyC ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinHalf() {
        scrambleKeyC ^= 0x5D;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinFull() {
        scrambleKeyC ^= 0x3C;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Last of the 0x46 group. After checkClockHold and dateSpan have each run once, this call sets
     * the field back to 0x46 rather than clearing it.
     */
    void spinLast() {
        scrambleKeyC ^= 0x46;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
