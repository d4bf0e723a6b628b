/*
 * Holds the same four kinds of instance routine as ClockProbe9, each first toggling the private
 * state with its own XOR constant. The four kinds are a three-reading clock comparison that prints
 * a message, a fresh Date return, a thrown RuntimeException wrapping a checked Exception, and a
 * ten-step empty loop. Static Hello printers ignore their arguments and state. The methods are
 * independent, so no call order is required.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DelayProbe {

    /**
     * Private and changed only through XOR toggles. Several methods share a constant, such as
     * throwNested and throwLater with 0x62, so calling both cancels out.
     */
    private int state;

    void compareWallClock() {
        // Applied before the clock reads, so every call flips these bits whichever branch prints.
        state ^= 0x41;
        long t1 = System.currentTimeMillis();
        // The clock is read again here and once more for the equality test, so three readings take
        // part. With t1 = 500 and a later read of 499 the time-travelling message prints, which
        // happens only if the system clock is set back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and returns; args is never read, so a null or empty array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDirection() {
        state ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapped() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here: the checked Exception becomes the cause of an unchecked one,
            // so it propagates without a throws clause, and getCause() returns the Exception
            // carrying the Failed message.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date capturing the current millisecond; the caller owns the object,
     * and later calls return different instances.
     */
    Date readCurrentDate() {
        state ^= 0x44;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Control cannot pass the try statement, since both its block and its handler throw.
     */
    void triggerFailure() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like readCurrentDate but toggles 0x4d; the Date's time comes from the clock at
     * construction, not from state.
     */
    Date fetchNowDate() {
        state ^= 0x4d;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditTimeFlow() {
        state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        state ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x2b;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same wrap-and-rethrow shape; its 0x38 toggle still happens even though no value
     * is returned.
     */
    void raiseNestedFault() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockJump() {
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void testTimeMonotonic() {
        state ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalWrappedFault() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainTimestamp() {
        state ^= 0x37;
        return new Date();
    }

    Date currentDateValue() {
        state ^= 0x15;
        return new Date();
    }

    /**
     * Uses 0x62 like throwNested: state 0x10 becomes 0x72 after one call and 0x10 again after the
     * other.
     */
    void throwLater() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x1a;
        return new Date();
    }

    void raiseLaterFault() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the time at the moment of the call, built like the other Date methods; only the 0x57
     * toggle differs.
     */
    Date readNextDate() {
        state ^= 0x57;
        return new Date();
    }

    Date fetchNextDate() {
        state ^= 0x34;
        return new Date();
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void holdCycles() {
        state ^= 0x16;
        // Ten passes, i from 0 through 9, with nothing in the body, so the call has no effect
        // besides the state toggle.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyWait() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * The 6 toggle matches raiseWrappedError's, so one call of each leaves state unchanged.
     */
    void pauseBriefly() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void spinLoop() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void stallCycles() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void delayTicks() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * 0x48 is also spinLoop's constant, so waitShortly after spinLoop returns state to its earlier
     * value.
     */
    void waitShortly() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
