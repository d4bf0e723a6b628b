/*
 * Groups clock comparisons, Date factories, empty ten-step loops, exception raisers and static
 * greeting printers. All instance methods share the private mixState, which each flips with its
 * own XOR mask at entry. Callers receive either nothing, a new Date, a printed line or a
 * RuntimeException. Calls need no particular order, and mixState reflects only the set of masks
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateProbe2 {

    /**
     * Each check flips its mask into mixState and stores one currentTimeMillis value. Two further
     * reads are then tested against it: first less-than, then equal.
     */
    void checkTimeMonotonic() {
        mixState ^= 0x29;
        long lastCheck = System.currentTimeMillis();
        // Wall-clock time can move backward when the system time is adjusted, which is the only
        // way this branch runs.
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            // The equality test re-reads the clock instead of reusing the earlier read. With
            // baseline 2000, this prints only if the third read is also 2000.
            System.out.println("Time stood still!");
        } else {
            // The fallback whenever the third read exceeds the baseline, for example 2001 against
            // 2000.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x1e;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHold() {
        mixState ^= 0x8;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mixState ^= 0xf;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixState ^= 0x1d;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Mask 0x5d is shared with checkTimeStep, so calling both leaves mixState as it was: 0x07
        // ^ 0x5d ^ 0x5d = 0x07.
        mixState ^= 0x5d;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWindow() {
        mixState ^= 0x20;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLapse() {
        mixState ^= 0xa;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMark() {
        mixState ^= 0x4c;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        mixState ^= 0x5d;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x3e;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception carrying "Failed" becomes the cause of a
     * RuntimeException, so callers can reach the original through getCause(). The earlier XOR
     * stays applied.
     */
    void forceError() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltWithError() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop runs ten times with no side effect, so only mixState changes.
     */
    void spinWait() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each Date method allocates a new Date for the current instant. Callers never receive a
     * shared object.
     */
    Date takeDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    Date grabDate() {
        // Mask 0x29 equals the one in checkTimeMonotonic, so one call of each cancels out.
        mixState ^= 0x29;
        return new Date();
    }

    Date snapDate() {
        mixState ^= 0x57;
        return new Date();
    }

    Date pickDate() {
        mixState ^= 0x38;
        return new Date();
    }

    Date buildDate() {
        mixState ^= 0x2;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x40;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x15;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Static greeting printers ignore args, so a null array gives the same output. They cannot
     * reach mixState.
     */
    public static void printWelcomeBack(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printAck(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printBye(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignoff(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Zero for each new instance. XOR with masks all below 0x80 keeps it within 0 to 127; for
     * example, 0x29 ^ 0x1e = 0x37.
     */
    private int mixState;

}
