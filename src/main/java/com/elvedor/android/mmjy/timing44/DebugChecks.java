/*
 * Groups small instance probes that read the system clock, build Date objects, raise wrapped
 * exceptions or run empty counting loops, plus static methods that print a fixed greeting. Every
 * instance method first XORs its own constant into the private state field. Because XOR is
 * order-independent, the field records only which methods have run an odd number of times. The
 * methods never call one another and share nothing but that field, so any call order is accepted.
 * Clock probes print one of three messages, depending on how later clock reads compare with the
 * first.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DebugChecks {
    /**
     * Accumulates the XOR toggles from every instance method, starting from the default 0.
     * Example: fetchCurrentDate (0x1c) then captureDate (0x5d) gives 0x41, and the reverse order
     * gives the same 0x41.
     */
    private int state;

    /**
     * Static and needs no instance. It never reads args, so null or an empty array behaves the
     * same, and its only effect is writing Hello to standard output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like greetWorld: args is ignored and the only output is Hello.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x61 into state and returns a new Date set to the current wall-clock time in
     * milliseconds. Each call yields a separate object, even when two calls land in the same
     * millisecond.
     */
    Date sampleTimestamp() {
        // Calling this method twice restores state: 0 ^ 0x61 = 0x61, then 0x61 ^ 0x61 = 0.
        state ^= 0x61;
        return new Date();
    }

    Date fetchCurrentDate() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * Compares the wall clock with itself over up to three reads and prints one of three verdicts.
     * It returns nothing and reports only through standard output.
     */
    void checkClockDrift() {
        state ^= 0x27;
        // Only this first reading is kept; each branch test below takes a fresh reading instead of
        // reusing one.
        long startTime = System.currentTimeMillis();

        // The equality test reads the clock again, so the verdict can mix readings. With startTime
        // 1000, a second read of 1000 fails this test, a third read of 1001 fails the equality
        // test, and the forward message prints.
        if (System.currentTimeMillis() < startTime) {
            // Runs only if the system clock was set backwards between reads, since
            // currentTimeMillis follows wall-clock time rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Common on fast runs, because reads taken within the same millisecond return the same
            // value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStable() {
        state ^= 0x58;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x1f;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeOrder() {
        state ^= 0x29;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state ^= 0x5d;
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    void testTickProgress() {
        state ^= 0xd;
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
     * Toggles state before throwing, so the XOR still takes effect even though the method never
     * returns normally; every call ends in a RuntimeException.
     */
    void failWithWrapped() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. The caught Exception, with message Failed, stays reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        state ^= 0x10;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x49;
        return new Date();
    }

    Date readWallClock() {
        state ^= 0x27;
        return new Date();
    }

    void throwRuntimeFailure() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertMonotonic() {
        state ^= 0x1d;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeTimeSnapshot() {
        state ^= 0x2c;
        return new Date();
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureTimeShift() {
        state ^= 6;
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
     * Same pattern as the other Date methods: toggle 0x43, then return a new Date for the current
     * instant.
     */
    Date currentDate() {
        state ^= 0x43;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTester(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way probe as checkClockDrift; only the 0x22 toggle differs.
     */
    void checkTickOrder() {
        state ^= 0x22;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockFlow() {
        state ^= 0x5c;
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
     * Counts i from 0 to 9 with an empty body, so the call's only lasting effect is the 0x50
     * toggle on state.
     */
    void spinDelayShort() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleWaitLoop() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Uses 0x61, the same constant as sampleTimestamp, so one call of each leaves state unchanged:
     * 0x61 ^ 0x61 = 0.
     */
    void stallIterations() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }
}
