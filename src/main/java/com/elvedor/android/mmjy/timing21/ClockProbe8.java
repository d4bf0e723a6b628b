/*
 * Reads the system clock to report whether time moved backward, stood still or moved forward;
 * creates Date stamps of the current moment; raises wrapped unchecked failures; and runs short
 * empty loops. Almost every instance method first toggles bits of the shared state field with a
 * fixed XOR mask, so the field ends up holding the combined XOR of the masks of every call made so
 * far. The static methods touch no state and only print to standard output. No method calls
 * another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 and is only ever changed with XOR. Because XOR is commutative and self-inverse,
     * the result depends only on which masks were applied an odd number of times, not on their
     * order: checkClockSkew then checkClockJitter gives 0x1A ^ 0x1C = 0x06, the same as calling
     * them the other way round.
     */
    private int state;

    /**
     * Takes one millisecond reading, then compares it against fresh readings. The message depends
     * on how the wall clock moved between those reads, and a backward jump can happen if the
     * system time is reset.
     */
    void checkClockSkew() {
        state ^= 0x1A;
        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test below uses a third
        // reading, not the one compared here.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time at millisecond precision, so separate calls
     * never share an object. Its mask 0x57 equals the one in verifyClockMonotonic, so one call of
     * each leaves state unchanged.
     */
    Date currentDate() {
        state ^= 0x57;
        Date result = new Date();
        return result;
    }

    /**
     * Ignores args, including null, and prints a fixed line to standard output. It uses no
     * instance state, so it needs no object.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 0x1C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        state ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        state ^= 0x26;
        Date result = new Date();
        return result;
    }

    void verifyClockMonotonic() {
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

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed". Callers need no throws clause, but they must catch RuntimeException if they want
     * to continue.
     */
    void failWithWrappedException() {
        // The toggle runs before the throw, so it remains in effect even though the method never
        // returns normally.
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception reachable through getCause(), along with its
            // own stack trace.
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockTicks() {
        state ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpread() {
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

    void sampleClockDelta() {
        state ^= 0x32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x5C;
        Date result = new Date();
        return result;
    }

    Date readDateStamp() {
        state ^= 0x49;
        Date result = new Date();
        return result;
    }

    Date createTimestamp() {
        state ^= 0x56;
        Date result = new Date();
        return result;
    }

    /**
     * Follows the same wrap-and-throw pattern with mask 0x06. That mask also appears in nothing
     * else here, so each call flips the same two bits back and forth.
     */
    void rethrowAsRuntime() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClockOrder() {
        state ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        state ^= 0x61;
        Date result = new Date();
        return result;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x3C;
        Date result = new Date();
        return result;
    }

    /**
     * Mask 0x09 is shared with trackClockChange, so one call to each cancels out in state, even
     * though this one ends by throwing.
     */
    void throwRuntimeFailure() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkClockSkew. Its toggle undoes one from
     * throwRuntimeFailure, and the reverse also holds.
     */
    void trackClockChange() {
        state ^= 0x09;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        state ^= 0x5B;
        Date result = new Date();
        return result;
    }

    void raiseWrappedError() {
        state ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 0x42;
        Date result = new Date();
        return result;
    }

    void inspectClockFlow() {
        state ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations; the loop has no other effect, so the toggle is the only lasting
     * change.
     */
    void pauseBriefly() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Mask 0x56 matches createTimestamp, so a stallLoop call and a createTimestamp call
        // together leave state as it was.
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTime() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts 0 through 9 with an empty body. The loop variable is local, so nothing but the 0x39
     * toggle survives the call.
     */
    void yieldCycles() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

}
