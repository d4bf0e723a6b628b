/*
 * Keeps one private int that each instance method XORs with its own constant, then does one fixed
 * thing. That thing is to throw a checked Exception wrapped in a RuntimeException, compare three
 * millisecond clock readings and print which case held, return a new Date, or run an empty
 * ten-step loop. No method reads checksum, the methods need no call order, and repeated calls only
 * flip the same bits again. The static sayHello methods print a line and use no instance state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ThrowProbe {
    /**
     * Begins at 0; every constant XORed in is below 0x80, so the value never leaves 0..127 and any
     * constant applied twice cancels out.
     */
    private int checksum;

    void raiseFaultAlpha() {
        // Applied before the throw, so the change survives even though the method never completes
        // normally.
        checksum ^= 0x04;
        try {
            // Throwing and catching at once turns the checked Exception into an unchecked one; the
            // original stays reachable as the cause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTrend() {
        // checkClockTrend and raiseFaultBeta share 0x51: from 0, one gives 0x51 and the other
        // returns 0, although raiseFaultBeta then throws.
        checksum ^= 0x51;
        // Wall-clock milliseconds, so a system clock adjustment between reads can put a later
        // reading below t0 and select the first branch.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultBeta() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so calling it has no effect on any ThrowProbe instance.
     */
    public static void sayHelloPip(String[] args) {
        System.out.println("Hello");
    }

    void raiseFaultOmicron() {
        checksum ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateAnchor() {
        // Returns a new Date each call, holding the time at construction; callers may change it
        // without affecting later calls.
        checksum ^= 0x4B;
        return new Date();
    }

    void checkClockSpread() {
        checksum ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultDelta() {
        checksum ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBias() {
        // Same three-read comparison as checkClockTrend; only the constant XORed into checksum
        // differs.
        checksum ^= 0x2A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultEpsilon() {
        // 0x16 from 0 gives 22; a second call returns checksum to 0 before throwing again.
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloPong(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        checksum ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        checksum ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultZeta() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateBase() {
        checksum ^= 0x39;
        return new Date();
    }

    void raiseFaultEta() {
        // raiseFaultEta and getDateLimit both use 0x1F, so one call of each leaves checksum
        // unchanged, whichever runs first.
        checksum ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloPop(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPing(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlip() {
        // As in the other clock checks, the message reflects two separate later readings, so
        // back-to-back runs can print different lines.
        checksum ^= 0x41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateOffset() {
        checksum ^= 0x2E;
        return new Date();
    }

    Date getDateHint() {
        checksum ^= 0x02;
        return new Date();
    }

    Date getDateBound() {
        checksum ^= 0x07;
        return new Date();
    }

    void raiseFaultIota() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultTheta() {
        checksum ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateLimit() {
        // Shares 0x1F with raiseFaultEta; from 0x1F one call here gives 0.
        checksum ^= 0x1F;
        return new Date();
    }

    void raiseFaultKappa() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultLambda() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultMu() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFaultNu() {
        // 0x50 sets bits 4 and 6; from 0 the result is 80, still inside 0..127.
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runWaitLoopA() {
        // The loop does nothing with i, so only the XOR has a lasting effect.
        checksum ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopB() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopC() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopD() {
        checksum ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopE() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopF() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopG() {
        checksum ^= 0x5B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopH() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopI() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoopJ() {
        checksum ^= 0x2C;
        // runWaitLoopA to runWaitLoopJ differ only in their constants, and XOR order does not
        // matter, so reordering calls to them never changes the final checksum.
        for (int i = 0; i < 10; i++) {
        }
    }
}
