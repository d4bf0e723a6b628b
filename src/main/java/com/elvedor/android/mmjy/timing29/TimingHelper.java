/*
 * Provides independent routines, and each instance method first XORs a private int with its own
 * constant. The Date getters all return the current moment, whatever their names suggest. The
 * clock probes print one of three messages based on successive currentTimeMillis readings. The
 * throw methods always raise a RuntimeException wrapping a checked Exception, and the spin methods
 * run empty ten-step loops. Static print methods ignore their argument and print Hello without
 * touching state. Calls need no particular order, and the only state carried between them is
 * mixValue on a given instance.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimingHelper {
    /**
     * Per-instance and initially 0. XOR commutes, so only the set of constants applied an odd
     * number of times matters. For example, weekendDate and throwWrappedBreak both use 46 and
     * cancel each other.
     */
    private int mixValue;

    void throwWrappedAlarm()
    {
        // Set before the try, so the XOR remains after the exception leaves the method.
        mixValue ^= 60;
        try {
            // Thrown only to be caught just below. The wrapping keeps the signature free of a
            // throws clause.
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            // Callers always see a RuntimeException; unwrap it with getCause() to reach the
            // Exception whose message is Failed.
            throw new RuntimeException(ex);
        }
    }

    Date morningDate()
    {
        // Uses 50. Followed by eveningDate's 31, this gives 50 ^ 31 = 45.
        mixValue ^= 50;
        return new Date(System.currentTimeMillis());
    }

    Date eveningDate()
    {
        mixValue ^= 31;
        // Returns the present instant; no particular time of day is computed.
        return new Date(System.currentTimeMillis());
    }

    Date weekendDate()
    {
        mixValue ^= 46;
        // Running weekendDate and monthDate on a fresh instance gives 46 ^ 75 = 101.
        return new Date(System.currentTimeMillis());
    }

    Date monthDate()
    {
        mixValue ^= 75;
        return new Date(System.currentTimeMillis());
    }

    void checkClockShift()
    {
        // The XOR is applied regardless of which message is printed.
        mixValue ^= 57;
        // This is the baseline reading. The branch tests below each take their own reading, so up
        // to three samples are involved.
        long startMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            // A fresh read is taken here. A reading that matched the baseline in the first test,
            // but has advanced by this test, falls through to the forward message.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset()
    {
        // Uses the same constant 80 as throwWrappedHitch, so the pair cancels in mixValue.
        mixValue ^= 80;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args)
    {
        // Static and stateless: prints Hello regardless of args.
        System.out.println("Hello");
    }

    void checkClockAnchor()
    {
        mixValue ^= 38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date yesterdayDate()
    {
        // Returns now, with no day subtracted. Its constant, 92, is only folded into mixValue.
        mixValue ^= 92;
        return new Date(System.currentTimeMillis());
    }

    void throwWrappedBreak()
    {
        mixValue ^= 46;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSlip()
    {
        // Uses 88. With throwWrappedDelay's 14, running both gives 88 ^ 14 = 86.
        mixValue ^= 88;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedDelay()
    {
        mixValue ^= 14;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall()
    {
        mixValue ^= 28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHitch()
    {
        mixValue ^= 80;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date tomorrowDate()
    {
        // No day is added; it returns the instant of the call. It uses 81 like checkClockGap, so
        // the two cancel.
        mixValue ^= 81;
        return new Date(System.currentTimeMillis());
    }

    void throwWrappedGlitch()
    {
        mixValue ^= 20;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printFlag(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedSnag()
    {
        mixValue ^= 64;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date weekDate()
    {
        // Running weekDate and tomorrowDate on a fresh instance gives 83 ^ 81 = 2.
        mixValue ^= 83;
        return new Date(System.currentTimeMillis());
    }

    public static void printTagLine(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockGap()
    {
        mixValue ^= 81;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date yearDate()
    {
        // Uses 43. With checkClockLag's 29, the result is 43 ^ 29 = 54.
        mixValue ^= 43;
        return new Date(System.currentTimeMillis());
    }

    void checkClockLag()
    {
        mixValue ^= 29;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSign(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockLead()
    {
        // Uses 64, shared with throwWrappedSnag, so one call of each leaves mixValue unchanged.
        mixValue ^= 64;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date quarterDate()
    {
        mixValue ^= 39;
        return new Date(System.currentTimeMillis());
    }

    public static void printTag(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockTrend()
    {
        // Uses 50, the same as morningDate, so the two cancel.
        mixValue ^= 50;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedOops()
    {
        mixValue ^= 59;
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpin()
    {
        // The loop has an empty body and no sleep; only the XOR changes anything.
        mixValue ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHum()
    {
        mixValue ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin()
    {
        // Uses the same 47 as idleSpin, so idleSpin followed by pauseSpin returns mixValue to its
        // prior value.
        mixValue ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallSpin()
    {
        mixValue ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdSpin()
    {
        // 21 ^ 22 = 3, so holdSpin and then delaySpin on a fresh instance leaves 3.
        mixValue ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delaySpin()
    {
        mixValue ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnSpin()
    {
        // Running burnSpin and restSpin gives 90 ^ 78 = 20.
        mixValue ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restSpin()
    {
        mixValue ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

}
