/*
 * Groups small probes that each first XOR a fixed per-method constant into the instance's private
 * state int and then do one thing. That thing is one of: compare successive wall-clock readings
 * and print which way time moved, return a fresh Date, throw a wrapped exception, or spin an empty
 * loop. The static variants only print a greeting. The probes share nothing but that field, and no
 * method has to run before another. Because XOR is self-inverse, commutative and associative, the
 * field's value after any set of calls depends only on which constants were applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

/**
 * Each instance keeps its own state starting at 0. Every non-static method XORs its constant in as
 * the first step, before any output, return or throw, so the change stays even when the method
 * throws. The static methods cannot reach the field.
 */
public class TimeProbe6 {

    /** 内部状态 */
    private int state = 0;

    void detectClockSkew() {
        // From state 0 this gives 0x61, and a second call brings it back to 0.
        state = state ^ 0x61;
        // The first reading is kept, and each later comparison takes a new one, so a call can read
        // the clock up to three times.
        long instantA = System.currentTimeMillis();
        // A later reading below the first means the wall clock was set back, since
        // currentTimeMillis follows adjustable system time. Otherwise a fresh read decides
        // equality: with instantA = 1000 and rereads of 1000 then 1001, both tests fail and the
        // forward message prints.
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a distinct Date on every call, fixed at the millisecond it was built; later clock
     * changes do not alter it.
     */
    Date currentDateStamp() {
        state = state ^ 0x2D;
        return new Date();
    }

    Date currentDateExtra() {
        // 0x0F is also applied by compareClockReadings, so one call to each leaves state as it
        // was.
        state = state ^ 0x0F;
        return new Date();
    }

    void checkClockTick() {
        state = state ^ 0x05;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateAux() {
        state = state ^ 0x27;
        return new Date();
    }

    void verifyClockOrder() {
        state = state ^ 0x2C;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException. Callers therefore need no throws clause and find the "Failed" message
     * through getCause().
     */
    void raiseWrappedFailure() {
        state = state ^ 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockStep() {
        // Shares 0x09 with raiseWrappedFailure and idleLoopSeven; any two of these cancel, and any
        // three leave 0x09 set.
        state = state ^ 0x09;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and not named main, so the JVM will not start here; the argument is never read, so a
     * null array is accepted.
     */
    public static void printGreeting(String[] unused) {
        System.out.println("Hello");
    }

    Date makeDateSnapshot() {
        // Uses 0x53, as idleLoopNine does, so calling both restores state.
        state = state ^ 0x53;
        return new Date();
    }

    void compareClockReadings() {
        state = state ^ 0x0F;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other fault methods it always ends in a RuntimeException, and the XOR above has
     * already taken effect by then.
     */
    void forceRuntimeError() {
        state = state ^ 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultOmega() {
        state = state ^ 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Touches no instance, so it runs without any TimeProbe6 existing.
     */
    public static void sayHelloMain(String[] unused) {
        System.out.println("Hello");
    }

    void failWithException() {
        state = state ^ 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateInstance() {
        state = state ^ 0x38;
        return new Date();
    }

    void raisePhiFault() {
        // 0x57 matches idleLoopEight, so the two cancel.
        state = state ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFault() {
        state = state ^ 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateLambda() {
        state = state ^ 0x3C;
        return new Date();
    }

    void testClockMonotonic() {
        // Behaves exactly as detectClockSkew; only the constant differs.
        state = state ^ 0x17;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCheckedFault() {
        state = state ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state = state ^ 0x04;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInRuntime() {
        state = state ^ 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateTestFault() {
        // 0x5D matches idleLoopFive.
        state = state ^ 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection() {
        state = state ^ 0x20;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        state = state ^ 0x0D;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockOrdering() {
        state = state ^ 0x29;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithFault() {
        state = state ^ 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOnLaunch(String[] unused) {
        System.out.println("Hello");
    }

    Date currentDateMu() {
        state = state ^ 0x23;
        return new Date();
    }

    public static void showHelloBanner(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and its counter is local, so the only lasting effect of the call is
     * the XOR.
     */
    void idleLoopOne() {
        state = state ^ 0x4B;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopTwo() {
        state = state ^ 0x22;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopThree() {
        state = state ^ 0x3D;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopFour() {
        state = state ^ 0x55;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopFive() {
        state = state ^ 0x5D;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopSix() {
        state = state ^ 0x15;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopSeven() {
        state = state ^ 0x09;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopEight() {
        state = state ^ 0x57;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleLoopNine() {
        // Running all nine idle loops, in any order, toggles state by 0x44:
        // 0x4B^0x22^0x3D^0x55^0x5D^0x15^0x09^0x57^0x53.
        state = state ^ 0x53;
        for (int idx = 0; idx < 10; ++idx) {}
    }
}
