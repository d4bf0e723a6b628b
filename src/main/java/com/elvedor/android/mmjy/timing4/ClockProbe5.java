/*
 * Bundles the same kinds of self-contained routines: fresh Date factories, clock-direction reports
 * built from separate readings, methods that always throw a RuntimeException wrapping a checked
 * Exception, empty ten-iteration loops and static Hello printers. Each instance method XORs a
 * method-specific constant into the private mixValue before doing its work. The field therefore
 * holds an order-independent record of which constants were applied an odd number of times.
 * Nothing here calls anything else in the class.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Begins at 0; because XOR commutes, currentDateSnapshot (43) and throwWrappedRecord (40)
     * yield 3 in either order, and throwWrappedEvent (3) then brings it back to 0.
     */
    private int mixValue;

    /**
     * Returns a newly allocated Date captured at call time, so a caller may mutate it without
     * affecting later calls.
     */
    Date currentDateSnapshot() {
        mixValue ^= 43;
        return new Date();
    }

    /**
     * Ignores args, so a null or empty array behaves the same; being static, it touches no field.
     */
    public static void printSalutation(String[] args) {System.out.println("Hello");}

    public static void printGreetingLine(String[] args) {System.out.println("Hello");}

    /**
     * Never returns normally: the XOR is applied first, then the wrapped exception propagates, so
     * a caller that catches it still sees mixValue altered.
     */
    void throwWrappedRecord() {
        mixValue ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original "Failed" exception as the cause, so handlers can inspect
            // it via getCause() while the signature declares no checked exception.
            throw new RuntimeException(e);
        }
    }

    Date currentDateMark() {
        mixValue ^= 67;
        return new Date();
    }

    Date currentDateTime() {
        mixValue ^= 37;
        return new Date();
    }

    public static void printHelloLine(String[] args) {System.out.println("Hello");}

    void throwWrappedReport() {
        mixValue ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateStamp() {
        mixValue ^= 24;
        return new Date();
    }

    void throwWrappedSignal() {
        mixValue ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 73 with throwWrappedBreak, so one call of each leaves mixValue unchanged, although
     * both throw.
     */
    void throwWrappedNotice() {
        mixValue ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        mixValue ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {System.out.println("Hello");}

    public static void printFooter(String[] args) {System.out.println("Hello");}

    /**
     * Up to three readings are taken: the start, one for the less-than test, and a fresh one for
     * the equality test only if the first test fails.
     */
    void checkClockRate() {
        mixValue ^= 7;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        // Holds only when the system clock is stepped back between reads, because
        // currentTimeMillis reports wall time and can move backwards.
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the equality reading has moved past the start, even if the
            // less-than reading still matched it exactly.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixValue ^= 50;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEvent() {
        mixValue ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mixValue ^= 66;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixValue ^= 94;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        mixValue ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        mixValue ^= 38;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedWarning() {
        mixValue ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 53 from throwWrappedWarning XOR 54 from this method gives 3, so together the pair acts on
     * mixValue like throwWrappedEvent alone.
     */
    void throwWrappedProblem() {
        mixValue ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateRecord() {
        // XOR with 1 flips only the lowest bit, e.g. 100 becomes 101 and 101 becomes 100.
        mixValue ^= 1;
        return new Date();
    }

    void throwWrappedHalt() {
        mixValue ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {System.out.println("Hello");}

    void checkClockAlignment() {
        mixValue ^= 46;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMargin() {
        // 63 is binary 111111, so this flips the low six bits: from 0 mixValue becomes 63, and
        // from 63 it returns to 0.
        mixValue ^= 63;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixValue ^= 95;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCaption(String[] args) {System.out.println("Hello");}

    /**
     * Uses 16, the same constant as spinRepeat, so those two calls cancel.
     */
    Date currentDateLog() {
        mixValue ^= 16;
        return new Date();
    }

    void checkClockLag() {
        mixValue ^= 93;
        long startTimeInMsSinceEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMsSinceEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMsSinceEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrap() {
        mixValue ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body and a local counter, so only the preceding XOR outlasts the call.
     */
    void spinCycle() {
        mixValue ^= 98;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinRepeat() {
        mixValue ^= 16;
        for (int i = 0; i < 10; ++i) { }
    }

    /**
     * spinTurn, spinCircle and throwWrappedJam all apply 19, so any two of the three together
     * leave mixValue unchanged.
     */
    void spinTurn() {
        mixValue ^= 19;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinCircle() {
        mixValue ^= 19;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinRound() {
        mixValue ^= 57;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinWind() {
        mixValue ^= 7;
        for (int i = 0; i < 10; ++i) { }
    }

    /**
     * Applying 85 twice restores the previous value, as with every constant in this class.
     */
    void spinOrbit() {
        mixValue ^= 85;
        for (int i = 0; i < 10; ++i) { }
    }
}
