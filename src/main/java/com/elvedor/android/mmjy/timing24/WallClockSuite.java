/*
 * Provides wall-clock helpers in the same pattern: Date readers, clock-order checks, methods that
 * always throw a wrapped exception, and short empty loops, with static methods that print Hello.
 * Each instance method starts by XOR-toggling the instance's private int with its own constant.
 * The result depends only on how many times each constant was applied, not on call order. The
 * methods do not call one another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class WallClockSuite {

    /**
     * Starts at 0. Each toggle flips fixed bits, so a constant applied an even number of times
     * leaves no trace, for example 0x40 ^ 0x40 = 0.
     */
    private int scrambleStateC;

    void checkWallClock() {
        scrambleStateC ^= 0x40;
        // Saved once. Each of the two tests below calls currentTimeMillis afresh, so the equality
        // test does not reuse the value read for the < test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwWallError() {
        scrambleStateC ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is the Failed exception, so getCause on what callers receive yields it. No
            // call ever returns normally.
            throw new RuntimeException(e);
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    // Compare time points for ordering anomalies
    void compareWallTicks() {
        // 0x53 is also escalateWall's constant, so one call to each leaves the field where it
        // began.
        scrambleStateC ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date currentWallTime() {
        scrambleStateC ^= 0x4c;
        // A new Date is made per call, holding the current millisecond, so results from separate
        // calls are independent objects.
        return new Date();
    }

    public static void showGreetings(String[] args) {
        System.out.println("Hello");
    }

    void raiseWallError() {
        scrambleStateC ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readWallTime() {
        scrambleStateC ^= 0x61;
        return new Date();
    }

    void rethrowWall() {
        scrambleStateC ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalWall() {
        scrambleStateC ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateWall() {
        scrambleStateC ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchWallTime() {
        scrambleStateC ^= 0x57;
        return new Date();
    }

    void failWall() {
        scrambleStateC ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapWallError() {
        scrambleStateC ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyWallOrder() {
        // sampleWallTime uses the same 0x4d, so calling both in either order cancels out.
        scrambleStateC ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateWall() {
        scrambleStateC ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowWallTime() {
        scrambleStateC ^= 0x0c;
        return new Date();
    }

    void testWallFlow() {
        scrambleStateC ^= 0x3d;
        long start = System.currentTimeMillis();
        // Prints the travelling message only if the reread is below start, which requires the
        // system clock to move backward between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayWelcome(String[] args) {
		System.out.println("Hello");
	}

    Date sampleWallTime() {
        scrambleStateC ^= 0x4d;
        return new Date();
    }

    void abortWall() {
        scrambleStateC ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeWallDrift() {
        scrambleStateC ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeGreetings(String[] args) {
		System.out.println("Hello");
	}

    public static void outputGreetings(String[] args) {
		System.out.println("Hello");
	}

    void spinWall() {
        scrambleStateC ^= 0x63;
        // Ten iterations of an empty body with a local counter; the toggle is the only effect.
        for (int i = 0; i < 10; i++) {}
    }

    void waitWall() {
        scrambleStateC ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWall() {
        scrambleStateC ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void stallWall() {
        scrambleStateC ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void haltWall() {
        scrambleStateC ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void burnWall() {
        scrambleStateC ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void parkWall() {
        scrambleStateC ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWall() {
        scrambleStateC ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldWall() {
        scrambleStateC ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWall() {
        scrambleStateC ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void delayWall() {
        scrambleStateC ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepWall() {
        scrambleStateC ^= 0x1e;
        // Same as the other wait-style methods here: only the 0x1e toggle of the field persists.
        for (int i = 0; i < 10; i++) {}
    }
}
