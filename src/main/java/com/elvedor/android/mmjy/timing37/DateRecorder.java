/*
 * Provides instance methods that each return a fresh Date, report on the direction of successive
 * clock readings, fail with an unchecked wrapper exception, or run a ten-step empty loop, along
 * with static methods that print a fixed line. Before its main action, every instance method XORs
 * a constant into the private flags field, the only state shared between them. Two methods can use
 * the same constant, so equal values of flags do not show which calls happened. Calls may come in
 * any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateRecorder {
    /**
     * Begins at zero per instance and is changed only by XOR. startDate and createdStamp both use
     * 0x1F, so calling each once leaves the field unchanged.
     */
    private int flags;

    /**
     * Builds a new Date from the current time on each call, so two calls, for example startDate
     * and endDate, can differ only by the time that passed between them.
     */
    Date startDate() {
        flags ^= 0x1F;
        return new Date();
    }

    /**
     * Throws on every call. The inner Exception with message Failed is kept as the cause of the
     * RuntimeException that leaves the method.
     */
    void throwBoundary() {
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets the failure pass through callers that declare no
            // checked exceptions.
            throw new RuntimeException(e);
        }
    }

    Date endDate() {
        flags ^= 0x1A;
        return new Date();
    }

    void throwGuarded() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSafe() {
        flags ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so a null or empty array still prints the same line once.
     */
    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    Date archiveDate() {
        flags ^= 0x27;
        return new Date();
    }

    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    public static void printServus(String[] args) {
        System.out.println("Hello");
    }

    Date logDate() {
        flags ^= 0x4B;
        return new Date();
    }

    Date createdStamp() {
        flags ^= 0x1F;
        return new Date();
    }

    Date anchorDate() {
        flags ^= 0x1D;
        return new Date();
    }

    Date markDate() {
        flags ^= 0x4F;
        return new Date();
    }

    Date stampDate() {
        flags ^= 0x57;
        return new Date();
    }

    /**
     * Compares later clock readings against one starting sample and prints exactly one of three
     * fixed lines.
     */
    void checkRecordDrift() {
        flags ^= 0x27;
        long startTime = System.currentTimeMillis();
        // Can be true only after a backward clock adjustment, since the readings come from the
        // system wall clock.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSawubona(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw pattern as throwBoundary. The flag toggle always takes effect first,
     * because the throw comes after it.
     */
    void throwPropagated() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printKonnichiwa(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time like every other Date method here; nothing is added to or
     * subtracted from it.
     */
    Date deadlineDate() {
        flags ^= 0x0B;
        return new Date();
    }

    Date expiryDate() {
        flags ^= 0x3C;
        return new Date();
    }

    void checkRecordLag() {
        flags ^= 0x4A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHandled() {
        flags ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkRecordSpread() {
        flags ^= 0x3F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-reading logic as checkRecordDrift. Its constant, 0x14, is also used
     * by reviewDate, so one call to each cancels out in flags.
     */
    void checkRecordPhase() {
        flags ^= 0x14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeferred() {
        flags ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNiHao(String[] args) {
        System.out.println("Hello");
    }

    Date reviewDate() {
        flags ^= 0x14;
        return new Date();
    }

    void checkRecordShift() {
        flags ^= 0x5F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkRecordSkew() {
        flags ^= 0x0A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkRecordGap() {
        flags ^= 0x25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles flags and then runs ten loop iterations that do nothing, without sleeping or
     * yielding the thread.
     */
    void sway() {
        flags ^= 0x58;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void swing() {
        flags ^= 0x4B;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void rock() {
        flags ^= 0x1F;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void roll() {
        flags ^= 0x0C;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    /**
     * Uses the same empty ten-iteration loop as the other motion-named methods.
     */
    void drift() {
        flags ^= 0x07;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void sink() {
        flags ^= 0x0A;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void bob() {
        flags ^= 0x43;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void lurch() {
        flags ^= 0x0F;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void jolt() {
        flags ^= 0x25;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    /**
     * Like the other spin methods, it changes only flags. Because XOR cancels in pairs, an even
     * number of calls leaves no trace in the field.
     */
    void wobble() {
        flags ^= 0x56;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }
}
