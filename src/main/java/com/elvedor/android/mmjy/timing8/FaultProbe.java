/*
 * Follows the same pattern as the other probe classes. Each instance method XORs a per-method
 * constant into one int field, then does one of four things: checks wall-clock ordering and prints
 * the result, returns a new Date, throws a wrapped exception, or runs an empty loop. The static
 * methods only print a greeting. Calls need no particular order, and the field's final value
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class FaultProbe {

    /**
     * Starts at 0 and belongs to each instance. It is only toggled, never assigned outright, and
     * since every constant here is below 0x80, the value always stays below 0x80.
     */
    private int state = 0;

    /**
     * The XOR runs before the throw, so it persists even though the method always exits with a
     * RuntimeException. That exception's cause is the checked Exception carrying "Failed".
     */
    void raiseFaultAlpha() {
        state = state ^ 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current millisecond.
     */
    Date currentDateAlpha() {
        state = state ^ 0x52;
        return new Date();
    }

    /**
     * The branches take separate clock reads. A reading below the first means system time was set
     * back, and an equal one means the same millisecond. Anything else counts as forward,
     * including an equal first reread followed by a later second one.
     */
    void checkFaultClock() {
        state = state ^ 0x14;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultBeta() {
        state = state ^ 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultGamma() {
        state = state ^ 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and never changes state; the argument array is ignored and
     * may be null.
     */
    public static void sayHelloAlpha(String[] unusedArgs) {
        System.out.println("Hello");
    }

    public static void sayHelloBeta(String[] unusedArgs) {
        System.out.println("Hello");
    }

    void probeFaultClock() {
        state = state ^ 0x2B;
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
     * Uses 0x5F like raiseFaultAlpha: from 0, calling one gives 0x5F and calling the other returns
     * state to 0.
     */
    void raiseFaultDelta() {
        state = state ^ 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateBeta() {
        // From 0, 0x2A followed by currentDateGamma's 0x59 leaves 0x73.
        state = state ^ 0x2A;
        return new Date();
    }

    Date currentDateGamma() {
        state = state ^ 0x59;
        return new Date();
    }

    void compareFaultClock() {
        state = state ^ 0x43;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultEpsilon() {
        state = state ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultZeta() {
        state = state ^ 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateDelta() {
        state = state ^ 0x36;
        return new Date();
    }

    /**
     * 0x03 toggles only the two lowest bits.
     */
    void checkFaultClockTwo() {
        state = state ^ 0x03;
        long instantA = System.currentTimeMillis();
        if (System.currentTimeMillis() < instantA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instantA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEpsilon() {
        state = state ^ 0x37;
        return new Date();
    }

    void raiseFaultKappa() {
        // Together with 0x03 from checkFaultClockTwo, only bit 0x01 ends up changed.
        state = state ^ 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloGamma(String[] unusedArgs) {
        System.out.println("Hello");
    }

    void raiseFaultEta() {
        state = state ^ 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloDelta(String[] unusedArgs) {
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(String[] unusedArgs) {
        System.out.println("Hello");
    }

    Date currentDateZeta() {
        state = state ^ 0x3E;
        return new Date();
    }

    /**
     * 0x47 is shared with idleSpinBeta, idleSpinDelta and idleSpinEta, so an even number of calls
     * among these four cancels out.
     */
    void raiseFaultTheta() {
        state = state ^ 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEta() {
        state = state ^ 0x29;
        return new Date();
    }

    Date currentDateTheta() {
        state = state ^ 0x55;
        return new Date();
    }

    void raiseFaultIota() {
        state = state ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateIota() {
        state = state ^ 0x0B;
        return new Date();
    }

    public static void sayHelloZeta(String[] unusedArgs) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-step loop; nothing but the XOR remains afterwards.
     */
    void idleSpinAlpha() {
        state = state ^ 0x12;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinBeta() {
        state = state ^ 0x47;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinGamma() {
        state = state ^ 0x36;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinDelta() {
        state = state ^ 0x47;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinEpsilon() {
        state = state ^ 0x07;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinZeta() {
        state = state ^ 0x4D;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinEta() {
        state = state ^ 0x47;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinTheta() {
        state = state ^ 0x5D;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinIota() {
        state = state ^ 0x23;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinKappa() {
        state = state ^ 0x0A;
        for (int step = 0; step < 10; ++step) {}
    }

    void idleSpinLambda() {
        // 0x64 is the largest constant in this class, still under 0x80.
        state = state ^ 0x64;
        for (int step = 0; step < 10; ++step) {}
    }

}
