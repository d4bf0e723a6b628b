/*
 * The same kinds of probes as the other classes here, each working only on its own int field: Date
 * factories, three-way clock comparisons that print a message, methods that always end in a
 * RuntimeException, and ten-pass empty loops. Every instance method XORs a method-specific
 * constant into that field before doing its work. The instance methods share nothing else, so they
 * can be called in any order. The static print methods ignore their argument and print Hello.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateSampler {
    // Toggled by every instance method; never read.
    private int samplerState;

    Date dateLoad() {
        samplerState ^= 0x16;
        return new Date();
    }

    void throwWrappedStop() {
        samplerState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        // Small constants combine the same way: from 0, dateStamp yields 6, and a following
        // dateMark yields 6 ^ 0x33 = 0x35.
        samplerState ^= 6;
        return new Date();
    }

    Date dateMark() {
        samplerState ^= 0x33;
        return new Date();
    }

    Date dateRead() {
        samplerState ^= 0x3d;
        return new Date();
    }

    void throwWrappedAbort() {
        samplerState ^= 8;
        try {
            // The Exception never escapes directly; the catch below converts it, so callers only
            // need to handle unchecked exceptions.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception, with message Failed, as the cause of the
            // thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHalt() {
        samplerState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFetch() {
        samplerState ^= 0x34;
        return new Date();
    }

    /**
     * Static and stateless: args is never touched, so it may be null, and the method does not
     * affect samplerState.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedDrop() {
        samplerState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        samplerState ^= 0x43;
        // t1 is taken once; each following comparison makes its own currentTimeMillis call, so up
        // to three readings decide which message is printed.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached only when the second reading is not below t1 and the third equals it, e.g.
            // t1 = 500 with both later reads at 500.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        samplerState ^= 0x4e;
        long t1 = System.currentTimeMillis();

        // The first message is chosen only if the wall clock is set back between the first and
        // second reading.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFootnote(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStall() {
        samplerState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        // 0xe is shared with pauseTen, so checkClockHold and pauseTen cancel each other's toggle.
        samplerState ^= 0xe;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGrab() {
        samplerState ^= 0x18;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlip() {
        samplerState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        samplerState ^= 0x1d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        samplerState ^= 0x32;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTilt() {
        samplerState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        samplerState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatch() {
        // Returns a new Date per call; the object reflects the moment of this call, not of any
        // earlier dateLatch.
        samplerState ^= 0x5a;
        return new Date();
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        samplerState ^= 0x23;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateHold() {
        samplerState ^= 0x4c;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        // 0x4e matches checkClockPace, so this call reverses a prior checkClockPace toggle.
        samplerState ^= 0x4e;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedWarn() {
        samplerState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEdge() {
        // 0x34 matches dateFetch; otherwise this is the same three-way clock test as
        // checkClockFlow.
        samplerState ^= 0x34;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture() {
        samplerState ^= 0x10;
        return new Date();
    }

    void throwWrappedFlare() {
        samplerState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        samplerState ^= 0x3c;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseTen() {
        samplerState ^= 0xe;
        // Ten empty passes, i from 0 to 9; nothing inside the loop reads or writes samplerState.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void spinZero() {
        // Same ten-pass loop as pauseTen; only the XOR constant 0x25 differs.
        samplerState ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void busyTen() {
        // 0x19 matches throwWrappedWarn, so busyTen after throwWrappedWarn restores the field's
        // earlier value.
        samplerState ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

}
