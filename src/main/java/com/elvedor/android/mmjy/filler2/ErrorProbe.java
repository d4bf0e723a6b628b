/*
 * Collects instance routines that each toggle bits of one private int with a fixed XOR constant
 * before doing one thing: wrap a thrown checked exception in an unchecked one, hand back a new
 * Date, compare successive wall-clock readings and print a verdict, or step a local counter to
 * ten. The static hello methods only print and never read or write the field. None calls another,
 * so call order does not matter to the field. Its value depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ErrorProbe {
    /**
     * Defaults to 0 and changes only through XOR with constants up to 0x64, all below 0x80, so it
     * stays within 0 to 127.
     */
    private int accumulator;

    void throwAndWrapError() {
        // The constant is folded in before the throw, so even though the call always fails, the
        // field has already changed.
        accumulator ^= 0x62;
        try {
            // Throws a checked Exception and catches it straight away so it can be rethrown as the
            // cause of a RuntimeException. The method therefore never returns normally and
            // declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        // 0x54 also appears in failWithError and pollDate. From 0, this call and failWithError
        // give 0, and pollDate then leaves 0x54.
        accumulator ^= 0x54;
        // Only this reading is stored. The tests below call the clock again, so each branch
        // compares a newer reading with it.
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            // Possible only when the system time is stepped back between reads, since
            // currentTimeMillis tracks the wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            // Take a run where startedAt = 2000, the second reading is 2000 and the third is 2001:
            // it skips both tests above and prints this. So equal readings do not guarantee the
            // stood-still message.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so no instance is needed and the field is untouched. args is never read, and because
     * the name is not main the JVM will not launch it.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        accumulator ^= 0x2A;
        // Returns a new Date for the current millisecond on every call, so no two callers share
        // one object.
        return new Date();
    }

    Date snapshotDate() {
        accumulator ^= 0x13;
        return new Date();
    }

    Date timestampNow() {
        accumulator ^= 0x1;
        return new Date();
    }

    void readClockOffset() {
        accumulator ^= 0x2C;
        long initialMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        accumulator ^= 0x9;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowDate() {
        accumulator ^= 0x60;
        return new Date();
    }

    void triggerError() {
        accumulator ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        accumulator ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        accumulator ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        accumulator ^= 0x4A;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        // 0x17 is shared with spinCycles. From 0 this gives 23, and spinCycles brings it back to
        // 0.
        accumulator ^= 0x17;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestamp() {
        accumulator ^= 0x5B;
        return new Date();
    }

    Date sampleDate() {
        accumulator ^= 0x32;
        return new Date();
    }

    void inspectClockOrder() {
        // 0x37 matches raiseCheckedError, so this print and that throw cancel each other's effect
        // on the field.
        accumulator ^= 0x37;
        long timerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDirection() {
        accumulator ^= 0x30;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        accumulator ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        accumulator ^= 0x5E;
        return new Date();
    }

    void abortError() {
        accumulator ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashError() {
        accumulator ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockStill() {
        accumulator ^= 0x59;
        long whenHeld = System.currentTimeMillis();
        if (System.currentTimeMillis() < whenHeld) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == whenHeld) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCheckedError() {
        accumulator ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name, this returns a Date rather than printing a clock comparison. It reads the
     * time once and stores nothing but the XOR.
     */
    Date readClockStep() {
        accumulator ^= 0x40;
        return new Date();
    }

    void checkClockRegression() {
        accumulator ^= 0x24;
        long ledgerReadyAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < ledgerReadyAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ledgerReadyAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockJitter() {
        accumulator ^= 0x3;
        long scheduledStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < scheduledStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == scheduledStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoggedError() {
        // checkClockRegression also uses 0x24. After one call of each from 0, the field is 0
        // again.
        accumulator ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockStep() {
        accumulator ^= 0x58;
        long opening = System.currentTimeMillis();
        if (System.currentTimeMillis() < opening) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == opening) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        // 0x58 pairs with inspectClockStep in the same way, leaving 88 after just one of them from
        // 0.
        accumulator ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        accumulator ^= 0x54;
        return new Date();
    }

    void idleCycles() {
        accumulator ^= 0x3A;
        // Counts to ten and discards the result. There is no sleep or yield, so the only lasting
        // change is the XOR of 0x3A.
        int replayCells = 0;
        while (replayCells < 10) {
            replayCells++;
        }
    }

    void spinCycles() {
        accumulator ^= 0x17;
        int replayIndex = 0;
        while (replayIndex < 10) {
            replayIndex++;
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x8;
        int replaySeq = 0;
        while (replaySeq < 10) {
            replaySeq++;
        }
    }

    void busyWait() {
        // From 0, 0x1B sets bits 0, 1, 3 and 4 (1 + 2 + 8 + 16 = 27). A later pauseBriefly call
        // with 0x8 clears bit 3 and leaves 19.
        accumulator ^= 0x1B;
        int replayStep = 0;
        while (replayStep < 10) {
            replayStep++;
        }
    }
}
